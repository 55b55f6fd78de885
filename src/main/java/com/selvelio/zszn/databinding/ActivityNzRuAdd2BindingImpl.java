/*
 * Fills the fields of ActivityNzRuAdd2Binding by scanning the inflated layout once, and keeps its
 * two included bindings in step with it. The static tables give each tagged or id-carrying view a
 * slot in a 20-entry array, and the private constructor casts those slots into the superclass
 * fields. Change tracking uses one long of dirty bits guarded by synchronized(this). onFieldChange
 * sets a bit per include, invalidateAll sets the self bit, and executeBindings clears them all and
 * then runs each include's pending work; no expressions of its own are bound.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.BR;

public class ActivityNzRuAdd2BindingImpl extends ActivityNzRuAdd2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 an inner LinearLayout. Each hosts one include: lay_title_2
        // lands in slot 2 and item_nz_all in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"lay_title_2"},
            new int[] {2},
            new int[] {com.selvelio.zszn.R.layout.lay_title_2});
        sIncludes.setIncludes(1, 
            new String[] {"item_nz_all"},
            new int[] {3},
            new int[] {com.selvelio.zszn.R.layout.item_nz_all});
        // Views found by id take slots 4 to 19, so together with the include slots each of the 20
        // indexes is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add, 4);
        sViewsWithIds.put(com.selvelio.zszn.R.id.ll_rk_lay, 5);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_select_specs, 6);
        sViewsWithIds.put(com.selvelio.zszn.R.id.ll_lay_dw_ts, 7);
        sViewsWithIds.put(com.selvelio.zszn.R.id.ll_lay_dw, 8);
        sViewsWithIds.put(com.selvelio.zszn.R.id.box_1, 9);
        sViewsWithIds.put(com.selvelio.zszn.R.id.box_2, 10);
        sViewsWithIds.put(com.selvelio.zszn.R.id.ll_lay_dw_number, 11);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_number, 12);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_number_dw, 13);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_ts, 14);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_select_class, 15);
        sViewsWithIds.put(com.selvelio.zszn.R.id.ll_lay_timer, 16);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_select_timer, 17);
        sViewsWithIds.put(com.selvelio.zszn.R.id.iv_update_image, 18);
        sViewsWithIds.put(com.selvelio.zszn.R.id.et_note, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNzRuAdd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array laid out by sIncludes and
        // sViewsWithIds; the size 20 must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNzRuAdd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable fields, local ids 0 and 1. The casts follow the superclass
        // parameter order, not slot order; for example, box1 is slot 9 and etNote is slot 19.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selvelio.zszn.databinding.ItemNzAllBinding) bindings[3]
            , (com.selvelio.zszn.databinding.LayTitle2Binding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Registering the includes routes their changes into onFieldChange and ties their
        // rebinding to this binding.
        setContainedBinding(this.llSelectLay);
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag markers the scan used to find these views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the self bit. Assigning instead of OR-ing drops the include bits, because
                // the includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llSelectLay.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or either include still has work; for example, flags are 0x2
     * after a title change.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwarded so the includes observe with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llSelectLay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is llSelectLay and 1 is llTitle; any other id returns false.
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
        // Only a whole-binding change counts. Any other fieldId leaves the flags as they are and
        // returns false, so no rebind is requested.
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
            // Flags are cleared before the includes run, so a change that arrives mid-pass sets a
            // fresh bit and schedules another pass.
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
