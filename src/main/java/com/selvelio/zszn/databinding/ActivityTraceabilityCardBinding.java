/*
 * Holds typed references to the views of the activity_traceability_card layout and offers static
 * ways to get them. The inflate methods build the views from that layout, and the bind methods
 * wrap a view that already exists. The overloads without a component fetch DataBindingUtil's
 * default component and call the Object-typed overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which pick the concrete subclass. The constructor only
 * stores the views it is given.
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

/**
 * The fields are final and are set once by the subclass through the constructor.
 */
public abstract class ActivityTraceabilityCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView llList;

  /**
   * A nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final SmartRefreshLayout rlList;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSymTodayNumber;

  @NonNull
  public final TextView tvSymYesterNumber;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed local fields; the
   * subclass passes 1, for the title include.
   */
  protected ActivityTraceabilityCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView llList, LayTitleBinding llTitle,
      SmartRefreshLayout rlList, TextView tvNumber, TextView tvSymTodayNumber,
      TextView tvSymYesterNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.llTitle = llTitle;
    this.rlList = rlList;
    this.tvNumber = tvNumber;
    this.tvSymTodayNumber = tvSymTodayNumber;
    this.tvSymYesterNumber = tvSymYesterNumber;
  }

  @NonNull
  public static ActivityTraceabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. A null root with false
    // leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityTraceabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTraceabilityCardBinding>inflateInternal(inflater, R.layout.activity_traceability_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTraceabilityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityTraceabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout params on the layout's root element.
    return ViewDataBinding.<ActivityTraceabilityCardBinding>inflateInternal(inflater, R.layout.activity_traceability_card, null, false, component);
  }

  public static ActivityTraceabilityCardBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_traceability_card; bind locates the
    // binding through this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityTraceabilityCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class.
    return (ActivityTraceabilityCardBinding)bind(component, view, R.layout.activity_traceability_card);
  }
}
