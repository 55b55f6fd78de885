/*
 * Declares the public view fields of the activity_nz_ly layout and the static ways to get an
 * instance. inflate builds the view tree from R.layout.activity_nz_ly, and bind wraps a view that
 * already holds that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * inflateInternal or to the base bind.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvelio.zszn.R;

/**
 * Abstract; a subclass fills these fields after casting them from its slot array.
 */
public abstract class ActivityNzLyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFin;
    @NonNull
    public final TopTitleLayBinding llTitle;
    @NonNull
    public final ViewPager vpViewpager;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks. The three views are
     * stored as given.
     */
    protected ActivityNzLyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFin, TopTitleLayBinding llTitle, ViewPager vpViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFin = ivFin;
        this.llTitle = llTitle;
        this.vpViewpager = vpViewpager;
    }

    @NonNull
    @Deprecated
    public static ActivityNzLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<ActivityNzLyBinding>inflateInternal(inflater, R.layout.activity_nz_ly, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNzLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container layout parameters are applied and nothing is
        // attached.
        return ViewDataBinding.<ActivityNzLyBinding>inflateInternal(inflater, R.layout.activity_nz_ly, null, false, component);
    }

    @NonNull
    public static ActivityNzLyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNzLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNzLyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNzLyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to create for this view.
        return (ActivityNzLyBinding) bind(component, view, R.layout.activity_nz_ly);
    }

}
