/*
 * Concrete binding for the disease list layout, with the title and search layouts included
 * directly in the root and four id-mapped views passed into the parent's fields. The constructor
 * builds the slot array, registers both includes as contained children and triggers the first
 * bind. mDirtyFlags keeps one bit per included binding and one for full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings repeat each action on
 * the title first, then the search binding. No variables exist, so the only binding work is the
 * children's.
 */
package com.selvelio.zszn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.BR;
import com.selvelio.zszn.R;

public class ActivityDiseaseListBindingImpl extends ActivityDiseaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is lay_title and 2 is lay_search (both included
        // in the root), and 3 to 6 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"lay_title", "lay_search"},
            new int[] {1, 2},
            new int[] {R.layout.lay_title, R.layout.lay_search});
        // Slot numbers need not follow field order: slot 6 feeds llListClassSearch, which the
        // parent declares third.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_list_class, 3);
        sViewsWithIds.put(R.id.ll_list_class_all, 4);
        sViewsWithIds.put(R.id.ll_search_lay, 5);
        sViewsWithIds.put(R.id.ll_list_class_search, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiseaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDiseaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field ids 0 (title) and 1 (search). The three
        // RecyclerView casts are told apart only by slot index.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.selvelio.zszn.databinding.LaySearchBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[1]
            );
        setContainedBinding(this.llSearch);
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit, so this call narrows mDirtyFlags to 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This level's flags are checked under the lock before asking the children; the first
        // child with pending work ends the check.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields here, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title and 1 is the search binding; any other id returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
            case 1 :
                return onChangeLlSearch((com.selvelio.zszn.databinding.LaySearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSearch(com.selvelio.zszn.databinding.LaySearchBinding LlSearch, int fieldId) {
        // Example: with flags at 0 after a bind, a BR._all change on the search binding sets 0x2
        // and returns true; any other fieldId leaves the flags untouched.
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
            // Flags are zeroed before the children run, so a change during their bind sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
        executeBindingsOn(llSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): llSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
