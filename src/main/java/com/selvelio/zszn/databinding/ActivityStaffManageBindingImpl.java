/*
 * Connects the activity_staff_manage layout to its binding fields. A static table tells
 * mapBindings which slot of a six-element array each include and each view with an id lands in,
 * and the private constructor casts those slots into the title, search and list fields, the two
 * LinearLayouts and a third nested binding. The class has no variables of its own. Its invalidate,
 * pending-check, lifecycle and execute methods forward to the three nested bindings, and
 * mDirtyFlags records whether this level still needs a pass.
 */
package com.selvelio.zszn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public class ActivityStaffManageBindingImpl extends ActivityStaffManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six is the length of the bindings array: slots 0 and 1 are the LinearLayouts, 2 to 4 the
        // included layouts, and 5 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 holds lay_title and lay_search, stored in slots 2 and 3. The
        // constructor reads them back from exactly those slots, so this table and the casts must
        // change together.
        sIncludes.setIncludes(0, 
            new String[] {"lay_title", "lay_search"},
            new int[] {2, 3},
            new int[] {R.layout.lay_title, R.layout.lay_search});
        // The inner layout in slot 1 holds the include named lin, stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"lin"},
            new int[] {4},
            new int[] {R.layout.lin});
        sViewsWithIds = new SparseIntArray();
        // The list is looked up by its id and stored in slot 5.
        sViewsWithIds.put(R.id.lv_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @NonNull
    private final com.selvelio.zszn.databinding.LinBinding linBinding;

    // state
    private long mDirtyFlags = -1L;
    public ActivityStaffManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStaffManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is llTitle and id 1 is llSearch,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selvelio.zszn.databinding.LaySearchBinding) bindings[3]
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // A contained binding routes its own rebind requests to this binding.
        setContainedBinding(this.llSearch);
        setContainedBinding(this.llTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.linBinding = (com.selvelio.zszn.databinding.LinBinding) bindings[4];
        // linBinding is contained but has no local field id, so onFieldChange never dispatches for
        // it.
        setContainedBinding(this.linBinding);
        // Stores this binding on the root view so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set earlier are dropped. For example, during
                // construction the flags go from -1 to 0x4.
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llSearch.invalidateAll();
        linBinding.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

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
        if (llSearch.hasPendingBindings()) {
            return true;
        }
        if (linBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llSearch.setLifecycleOwner(lifecycleOwner);
        linBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
            case 1 :
                return onChangeLlSearch((com.selvelio.zszn.databinding.LaySearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                    // A change to any property (field id 0) sets bit 0x1 and returns true to
                    // request a rebind. For example, flags of 0 become 0x1.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlSearch(com.selvelio.zszn.databinding.LaySearchBinding LlSearch, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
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
            // The flags are cleared before the child passes run, so a change made during those
            // passes sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
        executeBindingsOn(llSearch);
        executeBindingsOn(linBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): llSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
