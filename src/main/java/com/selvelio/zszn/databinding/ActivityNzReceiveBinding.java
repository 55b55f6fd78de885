/*
 * Base type for the activity_nz_receive layout, which exposes no named views, so it offers only
 * the static inflate and bind overloads. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass R.layout.activity_nz_receive on to
 * inflateInternal or to the base bind.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public abstract class ActivityNzReceiveBinding extends ViewDataBinding {

    /**
     * No views are passed; the base constructor keeps only the root and the local field count.
     */
    protected ActivityNzReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static ActivityNzReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the new tree is added to parent or only takes its layout
        // parameters.
        return ViewDataBinding.<ActivityNzReceiveBinding>inflateInternal(inflater, R.layout.activity_nz_receive, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNzReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no container layout parameters are applied and nothing is attached.
        return ViewDataBinding.<ActivityNzReceiveBinding>inflateInternal(inflater, R.layout.activity_nz_receive, null, false, component);
    }

    @NonNull
    public static ActivityNzReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNzReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNzReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNzReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding type the base class builds for the view.
        return (ActivityNzReceiveBinding) bind(component, view, R.layout.activity_nz_receive);
    }

}
