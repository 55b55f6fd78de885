/*
 * Typed handle for the activity_disease_list layout: three RecyclerViews, an included search
 * layout, a RelativeLayout and an included title layout. The constructor stores the views a
 * subclass passes in, in declaration order. The inflate and bind overloads all funnel into
 * ViewDataBinding with R.layout.activity_disease_list, and the component-free forms supply
 * DataBindingUtil's default component.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.R;

public abstract class ActivityDiseaseListBinding extends ViewDataBinding {
  /**
   * First of three separate lists; this class sets no adapter on any of them, so callers must set
   * up each one.
   */
  @NonNull
  public final RecyclerView llListClass;

  @NonNull
  public final RecyclerView llListClassAll;

  @NonNull
  public final RecyclerView llListClassSearch;

  /**
   * Binding of the included search layout; its inner views are reached through it rather than
   * looked up by id here.
   */
  @NonNull
  public final LaySearchBinding llSearch;

  @NonNull
  public final RelativeLayout llSearchLay;

  @NonNull
  public final LayTitleBinding llTitle;

  /**
   * Parameters mirror the field order. Three of them share the RecyclerView type, so passing them
   * in a different order would still compile but bind the wrong list.
   */
  protected ActivityDiseaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView llListClass, RecyclerView llListClassAll, RecyclerView llListClassSearch,
      LaySearchBinding llSearch, RelativeLayout llSearchLay, LayTitleBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llListClass = llListClass;
    this.llListClassAll = llListClassAll;
    this.llListClassSearch = llListClassSearch;
    this.llSearch = llSearch;
    this.llSearchLay = llSearchLay;
    this.llTitle = llTitle;
  }

  @NonNull
  public static ActivityDiseaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiseaseListBinding>inflateInternal(inflater, R.layout.activity_disease_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiseaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view.
    return ViewDataBinding.<ActivityDiseaseListBinding>inflateInternal(inflater, R.layout.activity_disease_list, null, false, component);
  }

  public static ActivityDiseaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiseaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from activity_disease_list.
    return (ActivityDiseaseListBinding)bind(component, view, R.layout.activity_disease_list);
  }
}
