/*
 * Holds typed references to the views of the activity_nz_ru_add2 layout, so callers reach them
 * without looking them up by id. The static inflate methods build the view tree from that layout,
 * and bind wraps a tree that already exists. Both routes end in ViewDataBinding, which creates the
 * concrete subclass that fills these fields. Every field is final and set once in the constructor;
 * llSelectLay and llTitle are bindings of included layouts rather than plain views.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;

public abstract class ActivityNzRuAdd2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox box1;

  @NonNull
  public final CheckBox box2;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final RoundedImageView ivUpdateImage;

  @NonNull
  public final LinearLayout llLayDw;

  @NonNull
  public final TextView llLayDwNumber;

  @NonNull
  public final TextView llLayDwTs;

  @NonNull
  public final TextView llLayTimer;

  @NonNull
  public final LinearLayout llRkLay;

  /**
   * Binding of an included layout, not a view; the views inside the include are reached through
   * its own fields.
   */
  @NonNull
  public final ItemNzAllBinding llSelectLay;

  @NonNull
  public final LayTitle2Binding llTitle;

  @NonNull
  public final RelativeLayout tvAdd;

  @NonNull
  public final EditText tvAddNumber;

  @NonNull
  public final TextView tvAddSelectClass;

  @NonNull
  public final TextView tvAddSelectSpecs;

  @NonNull
  public final TextView tvAddSelectTimer;

  @NonNull
  public final TextView tvNumberDw;

  @NonNull
  public final TextView tvTs;

  /**
   * Stores each view the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  protected ActivityNzRuAdd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox box1, CheckBox box2, EditText etNote, RoundedImageView ivUpdateImage,
      LinearLayout llLayDw, TextView llLayDwNumber, TextView llLayDwTs, TextView llLayTimer,
      LinearLayout llRkLay, ItemNzAllBinding llSelectLay, LayTitle2Binding llTitle,
      RelativeLayout tvAdd, EditText tvAddNumber, TextView tvAddSelectClass,
      TextView tvAddSelectSpecs, TextView tvAddSelectTimer, TextView tvNumberDw, TextView tvTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box1 = box1;
    this.box2 = box2;
    this.etNote = etNote;
    this.ivUpdateImage = ivUpdateImage;
    this.llLayDw = llLayDw;
    this.llLayDwNumber = llLayDwNumber;
    this.llLayDwTs = llLayDwTs;
    this.llLayTimer = llLayTimer;
    this.llRkLay = llRkLay;
    this.llSelectLay = llSelectLay;
    this.llTitle = llTitle;
    this.tvAdd = tvAdd;
    this.tvAddNumber = tvAddNumber;
    this.tvAddSelectClass = tvAddSelectClass;
    this.tvAddSelectSpecs = tvAddSelectSpecs;
    this.tvAddSelectTimer = tvAddSelectTimer;
    this.tvNumberDw = tvNumberDw;
    this.tvTs = tvTs;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true. With a null root, nothing is
   * attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityNzRuAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; hands the chosen component and this layout id to inflateInternal, which
   * inflates the tree and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityNzRuAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNzRuAdd2Binding>inflateInternal(inflater, R.layout.activity_nz_ru_add2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityNzRuAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNzRuAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNzRuAdd2Binding>inflateInternal(inflater, R.layout.activity_nz_ru_add2, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_nz_ru_add2 for the cast in the
   * overload below to hold.
   */
  public static ActivityNzRuAdd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNzRuAdd2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNzRuAdd2Binding)bind(component, view, R.layout.activity_nz_ru_add2);
  }
}
