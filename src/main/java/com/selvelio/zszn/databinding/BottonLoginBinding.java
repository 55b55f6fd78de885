/*
 * Declares the login text view field of the botton_login layout and the static inflate and bind
 * entry points. Overloads without a component delegate to deprecated ones with DataBindingUtil's
 * default component. Those pass R.layout.botton_login to the base class, which creates the
 * concrete binding and fills tvLogin through the constructor.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public abstract class BottonLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLogin;
    /**
     * The local field count comes from the concrete subclass; it sizes the base class's table of
     * observed fields.
     */
    protected BottonLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLogin = tvLogin;
    }
    @NonNull
    public static BottonLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottonLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters for the root even when attachToRoot is false.
        return (BottonLoginBinding)inflateInternal(inflater, R.layout.botton_login, root, attachToRoot, component);
    }
    @NonNull
    public static BottonLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottonLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottonLoginBinding)inflateInternal(inflater, R.layout.botton_login, null, false, component);
    }
    public static BottonLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottonLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottonLoginBinding)bind(component, view, R.layout.botton_login);
    }
}
