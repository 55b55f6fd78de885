/**
 * Stand-in for the XPopup library (com.lxj.xpopup): a popup shown as an overlay over the activity's
 * content view. The subclass's layout (getImplLayoutId) is inflated on the first show(), then
 * onCreate() runs; onShow() runs on every show, onDismiss() on every dismiss(). The popup is a
 * LifecycleOwner: created with onCreate, resumed while shown, stopped when dismissed, destroyed with
 * isDestroyOnDismiss or when its host (the activity) is destroyed.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Lifecycle host;
    private View implView;
    private boolean created;
    private boolean showing;

    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's content: the subclass's layout by default. */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Places the content inside the overlay, and the overlay inside parent; centred by default. */
    protected void place(ViewGroup parent, FrameLayout.LayoutParams overlay, FrameLayout.LayoutParams impl) {
        impl.gravity = Gravity.CENTER;
    }

    /** popupInfo.atView's bounds in parent's coordinates, or null without one. */
    protected Rect atViewRect(ViewGroup parent) {
        View atView = popupInfo.atView;
        if (atView == null) return null;
        int[] at = new int[2], origin = new int[2];
        atView.getLocationInWindow(at);
        parent.getLocationInWindow(origin);
        int left = at[0] - origin[0], top = at[1] - origin[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = getActivity();
        if (activity == null) throw new IllegalStateException("a popup needs an Activity context");
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (!created) {
            lifecycle = new LifecycleRegistry(this);
            implView = createImplView();
            implView.setClickable(true);
            addView(implView);
            created = true;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        if (host == null) {
            host = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                    : activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
            if (host != null) host.addObserver(hostObserver);
        }
        FrameLayout.LayoutParams overlay = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams given = implView.getLayoutParams();
        FrameLayout.LayoutParams impl = given instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) given
                : new FrameLayout.LayoutParams(given != null ? given.width : LayoutParams.WRAP_CONTENT,
                given != null ? given.height : LayoutParams.WRAP_CONTENT);
        place(parent, overlay, impl);
        implView.setLayoutParams(impl);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        parent.addView(this, overlay);
        showing = true;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Ends the popup's lifecycle and drops its content; a later show() creates it anew. */
    public void destroy() {
        if (host != null) host.removeObserver(hostObserver);
        host = null;
        if (!created) return;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        removeAllViews();
        implView = null;
        created = false;
    }

    /** Reached only by touches outside the content, which consumes its own. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return !popupInfo.isTouchThrough;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
