/*
 * Gives typed access to the activity_add_ns_cs layout through two nested bindings, llNext and
 * llTitle, and four text views, all set once by the protected constructor. Every inflate overload
 * ends in inflateInternal with that layout id, and bind casts the result for an existing view.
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

public abstract class ActivityAddNsCsBinding extends ViewDataBinding {
  @NonNull
  public final BottonLogin10Binding llNext;

  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final TextView tvAddSelectClass;

  @NonNull
  public final TextView tvAddSelectDk;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvTs;

  /**
   * The int sizes the base class's table of observed local fields.
   */
  protected ActivityAddNsCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottonLogin10Binding llNext, LayTitleBinding llTitle, TextView tvAddSelectClass,
      TextView tvAddSelectDk, TextView tvPz, TextView tvTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNext = llNext;
    this.llTitle = llTitle;
    this.tvAddSelectClass = tvAddSelectClass;
    this.tvAddSelectDk = tvAddSelectDk;
    this.tvPz = tvPz;
    this.tvTs = tvTs;
  }

  @NonNull
  public static ActivityAddNsCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNsCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNsCsBinding>inflateInternal(inflater, R.layout.activity_add_ns_cs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNsCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNsCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the returned root unattached, for the caller to
    // place, for example with setContentView.
    return ViewDataBinding.<ActivityAddNsCsBinding>inflateInternal(inflater, R.layout.activity_add_ns_cs, null, false, component);
  }

  public static ActivityAddNsCsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNsCsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_ns_cs.
    return (ActivityAddNsCsBinding)bind(component, view, R.layout.activity_add_ns_cs);
  }
}
