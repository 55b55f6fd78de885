/*
 * Holds typed references to the activity_nz_select_list layout: two included bindings, llSearch
 * and llTitle, plus a RecyclerView inside a SmartRefreshLayout. The inflate methods build the tree
 * from the layout and bind wraps an existing tree. ViewDataBinding creates the concrete subclass,
 * which fills these final fields once in the constructor.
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

public abstract class ActivityNzSelectListBinding extends ViewDataBinding {
  @NonNull
  public final LaySearchBinding llSearch;

  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SmartRefreshLayout refLay;

  /**
   * Stores the views and include bindings the subclass has located; _localFieldCount reserves that
   * many observable slots.
   */
  protected ActivityNzSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LaySearchBinding llSearch, LayTitleBinding llTitle, RecyclerView lvList,
      SmartRefreshLayout refLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.lvList = lvList;
    this.refLay = refLay;
  }

  /**
   * Attaches to root only when attachToRoot is true; with a null root, no parent layout params
   * apply.
   */
  @NonNull
  public static ActivityNzSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNzSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNzSelectListBinding>inflateInternal(inflater, R.layout.activity_nz_select_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static ActivityNzSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNzSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNzSelectListBinding>inflateInternal(inflater, R.layout.activity_nz_select_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_nz_select_list for the cast below
   * to succeed.
   */
  public static ActivityNzSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNzSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNzSelectListBinding)bind(component, view, R.layout.activity_nz_select_list);
  }
}
