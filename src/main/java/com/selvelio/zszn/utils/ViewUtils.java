package com.selvelio.zszn.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.databinding.NullLay3Binding;
import com.selvelio.zszn.databinding.TopTitleLay2Binding;
import com.selvelio.zszn.databinding.TopTitleLayBinding;

/**
 * The shared title tabs of the list screens, and their empty views.
 */
public class ViewUtils {

    /** Told which filter tab (0 or 1) of a top_title_lay_2 was tapped. */
    public interface CallBack {
        void onClick(int index);
    }

    /**
     * Shows the first count tabs of a top_title_lay and marks the one at position as current.
     */
    public static void showTitle(Context context, TopTitleLayBinding binding, int count, int position) {
        View[] cells = {binding.ll1, binding.ll2, binding.ll3};
        TextView[] titles = {binding.tvTopTitle1, binding.tvTopTitle2, binding.tvTopTitle3};
        for (int i = 0; i < cells.length; i++) {
            cells[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            mark(context, titles[i], i == position);
        }
    }

    /** A tap on a filter tab marks it and tells the callback which one it was. */
    public static void showClickTitle(Context context, TopTitleLay2Binding binding, CallBack callBack) {
        binding.llTop1.setOnClickListener(v -> {
            showClickTitleInit(context, binding, 0);
            callBack.onClick(0);
        });
        binding.llTop2.setOnClickListener(v -> {
            showClickTitleInit(context, binding, 1);
            callBack.onClick(1);
        });
    }

    /** Marks the filter tab at index as active. */
    public static void showClickTitleInit(Context context, TopTitleLay2Binding binding, int index) {
        mark(context, index == 0 ? binding.tvTop1 : binding.tvTop2, true);
    }

    /** Shows the filter tab at index as not active. */
    public static void showClickTitleInitfalse(Context context, TopTitleLay2Binding binding, int index) {
        mark(context, index == 0 ? binding.tvTop1 : binding.tvTop2, false);
    }

    private static void mark(Context context, TextView title, boolean current) {
        title.setTextColor(ColorUtils.getResColor(context, current ? R.color.colorTheme : R.color.colorText1));
    }

    public static NullLay2Binding getNullLay(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.null_lay_2, null, false);
    }

    public static NullLay3Binding getNullLay3(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.null_lay_3, null, false);
    }
}
