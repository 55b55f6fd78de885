/** Stand-in for the XPopup library (com.lxj.xpopup): a list at the bottom edge; a tap reports the row. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        int color = popupInfo.isDarkTheme ? 0xFFEEEEEE : 0xFF333333, rowHeight = XPopupUtils.dp2px(context, 50);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) list.addView(row(title, 0xFF888888), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        for (int i = 0; i < data.length; i++) {
            TextView row = row(data[i], color);
            int position = i;
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        float radius = popupInfo.borderRadius >= 0 ? popupInfo.borderRadius : XPopupUtils.dp2px(context, 15);
        GradientDrawable background = new GradientDrawable();
        background.setColor(popupInfo.isDarkTheme ? 0xFF333333 : 0xFFFFFFFF);
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        scroll.setBackground(background);
        return scroll;
    }

    private TextView row(CharSequence text, int color) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    /**
     * In this stub the list simply appears at the bottom edge and vanishes on dismiss. XPopup's
     * bottom popups slide up when shown and slide down when dismissed.
     */
    @Override
    protected void place(ViewGroup parent, FrameLayout.LayoutParams overlay, FrameLayout.LayoutParams impl) {
        impl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        impl.gravity = Gravity.BOTTOM;
    }
}
