/** Stand-in for the base library (com.netting.baselibrary): dialog with a layout and a window animation. */
package com.netting.baselibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * Sets getLayout() and the window animation style when first shown, so initView(), initData() and
 * setListener() run after the subclass constructor has finished.
 */
public abstract class BaseDialog extends Dialog {
    private final int animResId;

    public BaseDialog(Context context, int themeResId, int animResId) {
        this(context, themeResId, animResId, true);
    }

    public BaseDialog(Context context, int themeResId, int animResId, boolean canceledOnTouchOutside) {
        super(context, themeResId);
        this.animResId = animResId;
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        Window window = getWindow();
        if (window != null && animResId != 0) {
            window.setWindowAnimations(animResId);
        }
        initView();
        initData();
        setListener();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();
}
