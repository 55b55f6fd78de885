/** Stand-in for the XPopup library (com.lxj.xpopup): the settings that XPopup.Builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** The view an attached, part-shadow or bubble popup places itself at. */
    public View atView;
    public boolean hasShadowBg = true;
    /** A touch outside the popup dismisses it; with isTouchThrough it also reaches the views below. */
    public boolean isTouchThrough;
    /** The popup takes focus when shown, so that the back key dismisses it. */
    public boolean isRequestFocus = true;
    public boolean autoOpenSoftInput;
    /** Dismiss also destroys the popup; a later show() creates it again (onCreate runs again). */
    public boolean isDestroyOnDismiss;
    public boolean isDarkTheme;
    public float borderRadius = -1;
    /** Whose destruction destroys the popup; the activity's lifecycle when null. */
    public Lifecycle hostLifecycle;
    public XPopupCallback xPopupCallback;
}
