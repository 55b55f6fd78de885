/*
 * Binds the activity_traceability_card layout. mapBindings fills a seven-slot array with the root
 * (0), the title include (1), the refresh layout (2), the today, yesterday and total number
 * TextViews (3, 4 and 5) and the list (6). The constructor casts these into the parent's fields.
 * Only the title include is observed. Bit 0x1 marks a change in it and 0x2 a full invalidation,
 * and executeBindings clears both before running the title binding's pass.
 */
package com.selvelio.zszn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public class ActivityTraceabilityCardBindingImpl extends ActivityTraceabilityCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven is one slot for each bound view, indices 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title include, inside the root (slot 0), goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"lay_title"},
            new int[] {1},
            new int[] {R.layout.lay_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts: rl_list 2, tvSymTodayNumber 3,
        // tvSymYesterNumber 4, tvNumber 5 and ll_list 6.
        sViewsWithIds.put(R.id.rl_list, 2);
        sViewsWithIds.put(R.id.tvSymTodayNumber, 3);
        sViewsWithIds.put(R.id.tvSymYesterNumber, 4);
        sViewsWithIds.put(R.id.tvNumber, 5);
        sViewsWithIds.put(R.id.ll_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;
    public ActivityTraceabilityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTraceabilityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order (llList, llTitle, rlList, tvNumber, today,
        // yesterday), so slot 6 comes first and slot 5 before slots 3 and 4. Swapping the TextView
        // casts would put the wrong view in a field without any error.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Routes rebind requests from the title binding to this one.
        setContainedBinding(this.llTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that looking up the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. The constructor's -1 start value becomes 0x2 here.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock; the child check runs outside it.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false.
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1 and returns true so a rebind is scheduled.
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
            // Clearing first means a change made during the child pass sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
