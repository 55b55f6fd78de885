/*
 * Exposes the farm-manager layout's title include and four TextViews as typed fields, and gives
 * static factories for that layout. Each inflate overload ends in inflateInternal with this
 * layout's resource. The shorter overloads supply the default binding component, and those without
 * a parent pass null and false. bind wraps a view already inflated from the same layout.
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

import com.selvelio.zszn.R;

public abstract class ActivityFarmManagerBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout, with its own rebind cycle.
   */
  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFarmJs;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvSelect;

  /**
   * Protected, so only a subclass that has mapped all five views builds this; the final fields
   * never change afterwards.
   */
  protected ActivityFarmManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayTitleBinding llTitle, TextView tvDelete, TextView tvFarmJs, TextView tvFarmName,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvDelete = tvDelete;
    this.tvFarmJs = tvFarmJs;
    this.tvFarmName = tvFarmName;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityFarmManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; otherwise the view is returned detached.
    return ViewDataBinding.<ActivityFarmManagerBinding>inflateInternal(inflater, R.layout.activity_farm_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityFarmManagerBinding>inflateInternal(inflater, R.layout.activity_farm_manager, null, false, component);
  }

  public static ActivityFarmManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for the layout id.
    return (ActivityFarmManagerBinding)bind(component, view, R.layout.activity_farm_manager);
  }
}
