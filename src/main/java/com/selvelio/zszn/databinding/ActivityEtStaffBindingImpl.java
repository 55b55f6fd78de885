/*
 * Binds the staff-editing layout to typed fields. Two static tables map three included layouts and
 * six id-tagged views to slots of one ten-entry array, and the constructor casts those slots into
 * the parent's fields. A single dirty mask holds the pending state: bit 0x1 marks a whole-object
 * change reported by the title include (local field 0), and bit 0x2 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first, then forward to the title include and the two lin includes in that order.
 */
package com.selvelio.zszn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.BR;
import com.selvelio.zszn.R;

public class ActivityEtStaffBindingImpl extends ActivityEtStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 to 3 are the include bindings nested in it, and
        // 4 to 9 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel, so entry i of each describes one include; both lin
        // entries reuse the same layout but land in separate slots, 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"lay_title", "lin", "lin"},
            new int[] {1, 2, 3},
            new int[] {com.selvelio.zszn.R.layout.lay_title, com.selvelio.zszn.R.layout.lin, com.selvelio.zszn.R.layout.lin});
        // Each id gives the slot the constructor reads, e.g. et_name maps to 5 and is passed as
        // the second TextView argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_mobile, 6);
        sViewsWithIds.put(R.id.et_role, 7);
        sViewsWithIds.put(R.id.ll_farm_list, 8);
        sViewsWithIds.put(R.id.ll_delete, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selvelio.zszn.databinding.LinBinding mboundView01;
    @NonNull
    private final com.selvelio.zszn.databinding.LinBinding mboundView02;

    public ActivityEtStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries from root using both tables, and the private
        // constructor then consumes it; the size must cover the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEtStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The casts follow the parent's parameter
        // order rather than slot order, so a change to either table needs the matching cast
        // changed too.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[1]
            );
        // Registering the include as contained makes its rebind requests go through this binding,
        // so it updates in this binding's pass.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view during the mapping step.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.selvelio.zszn.databinding.LinBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.selvelio.zszn.databinding.LinBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // The mask's initializer sets every bit; this call overwrites it with 0x2 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 from the title is folded into the
                // full rebind; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that onChangeLlTitle and executeBindings use to write
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, checked in order: title, then each
        // lin, stopping at the first hit.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps lifecycle-aware observers inside every include tied to the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count given to the parent; any other id is
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice sets 0x1 and returns true; a notice for a single property
            // returns false and leaves the mask alone.
            case BR._all: {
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
            // Clearing before the includes run means a change flagged during the pass sets the
            // mask again and is handled by a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id, so any variable set on this binding is
        // reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
