/** Stand-in for the XPopup library (com.lxj.xpopup): a full-height drawer at the start edge. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup parent, FrameLayout.LayoutParams overlay, FrameLayout.LayoutParams impl) {
        impl.gravity = Gravity.START;
        impl.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
