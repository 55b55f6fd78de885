/*
 * Declares the typed view holder for the activity_certificate layout. It holds three included
 * bindings (LaySearchBinding, LayTitleBinding, TopTitleLay2Binding), a RecyclerView and a
 * SmartRefreshLayout, each in a final field set by the protected constructor. The static inflate
 * and bind overloads pass the default component when none is given and delegate to ViewDataBinding
 * with the activity_certificate layout id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.zszn.R;

public abstract class ActivityCertificateBinding extends ViewDataBinding {

    @NonNull
    public final LaySearchBinding llSearch;

    @NonNull
    public final LayTitleBinding llTitle;

    @NonNull
    public final TopTitleLay2Binding llTop;

    @NonNull
    public final RecyclerView lvList;

    @NonNull
    public final SmartRefreshLayout smRefresh;

    /**
     * Subclasses must pass the views in this exact order, since fields are assigned by position;
     * _localFieldCount goes to the base class to size its table of observed fields.
     */
    protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LaySearchBinding llSearch, LayTitleBinding llTitle, TopTitleLay2Binding llTop,
        RecyclerView lvList, SmartRefreshLayout smRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearch = llSearch;
        this.llTitle = llTitle;
        this.llTop = llTop;
        this.lvList = lvList;
        this.smRefresh = smRefresh;
    }

    @NonNull
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with R.layout.activity_certificate.
        return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the views come back detached.
        return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, null, false, component);
    }

    public static ActivityCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificateBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for view under the activity_certificate
        // layout id.
        return (ActivityCertificateBinding)bind(component, view, R.layout.activity_certificate);
    }
}
