/*
 * Exposes the expert-details layout as typed public fields and gives static factories that build a
 * binding for it. Each inflate overload ends in inflateInternal with this layout's resource. The
 * shorter overloads fill in the library's default binding component, and those without a parent
 * pass null and false. bind wraps a view already inflated from the same layout. The concrete
 * subclass assigns every field once in its constructor, and the fields are final, so they never
 * change afterwards.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;

public abstract class ActivityExpertDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar describeScore;

  @NonNull
  public final RoundedImageView ivUserHead;

  /**
   * A nested binding for the included title layout rather than a plain view; it has its own rebind
   * cycle, which the subclass drives.
   */
  @NonNull
  public final LayTitleBinding llTitle;

  @NonNull
  public final TextView tvFuNumber;

  @NonNull
  public final TextView tvScLyIdDictText;

  @NonNull
  public final TextView tvZjName;

  @NonNull
  public final TextView tvZjTimer;

  @NonNull
  public final TextView tvZx;

  /**
   * Protected, so only a subclass that has already located every view can build this;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityExpertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar describeScore, RoundedImageView ivUserHead, LayTitleBinding llTitle,
      TextView tvFuNumber, TextView tvScLyIdDictText, TextView tvZjName, TextView tvZjTimer,
      TextView tvZx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeScore = describeScore;
    this.ivUserHead = ivUserHead;
    this.llTitle = llTitle;
    this.tvFuNumber = tvFuNumber;
    this.tvScLyIdDictText = tvScLyIdDictText;
    this.tvZjName = tvZjName;
    this.tvZjTimer = tvZjTimer;
    this.tvZx = tvZx;
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root attachToRoot has no effect and the inflated layout is returned detached.
    return ViewDataBinding.<ActivityExpertDetailsBinding>inflateInternal(inflater, R.layout.activity_expert_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent returns a detached root, for callers that add it to a container
    // themselves.
    return ViewDataBinding.<ActivityExpertDetailsBinding>inflateInternal(inflater, R.layout.activity_expert_details, null, false, component);
  }

  public static ActivityExpertDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for the given layout id.
    return (ActivityExpertDetailsBinding)bind(component, view, R.layout.activity_expert_details);
  }
}
