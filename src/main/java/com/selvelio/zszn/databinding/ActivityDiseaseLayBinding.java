/*
 * Typed handle for the activity_disease_lay layout, exposing two included layout bindings
 * (llTitle, llTop) alongside an image view, a text view, a RelativeLayout and a RecyclerView. The
 * constructor only stores what a subclass passes in. All inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.activity_disease_lay, and the component-free forms supply
 * DataBindingUtil's default component.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;

public abstract class ActivityDiseaseLayBinding extends ViewDataBinding {
  /**
   * Image view from the roundedimageview library; like every field here, it is final and assigned
   * once in the constructor.
   */
  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Binding of an included layout rather than a view; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final RelativeLayout llTitleTitle;

  /**
   * Second included binding; the subclass registers it as a contained child alongside llTitle.
   */
  @NonNull
  public final TopTitleLayBinding llTop;

  /**
   * This class sets no adapter or layout manager on the list, so the caller has to.
   */
  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView tvDiseaseName;

  /**
   * Arguments follow the order in which the fields are declared, so subclasses must pass views in
   * exactly this order.
   */
  protected ActivityDiseaseLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImage, LayTitleBinding llTitle, RelativeLayout llTitleTitle,
      TopTitleLayBinding llTop, RecyclerView lvList, TextView tvDiseaseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llTitle = llTitle;
    this.llTitleTitle = llTitleTitle;
    this.llTop = llTop;
    this.lvList = lvList;
    this.tvDiseaseName = tvDiseaseName;
  }

  @NonNull
  public static ActivityDiseaseLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<ActivityDiseaseLayBinding>inflateInternal(inflater, R.layout.activity_disease_lay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiseaseLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityDiseaseLayBinding>inflateInternal(inflater, R.layout.activity_disease_lay, null, false, component);
  }

  public static ActivityDiseaseLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiseaseLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on it coming from
    // activity_disease_lay.
    return (ActivityDiseaseLayBinding)bind(component, view, R.layout.activity_disease_lay);
  }
}
