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

/**
 * Base type for the activity_system_msg_list layout. Its subclass fills the view fields from the
 * mapped slots.
 */
public abstract class ActivitySystemMsgListBinding extends ViewDataBinding {
  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * _localFieldCount is the number of observed slots the subclass registers. The subclass passes
   * 1, for llTitle.
   */
  protected ActivitySystemMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayTitleBinding llTitle, RecyclerView lvList, SmartRefreshLayout smRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.lvList = lvList;
    this.smRefresh = smRefresh;
  }

  /**
   * With attachToRoot false the new view is not added to root, but root still supplies its layout
   * params.
   */
  @NonNull
  public static ActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgListBinding>inflateInternal(inflater, R.layout.activity_system_msg_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Layout attributes on the layout's root element therefore take effect
   * only once the view is added to a parent.
   */
  @NonNull
  public static ActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgListBinding>inflateInternal(inflater, R.layout.activity_system_msg_list, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_system_msg_list layout.
   */
  public static ActivitySystemMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivitySystemMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemMsgListBinding)bind(component, view, R.layout.activity_system_msg_list);
  }
}
