/**
 * Stand-in for the XPopup library (com.lxj.xpopup): a centred dialog with title, content, cancel
 * and confirm. With a bindLayoutId, that layout is shown instead; its views are found by the ids
 * tv_title, tv_content, tv_cancel, tv_confirm (and et_input for the input popup).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Builds a card of title, content, optional input and a cancel/confirm row in code, or inflates
 * bindLayoutId instead. onCreate then finds either kind by the same id names and fills them. An
 * empty title or content hides its view, and empty button texts fall back to fixed labels. Each
 * button runs its listener and then dismisses.
 */
public class ConfirmPopupView extends BasePopupView {
    private final int bindLayoutId;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    protected LinearLayout body;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createImplView() {
        if (bindLayoutId != 0) return super.createImplView();
        Context context = getContext();
        int pad = XPopupUtils.dp2px(context, 20);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad, pad, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(popupInfo.isDarkTheme ? 0xFF333333 : 0xFFFFFFFF);
        background.setCornerRadius(popupInfo.borderRadius >= 0 ? popupInfo.borderRadius : XPopupUtils.dp2px(context, 10));
        body.setBackground(background);
        body.setLayoutParams(new LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, LayoutParams.WRAP_CONTENT));
        TextView titleView = text("tv_title", 17, textColor());
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        body.addView(titleView);
        TextView contentView = text("tv_content", 15, 0xFF888888);
        contentView.setPadding(0, pad / 2, 0, 0);
        body.addView(contentView);
        addInput(body);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad / 2, 0, 0);
        TextView cancel = text("tv_cancel", 16, 0xFF888888);
        TextView confirm = text("tv_confirm", 16, 0xFF1E88E5);
        for (TextView button : new TextView[]{cancel, confirm}) {
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad / 2, 0, pad / 2);
            buttons.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        body.addView(buttons);
        return body;
    }

    /** The input popup adds its text field here. */
    protected void addInput(LinearLayout body) {
    }

    protected int textColor() {
        return popupInfo.isDarkTheme ? 0xFFEEEEEE : 0xFF333333;
    }

    /** A text view carrying the id that a bound layout would give it, so both are found alike. */
    protected TextView text(String idName, float sp, int color) {
        TextView view = new TextView(getContext());
        view.setId(idOf(idName));
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    /** The ids are declared in stubs/res/values/xpopup_ids.xml, so they always resolve. */
    protected int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    protected <V extends View> V find(String name) {
        return findViewById(idOf(name));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = find("tv_title"), contentView = find("tv_content");
        TextView cancel = find("tv_cancel"), confirm = find("tv_confirm");
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (contentView != null) {
            contentView.setText(content);
            contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (cancel != null) {
            cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
            cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        confirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        confirm.setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
    }

    protected void onConfirm() {
        if (confirmListener != null) confirmListener.onConfirm();
    }
}
