/** Stand-in for the base library (com.netting.baselibrary): string checks and styled texts. */
package com.netting.baselibrary.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

public class StringUtils {
    private static final int HIGHLIGHT = Color.parseColor("#FF9800");
    private static final int LINK = Color.parseColor("#2E8B57");

    public interface HtmlTextCallBack {
        void onClick(String str);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** text with every occurrence of keyword coloured. */
    public static CharSequence getSearchText(String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (keyword == null || keyword.isEmpty()) {
            return span;
        }
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            span.setSpan(new ForegroundColorSpan(HIGHLIGHT), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** HTML for Html.fromHtml: the first value large and yellow, then "/" and the second. */
    public static String getBigStringYello(String first, String second) {
        return "<big><font color=\"#FFB300\">" + first + "</font></big>/" + second;
    }

    /** text with each of links made a clickable span that hands its own words to callBack. */
    public static CharSequence setTextStringUrl(String text, List<String> links, HtmlTextCallBack callBack) {
        SpannableString span = new SpannableString(text);
        for (String link : links) {
            for (int i = text.indexOf(link); i >= 0; i = text.indexOf(link, i + link.length())) {
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        callBack.onClick(link);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(LINK);
                        ds.setUnderlineText(false);
                    }
                }, i, i + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }
}
