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

/**
 * Base type for activity_user_select_list: a title include over a list.
 */
public abstract class ActivityUserSelectListBinding extends ViewDataBinding {
  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final RecyclerView lvList;

  /**
   * _localFieldCount is the number of observed slots the subclass registers for included bindings.
   */
  protected ActivityUserSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayTitleBinding llTitle, RecyclerView lvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.lvList = lvList;
  }

  /**
   * With attachToRoot false the result is not added to root, but root still supplies its layout
   * params.
   */
  @NonNull
  public static ActivityUserSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityUserSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSelectListBinding>inflateInternal(inflater, R.layout.activity_user_select_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element take effect only
   * once the view is added.
   */
  @NonNull
  public static ActivityUserSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityUserSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSelectListBinding>inflateInternal(inflater, R.layout.activity_user_select_list, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_user_select_list layout.
   */
  public static ActivityUserSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityUserSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSelectListBinding)bind(component, view, R.layout.activity_user_select_list);
  }
}
