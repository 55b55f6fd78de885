/*
 * Binds the activity_area layout. mapBindings walks the root into seven slots: the includes
 * lay_title and top_title_lay_2 go in slots 1 and 2, and the id-tagged views in slots 3 to 6,
 * which the private constructor casts into fields. A dirty-flag word under synchronized(this)
 * holds 0x1 for llTabLay, 0x2 for llTitle and 0x4 for the whole layout; executeBindings clears it
 * and runs llTitle, then llTabLay.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAreaBindingImpl extends ActivityAreaBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside slot 0, the root LinearLayout; the names, target slots and
        // layout ids line up by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"lay_title", "top_title_lay_2"},
            new int[] {1, 2},
            new int[] {com.selvelio.zszn.R.layout.lay_title, com.selvelio.zszn.R.layout.top_title_lay_2});
        // Slots 3 to 6 are found by view id and must match the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelio.zszn.R.id.rl_lay, 3);
        sViewsWithIds.put(com.selvelio.zszn.R.id.lv_list, 4);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_hj, 5);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_hj_number, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one per include; the casts follow the slots, e.g. slot 2 becomes
        // llTabLay and slot 3 becomes rlLay.
        super(bindingComponent, root, 2
            , (com.selvelio.zszn.databinding.TopTitleLay2Binding) bindings[2]
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Both includes are contained, so their rebind requests go through this binding.
        setContainedBinding(this.llTabLay);
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once all fields are assigned, to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-layout bit 0x4 is set; each child is invalidated too, since its
                // flags are its own.
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llTabLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then llTitle, then llTabLay; the first
        // pending one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (llTabLay.hasPendingBindings()) {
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
        llTabLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is llTabLay and 1 is llTitle, the reverse of the order used in invalidateAll;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTabLay((com.selvelio.zszn.databinding.TopTitleLay2Binding) object, fieldId);
            case 1 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTabLay(com.selvelio.zszn.databinding.TopTitleLay2Binding LlTabLay, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks llTabLay as changed, and returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change flagged during their pass keeps its
            // bit.
            mDirtyFlags = 0;
        }
        // execute the binding for sub component
        executeBindingsOn(llTitle);
        executeBindingsOn(llTabLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTabLay
        flag 1 (0x2L): llTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
