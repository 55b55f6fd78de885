/**
 * Stand-in for the XPopup library (com.lxj.xpopup): a full-width popup attached under its atView
 * (above it when atView sits in the lower half); the shadow covers only that side of atView.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup parent, FrameLayout.LayoutParams overlay, FrameLayout.LayoutParams impl) {
        impl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Rect at = atViewRect(parent);
        if (at == null) {
            impl.gravity = Gravity.TOP;
        } else if (at.centerY() > parent.getHeight() / 2) {
            overlay.height = at.top;
            impl.gravity = Gravity.BOTTOM;
        } else {
            overlay.topMargin = at.bottom;
            impl.gravity = Gravity.TOP;
        }
    }
}
