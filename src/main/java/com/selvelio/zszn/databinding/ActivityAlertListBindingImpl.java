/*
 * Binds the activity_alert_list layout. mapBindings walks the root into six slots: the title
 * include goes in slot 1 and the id-tagged views in slots 2 to 5, and the private constructor
 * casts them into the parent's fields. One dirty-flag word under synchronized(this) tracks two
 * bits, 0x1 for llTitle and 0x2 for the whole layout; executeBindings clears it and then runs
 * llTitle.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAlertListBindingImpl extends ActivityAlertListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, and 1 holds the lay_title binding included inside
        // it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"lay_title"},
            new int[] {1},
            new int[] {com.selvelio.zszn.R.layout.lay_title});
        // Slots 2 to 5 are found by view id; each must match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_start_timer, 2);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_end_timer, 3);
        sViewsWithIds.put(com.selvelio.zszn.R.id.sm_refresh, 4);
        sViewsWithIds.put(com.selvelio.zszn.R.id.lv_list_msg, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers llTitle only; the casts follow the slots, e.g. slot 4 becomes
        // smRefresh and slot 2 becomes tvStartTimer.
        super(bindingComponent, root, 1
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Contained, so llTitle routes its rebind requests through this binding.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after all fields are set, to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping the all-ones start value, then invalidates llTitle,
                // whose flags are kept separately.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock before llTitle is asked outside it.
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
        // Ignores its arguments and returns true for any id.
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
            // Cleared before llTitle runs, so a change flagged during that run keeps its bit for
            // the next pass.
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
