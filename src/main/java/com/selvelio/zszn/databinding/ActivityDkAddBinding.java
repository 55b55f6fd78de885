/*
 * Typed handle for the activity_dk_add layout. It holds references to its text inputs, image
 * views, text views, two RelativeLayouts, an included title binding and a map view from
 * com.amap.api.maps. It only stores what a subclass constructor passes in. It offers the same
 * inflate and bind entry points as the other layout handles, each resolving to ViewDataBinding
 * with R.layout.activity_dk_add.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.netting.baselibrary.ui.views.PowerfulEditText;
import com.selvelio.zszn.R;

public abstract class ActivityDkAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMu;

  /**
   * This input is a PowerfulEditText from baselibrary, while etMu is a plain EditText.
   */
  @NonNull
  public final PowerfulEditText etName;

  @NonNull
  public final ImageView ivBjMap;

  @NonNull
  public final ImageView ivDeleteMap;

  @NonNull
  public final LayTitleBinding llTitle;

  /**
   * This is only a reference to the map view; this class makes no lifecycle calls on it, so any
   * lifecycle forwarding the map needs is left to its user.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RelativeLayout rlLayHz;

  @NonNull
  public final TextView tvAddMap;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvLk;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvType;

  /**
   * Thirteen references arrive in field order. Several share the TextView or RelativeLayout type,
   * so a swapped argument would compile and bind the wrong view.
   */
  protected ActivityDkAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMu, PowerfulEditText etName, ImageView ivBjMap, ImageView ivDeleteMap,
      LayTitleBinding llTitle, MapView map, RelativeLayout rlLay, RelativeLayout rlLayHz,
      TextView tvAddMap, TextView tvDw, TextView tvLk, TextView tvQd, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMu = etMu;
    this.etName = etName;
    this.ivBjMap = ivBjMap;
    this.ivDeleteMap = ivDeleteMap;
    this.llTitle = llTitle;
    this.map = map;
    this.rlLay = rlLay;
    this.rlLayHz = rlLayHz;
    this.tvAddMap = tvAddMap;
    this.tvDw = tvDw;
    this.tvLk = tvLk;
    this.tvQd = tvQd;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityDkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDkAddBinding>inflateInternal(inflater, R.layout.activity_dk_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller adds the root view.
    return ViewDataBinding.<ActivityDkAddBinding>inflateInternal(inflater, R.layout.activity_dk_add, null, false, component);
  }

  public static ActivityDkAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDkAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast depends on that view coming from
    // activity_dk_add.
    return (ActivityDkAddBinding)bind(component, view, R.layout.activity_dk_add);
  }
}
