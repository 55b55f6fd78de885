/*
 * Typed handle for the activity_disease_details layout, whose only exposed member is the binding
 * of an included title layout. Callers get an instance either by inflating the layout through an
 * inflate overload or by wrapping an already inflated view through bind. Every path hands
 * R.layout.activity_disease_details to ViewDataBinding to build the instance.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public abstract class ActivityDiseaseDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, not a plain view; it is final and set once in the
   * constructor.
   */
  @NonNull
  public final LayTitleBinding llTitle;

  /**
   * The local field count is passed unchanged to ViewDataBinding; the subclass decides its value.
   */
  protected ActivityDiseaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayTitleBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
  }

  @NonNull
  public static ActivityDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiseaseDetailsBinding>inflateInternal(inflater, R.layout.activity_disease_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityDiseaseDetailsBinding>inflateInternal(inflater, R.layout.activity_disease_details, null, false, component);
  }

  public static ActivityDiseaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiseaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view coming from
    // activity_disease_details.
    return (ActivityDiseaseDetailsBinding)bind(component, view, R.layout.activity_disease_details);
  }
}
