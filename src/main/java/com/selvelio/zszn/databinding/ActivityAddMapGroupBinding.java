/*
 * Gives typed access to the activity_add_map_group layout: a title binding, a map view and three
 * text views, filled in through the protected constructor. The inflate overloads all reach
 * inflateInternal with that layout id, and bind wraps an existing view.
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

import com.amap.api.maps.MapView;
import com.selvelio.zszn.R;

public abstract class ActivityAddMapGroupBinding extends ViewDataBinding {
  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMapNumber;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order fixes which value lands in which field; the subclass picks tvClear and
   * tvMapNumber from slots chosen by id, not by position.
   */
  protected ActivityAddMapGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayTitleBinding llTitle, MapView map, TextView tvClear, TextView tvMapNumber, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.map = map;
    this.tvClear = tvClear;
    this.tvMapNumber = tvMapNumber;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddMapGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMapGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMapGroupBinding>inflateInternal(inflater, R.layout.activity_add_map_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMapGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMapGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back unattached.
    return ViewDataBinding.<ActivityAddMapGroupBinding>inflateInternal(inflater, R.layout.activity_add_map_group, null, false, component);
  }

  public static ActivityAddMapGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMapGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_add_map_group.
    return (ActivityAddMapGroupBinding)bind(component, view, R.layout.activity_add_map_group);
  }
}
