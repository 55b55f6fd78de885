/*
 * Exposes the single save text view of the bottom_10 layout and the static ways to inflate or bind
 * that layout. Overloads without a component use DataBindingUtil's default one and delegate to the
 * deprecated forms. Those pass R.layout.bottom_10 to the base class to obtain the concrete
 * binding.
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

public abstract class Bottom10Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvSave;
    /**
     * Only the text view is a field; the root view is held privately by the subclass.
     */
    protected Bottom10Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSave = tvSave;
    }
    @NonNull
    public static Bottom10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Bottom10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (Bottom10Binding)inflateInternal(inflater, R.layout.bottom_10, root, attachToRoot, component);
    }
    @NonNull
    public static Bottom10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Bottom10Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, attachToRoot is fixed to false and the caller must add the returned
        // root to a container.
        return (Bottom10Binding)inflateInternal(inflater, R.layout.bottom_10, null, false, component);
    }
    public static Bottom10Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Bottom10Binding bind(@NonNull View view, @Nullable Object component) {
        return (Bottom10Binding)bind(component, view, R.layout.bottom_10);
    }
}
