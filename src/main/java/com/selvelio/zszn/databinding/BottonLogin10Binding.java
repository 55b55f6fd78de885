/*
 * Provides the login text view of the botton_login_10 layout plus static inflate and bind helpers.
 * Each helper without a component argument fills in DataBindingUtil's default component and calls
 * its deprecated twin. The twin hands R.layout.botton_login_10 to the base class for inflation or
 * lookup.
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

public abstract class BottonLogin10Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvLogin;
    /**
     * Receives the view the subclass has already picked from slot 1; the root is not stored here.
     */
    protected BottonLogin10Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLogin = tvLogin;
    }
    @NonNull
    public static BottonLogin10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottonLogin10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as every other overload here; a different id would yield a
        // binding of another class and break the cast.
        return (BottonLogin10Binding)inflateInternal(inflater, R.layout.botton_login_10, root, attachToRoot, component);
    }
    @NonNull
    public static BottonLogin10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottonLogin10Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottonLogin10Binding)inflateInternal(inflater, R.layout.botton_login_10, null, false, component);
    }
    public static BottonLogin10Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottonLogin10Binding bind(@NonNull View view, @Nullable Object component) {
        return (BottonLogin10Binding)bind(component, view, R.layout.botton_login_10);
    }
}
