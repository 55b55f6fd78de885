/*
 * Declares the typed view holder for the activity_alert_list layout: a title include, a
 * RecyclerView, a SmartRefreshLayout and two TextViews, each in a final field set once by the
 * protected constructor. The static inflate and bind overloads supply the default component when
 * none is passed. They then delegate to ViewDataBinding, which creates the concrete binding for
 * the activity_alert_list layout id.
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

public abstract class ActivityAlertListBinding extends ViewDataBinding {

    @NonNull
    public final LayTitleBinding llTitle;

    @NonNull
    public final RecyclerView lvListMsg;

    @NonNull
    public final SmartRefreshLayout smRefresh;

    @NonNull
    public final TextView tvEndTimer;

    @NonNull
    public final TextView tvStartTimer;

    /**
     * Subclasses must pass the views in this exact order, since fields are assigned by position;
     * _localFieldCount goes to the base class to size its table of observed fields.
     */
    protected ActivityAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayTitleBinding llTitle, RecyclerView lvListMsg, SmartRefreshLayout smRefresh,
        TextView tvEndTimer, TextView tvStartTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.lvListMsg = lvListMsg;
        this.smRefresh = smRefresh;
        this.tvEndTimer = tvEndTimer;
        this.tvStartTimer = tvStartTimer;
    }

    /**
     * Uses the default component; with attachToRoot true the new views are added to root.
     */
    @NonNull
    public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, tying the result to R.layout.activity_alert_list.
        return ViewDataBinding.<ActivityAlertListBinding>inflateInternal(inflater, R.layout.activity_alert_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the views come back detached for the caller to place.
        return ViewDataBinding.<ActivityAlertListBinding>inflateInternal(inflater, R.layout.activity_alert_list, null, false, component);
    }

    public static ActivityAlertListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlertListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view under the activity_alert_list layout
        // id and casts it.
        return (ActivityAlertListBinding)bind(component, view, R.layout.activity_alert_list);
    }
}
