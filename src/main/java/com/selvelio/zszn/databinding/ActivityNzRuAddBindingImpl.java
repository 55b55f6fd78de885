/*
 * Fills the fields of ActivityNzRuAddBinding from one scan of the inflated layout and keeps its
 * two included bindings in step. Static tables place each tagged or id-carrying view in an
 * 18-entry array, and the private constructor casts those entries into the superclass fields. A
 * long of dirty bits, guarded by synchronized(this), records which part needs rebinding.
 * onFieldChange marks an include, invalidateAll marks the whole binding, and executeBindings
 * clears the bits before running the includes' own pending work.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.BR;

public class ActivityNzRuAddBindingImpl extends ActivityNzRuAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 an inner LinearLayout. lay_title_2 is included into slot 2
        // and item_nz_all into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"lay_title_2"},
            new int[] {2},
            new int[] {com.selvelio.zszn.R.layout.lay_title_2});
        sIncludes.setIncludes(1, 
            new String[] {"item_nz_all"},
            new int[] {3},
            new int[] {com.selvelio.zszn.R.layout.item_nz_all});
        // Id-carrying views fill slots 4 to 17, so the 18 slots are each used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add, 4);
        sViewsWithIds.put(com.selvelio.zszn.R.id.ll_rk_lay, 5);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_select_specs, 6);
        sViewsWithIds.put(com.selvelio.zszn.R.id.ll_lay_dw_ts, 7);
        sViewsWithIds.put(com.selvelio.zszn.R.id.ll_lay_dw, 8);
        sViewsWithIds.put(com.selvelio.zszn.R.id.box_1, 9);
        sViewsWithIds.put(com.selvelio.zszn.R.id.box_2, 10);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_number, 11);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_number_dw, 12);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_ts, 13);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_select_class, 14);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_select_timer, 15);
        sViewsWithIds.put(com.selvelio.zszn.R.id.iv_update_image, 16);
        sViewsWithIds.put(com.selvelio.zszn.R.id.et_note, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNzRuAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must equal the highest slot plus one, or the scan has nowhere to store
        // the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNzRuAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are reserved, local ids 0 and 1. The casts follow parameter order,
        // so box1 is slot 9 while etNote is slot 17 and tvAddNumber is slot 11.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selvelio.zszn.databinding.ItemNzAllBinding) bindings[3]
            , (com.selvelio.zszn.databinding.LayTitle2Binding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Lets the includes report changes through onFieldChange and rebind along with this
        // binding.
        setContainedBinding(this.llSelectLay);
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The scan has used the views' tag markers; clearing them leaves the tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the self bit 0x4, since each include is invalidated on its own just
                // below.
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llSelectLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after llSelectLay changes, the flags are 0x1 and this returns true until
        // the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (llSelectLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The includes get the same owner, so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llSelectLay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 0 maps to llSelectLay and 1 to llTitle; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlSelectLay((com.selvelio.zszn.databinding.ItemNzAllBinding) object, fieldId);
            case 1 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitle2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSelectLay(com.selvelio.zszn.databinding.ItemNzAllBinding LlSelectLay, int fieldId) {
        // Other field ids leave the flags unchanged and return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitle2Binding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change during the includes' pass sets a new bit instead of
            // being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
        executeBindingsOn(llSelectLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSelectLay
        flag 1 (0x2L): llTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
