/*
 * Holds the public fields of the activity_nz_ly_number layout: four nested bindings for included
 * layouts (inputMc, llLay, llNzLay, llTitle), the container rlLay and three text views. The static
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() when no component is
 * given. They then hand R.layout.activity_nz_ly_number to inflateInternal or to the base bind,
 * which creates the concrete binding.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

/**
 * Abstract; a subclass supplies every field from its slot array.
 */
public abstract class ActivityNzLyNumberBinding extends ViewDataBinding {
    @NonNull
    public final InputItemLayBinding inputMc;
    @NonNull
    public final ItemLayNz2Binding llLay;
    @NonNull
    public final ItemLayNzSxBinding llNzLay;
    @NonNull
    public final LayTitleBinding llTitle;
    @NonNull
    public final RelativeLayout rlLay;
    @NonNull
    public final TextView tvPz;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveJx;

    /**
     * The subclass passes the views in this parameter order after casting them. Swapping two views
     * of the same type, such as the three TextViews, would still compile but would bind the wrong
     * view.
     */
    protected ActivityNzLyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, InputItemLayBinding inputMc, ItemLayNz2Binding llLay, ItemLayNzSxBinding llNzLay, LayTitleBinding llTitle, RelativeLayout rlLay, TextView tvPz, TextView tvSave, TextView tvSaveJx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputMc = inputMc;
        this.llLay = llLay;
        this.llNzLay = llNzLay;
        this.llTitle = llTitle;
        this.rlLay = rlLay;
        this.tvPz = tvPz;
        this.tvSave = tvSave;
        this.tvSaveJx = tvSaveJx;
    }

    @NonNull
    @Deprecated
    public static ActivityNzLyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies layout parameters, and it is the attach target only when attachToParent
        // is true.
        return ViewDataBinding.<ActivityNzLyNumberBinding>inflateInternal(inflater, R.layout.activity_nz_ly_number, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNzLyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree without a parent, so the result is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ActivityNzLyNumberBinding>inflateInternal(inflater, R.layout.activity_nz_ly_number, null, false, component);
    }

    @NonNull
    public static ActivityNzLyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNzLyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component to the overload that can attach to a parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNzLyNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNzLyNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type that the base class builds for the view.
        return (ActivityNzLyNumberBinding) bind(component, view, R.layout.activity_nz_ly_number);
    }

}
