/*
 * Presents the farm-details form as typed public fields: five EditText inputs, one TextView and
 * the title include. Static factories inflate or bind that layout. All inflate overloads reach
 * inflateInternal with this layout's resource. The shorter overloads add the default binding
 * component, and those without a parent pass null and false. bind wraps a view already inflated
 * from the layout.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public abstract class ActivityFarmDetailsBinding extends ViewDataBinding {
  /**
   * Typed as TextView while the other inputs are EditText, so only TextView methods are available
   * on it without a cast.
   */
  @NonNull
  public final TextView etAddInputAddress;

  @NonNull
  public final EditText etAddInputAddressXs;

  @NonNull
  public final EditText etAddInputKh;

  @NonNull
  public final EditText etAddInputMj;

  @NonNull
  public final EditText etAddInputName;

  @NonNull
  public final EditText etAddInputNote;

  @NonNull
  public final LayTitleBinding llTitle;

  /**
   * Only the subclass calls this, after mapping every view; each field is assigned once and is
   * final.
   */
  protected ActivityFarmDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etAddInputAddress, EditText etAddInputAddressXs, EditText etAddInputKh,
      EditText etAddInputMj, EditText etAddInputName, EditText etAddInputNote,
      LayTitleBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddInputAddress = etAddInputAddress;
    this.etAddInputAddressXs = etAddInputAddressXs;
    this.etAddInputKh = etAddInputKh;
    this.etAddInputMj = etAddInputMj;
    this.etAddInputName = etAddInputName;
    this.etAddInputNote = etAddInputNote;
    this.llTitle = llTitle;
  }

  @NonNull
  public static ActivityFarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant, so the view comes back detached.
    return ViewDataBinding.<ActivityFarmDetailsBinding>inflateInternal(inflater, R.layout.activity_farm_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityFarmDetailsBinding>inflateInternal(inflater, R.layout.activity_farm_details, null, false, component);
  }

  public static ActivityFarmDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (ActivityFarmDetailsBinding)bind(component, view, R.layout.activity_farm_details);
  }
}
