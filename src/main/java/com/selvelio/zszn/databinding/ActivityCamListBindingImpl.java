/*
 * Binds the activity_cam_list layout. mapBindings splits the root into three slots: the root
 * LinearLayout, the lay_title binding and the lv_cam_list RecyclerView, which the private
 * constructor casts into fields. mDirtyFlags under synchronized(this) uses 0x1 for llTitle and 0x2
 * for the whole layout; executeBindings clears it and runs llTitle.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCamListBindingImpl extends ActivityCamListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the title include sits inside slot 0 and its binding lands in slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"lay_title"},
            new int[] {1},
            new int[] {com.selvelio.zszn.R.layout.lay_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelio.zszn.R.id.lv_cam_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for llTitle; slots 1 and 2 are cast in parameter order.
        super(bindingComponent, root, 1
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Contained, so llTitle's rebind requests go through this binding.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last, once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; llTitle keeps its own flags, so it is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then llTitle outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, llTitle, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before llTitle runs, so a change flagged meanwhile keeps its bit.
            mDirtyFlags = 0;
        }
        // execute the binding for sub component
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
