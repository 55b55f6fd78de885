/*
 * Declares the typed view fields for the activity_zx_end layout and the static entry points that
 * inflate it or attach to it. Each inflate or bind overload without a component argument forwards
 * to its deprecated sibling with DataBindingUtil's default component. Those siblings hand
 * R.layout.activity_zx_end to the base class, which builds the concrete binding and sets these
 * final fields through the protected constructor.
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

public abstract class ActivityZxEndBinding extends ViewDataBinding {
    @NonNull
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar describeScore;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageAskUserAvatar;
    /**
     * Binding of the included title layout, not a plain view; its lifecycle and pending work are
     * driven from the concrete subclass.
     */
    @NonNull
    public final com.selvelio.zszn.databinding.LayTitleBinding llTitle;
    @NonNull
    public final TextView tvDf1;
    @NonNull
    public final TextView tvDf2;
    @NonNull
    public final TextView tvDf3;
    @NonNull
    public final TextView tvFs;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvOrderEndTimer;
    @NonNull
    public final TextView tvOrderStartTimer;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView zjName;
    /**
     * Arguments arrive in the field order shown here, not in layout order; the subclass picks each
     * one from its own slot index, so reordering them here breaks the casts there.
     */
    protected ActivityZxEndBinding(Object _bindingComponent, View _root, int _localFieldCount, com.iarcuschin.simpleratingbar.SimpleRatingBar describeScore, android.widget.EditText etComment, com.makeramen.roundedimageview.RoundedImageView ivImageAskUserAvatar, com.selvelio.zszn.databinding.LayTitleBinding llTitle, TextView tvDf1, TextView tvDf2, TextView tvDf3, TextView tvFs, TextView tvOrderCode, TextView tvOrderEndTimer, TextView tvOrderStartTimer, TextView tvUpdate, TextView zjName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeScore = describeScore;
        this.etComment = etComment;
        this.ivImageAskUserAvatar = ivImageAskUserAvatar;
        this.llTitle = llTitle;
        this.tvDf1 = tvDf1;
        this.tvDf2 = tvDf2;
        this.tvDf3 = tvDf3;
        this.tvFs = tvFs;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderEndTimer = tvOrderEndTimer;
        this.tvOrderStartTimer = tvOrderStartTimer;
        this.tvUpdate = tvUpdate;
        this.zjName = zjName;
    }
    @NonNull
    public static ActivityZxEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZxEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the base class resolves this layout id to this layout's concrete
        // binding class.
        return (ActivityZxEndBinding)inflateInternal(inflater, R.layout.activity_zx_end, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityZxEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZxEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ parameters are not resolved against a container, and
        // the root stays detached.
        return (ActivityZxEndBinding)inflateInternal(inflater, R.layout.activity_zx_end, null, false, component);
    }
    public static ActivityZxEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZxEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_zx_end instead of inflating a new one.
        return (ActivityZxEndBinding)bind(component, view, R.layout.activity_zx_end);
    }
}
