/*
 * Declares the typed view holder for the activity_cam_list layout: a title include and a
 * RecyclerView, held in final fields set by the protected constructor. The static inflate and bind
 * overloads supply the default component where none is passed and delegate to ViewDataBinding with
 * the activity_cam_list layout id.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.R;

public abstract class ActivityCamListBinding extends ViewDataBinding {

    @NonNull
    public final LayTitleBinding llTitle;

    @NonNull
    public final RecyclerView lvCamList;

    /**
     * _localFieldCount goes to the base class to size its table of observed fields; the views must
     * arrive in parameter order.
     */
    protected ActivityCamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayTitleBinding llTitle, RecyclerView lvCamList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.lvCamList = lvCamList;
    }

    @NonNull
    public static ActivityCamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated views to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCamListBinding>inflateInternal(inflater, R.layout.activity_cam_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCamListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the caller receives detached views.
        return ViewDataBinding.<ActivityCamListBinding>inflateInternal(inflater, R.layout.activity_cam_list, null, false, component);
    }

    public static ActivityCamListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCamListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding returns for view under the activity_cam_list layout id.
        return (ActivityCamListBinding)bind(component, view, R.layout.activity_cam_list);
    }
}
