/*
 * Holds typed references to the views of the activity_nz_ru_add layout, so callers reach them
 * without looking them up by id. The inflate methods create the tree from that layout, and bind
 * wraps a tree that already exists. Both routes go through ViewDataBinding, which creates the
 * concrete subclass that fills these final fields. llSelectLay and llTitle are bindings of
 * included layouts, not plain views.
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

public abstract class ActivityNzRuAddBinding extends ViewDataBinding {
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
  public final TextView llLayDwTs;

  @NonNull
  public final LinearLayout llRkLay;

  /**
   * Binding of an included layout; the views inside it are reached through its own fields.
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
   * Stores each view the subclass has already located. _localFieldCount sets how many observable
   * slots ViewDataBinding reserves.
   */
  protected ActivityNzRuAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox box1, CheckBox box2, EditText etNote, RoundedImageView ivUpdateImage,
      LinearLayout llLayDw, TextView llLayDwTs, LinearLayout llRkLay, ItemNzAllBinding llSelectLay,
      LayTitle2Binding llTitle, RelativeLayout tvAdd, EditText tvAddNumber,
      TextView tvAddSelectClass, TextView tvAddSelectSpecs, TextView tvAddSelectTimer,
      TextView tvNumberDw, TextView tvTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box1 = box1;
    this.box2 = box2;
    this.etNote = etNote;
    this.ivUpdateImage = ivUpdateImage;
    this.llLayDw = llLayDw;
    this.llLayDwTs = llLayDwTs;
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
   * Attaches to root only when attachToRoot is true. A null root leaves the view detached and
   * applies no parent layout params.
   */
  @NonNull
  public static ActivityNzRuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes this layout id and the chosen component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityNzRuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNzRuAddBinding>inflateInternal(inflater, R.layout.activity_nz_ru_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityNzRuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNzRuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNzRuAddBinding>inflateInternal(inflater, R.layout.activity_nz_ru_add, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from activity_nz_ru_add, since the overload below
   * casts the result to this type.
   */
  public static ActivityNzRuAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNzRuAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNzRuAddBinding)bind(component, view, R.layout.activity_nz_ru_add);
  }
}
