/*
 * Gives the expert-list screen typed access to its title include, a SmartRefreshLayout and a
 * RecyclerView, plus static factories for the layout. Every inflate overload ends in
 * inflateInternal with this layout's resource. The shorter ones supply the default binding
 * component, and those without a parent pass null and false. bind attaches to a view already
 * inflated from the same layout.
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

public abstract class ActivityExpertListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView llList;

  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final SmartRefreshLayout rlLay;

  /**
   * Called only by a subclass that has already found all three views; the final fields then stay
   * fixed.
   */
  protected ActivityExpertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView llList, LayTitleBinding llTitle, SmartRefreshLayout rlLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.llTitle = llTitle;
    this.rlLay = rlLay;
  }

  @NonNull
  public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the view is returned unattached.
    return ViewDataBinding.<ActivityExpertListBinding>inflateInternal(inflater, R.layout.activity_expert_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivityExpertListBinding>inflateInternal(inflater, R.layout.activity_expert_list, null, false, component);
  }

  public static ActivityExpertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library producing this layout's binding for the layout id.
    return (ActivityExpertListBinding)bind(component, view, R.layout.activity_expert_list);
  }
}
