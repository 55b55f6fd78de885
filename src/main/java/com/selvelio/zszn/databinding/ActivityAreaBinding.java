/*
 * Declares the typed view holder for the activity_area layout: two included bindings, a
 * RecyclerView, a SmartRefreshLayout and two TextViews, each in a final field set once by the
 * protected constructor. The static inflate and bind overloads supply the default component when
 * none is given and delegate to ViewDataBinding with the activity_area layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.zszn.R;

public abstract class ActivityAreaBinding extends ViewDataBinding {

    @NonNull
    public final TopTitleLay2Binding llTabLay;

    @NonNull
    public final LayTitleBinding llTitle;

    @NonNull
    public final RecyclerView lvList;

    @NonNull
    public final SmartRefreshLayout rlLay;

    @NonNull
    public final TextView tvHj;

    @NonNull
    public final TextView tvHjNumber;

    /**
     * Subclasses must pass the views in this exact order, since fields are assigned by position;
     * _localFieldCount goes to the base class to size its table of observed fields.
     */
    protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopTitleLay2Binding llTabLay, LayTitleBinding llTitle, RecyclerView lvList,
        SmartRefreshLayout rlLay, TextView tvHj, TextView tvHjNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTabLay = llTabLay;
        this.llTitle = llTitle;
        this.lvList = lvList;
        this.rlLay = rlLay;
        this.tvHj = tvHj;
        this.tvHjNumber = tvHjNumber;
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with R.layout.activity_area.
        return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false attach: the views are returned unattached for the caller to place.
        return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, null, false, component);
    }

    public static ActivityAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for view under the activity_area layout
        // id.
        return (ActivityAreaBinding)bind(component, view, R.layout.activity_area);
    }
}
