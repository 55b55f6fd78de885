/*
 * Binds the about-us layout. A static table maps each layout slot to an index in one array of ten
 * entries, and the constructor picks views and included bindings out of that array. Invalidation,
 * pending checks, lifecycle and execution are passed down to the three included bindings, since
 * executeBindings does nothing of its own beyond clearing flags. mDirtyFlags is the only state,
 * guarded by synchronizing on this.
 */
package com.selvelio.zszn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.BR;
import com.selvelio.zszn.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the two LinearLayouts, 2 to 4 the included layouts and 5 to 9 the
        // views with ids; mapBindings fills the array by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"lay_title"},
            new int[] {2},
            new int[] {R.layout.lay_title});
        // The layout at slot 1 includes lin twice, so slots 3 and 4 hold two separate LinBinding
        // instances.
        sIncludes.setIncludes(1, 
            new String[] {"lin", "lin"},
            new int[] {3, 4},
            new int[] {R.layout.lin, R.layout.lin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_about_code, 5);
        sViewsWithIds.put(R.id.tv_gx, 6);
        sViewsWithIds.put(R.id.tv_gx_note, 7);
        sViewsWithIds.put(R.id.tv_lx_wm, 8);
        sViewsWithIds.put(R.id.tv_ys, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.selvelio.zszn.databinding.LinBinding mboundView11;
    @NonNull
    private final com.selvelio.zszn.databinding.LinBinding mboundView12;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // For example, tv_about_code was mapped to 5, so bindings[5] becomes tvAboutCode.
        super(bindingComponent, root, 1
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.selvelio.zszn.databinding.LinBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.selvelio.zszn.databinding.LinBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the constructor's call replaces the all-ones
                // initial value with it.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            // Any change to llTitle, reported as BR._all, sets bit 0x1 and returns true, so a
            // rebind is scheduled.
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
            // Flags are cleared before the included bindings run, so a change made during this
            // pass sets a fresh bit and causes another rebind.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(llTitle);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
