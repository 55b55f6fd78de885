/*
 * Holds the typed views of the add_lay layout, an image, a text view and their LinearLayout root,
 * together with the static inflate and bind entry points for it. The non-deprecated overloads
 * supply DataBindingUtil's default component and defer to the deprecated ones. Those pass
 * R.layout.add_lay to the base class so it can build the concrete binding.
 */
package com.selvelio.zszn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public abstract class AddLayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    /**
     * The layout's root view, which the subclass takes from slot 0.
     */
    @NonNull
    public final LinearLayout llLayAdd;
    @NonNull
    public final TextView tvTextAdd;
    protected AddLayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, LinearLayout llLayAdd, TextView tvTextAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.llLayAdd = llLayAdd;
        this.tvTextAdd = tvTextAdd;
    }
    @NonNull
    public static AddLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against the given parent, and adds the result to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddLayBinding)inflateInternal(inflater, R.layout.add_lay, root, attachToRoot, component);
    }
    @NonNull
    public static AddLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AddLayBinding)inflateInternal(inflater, R.layout.add_lay, null, false, component);
    }
    public static AddLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddLayBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from add_lay rather than creating a new hierarchy.
        return (AddLayBinding)bind(component, view, R.layout.add_lay);
    }
}
