/*
 * Binds a layout whose root LinearLayout holds an inner LinearLayout, two included layouts and
 * four id-tagged views. mapBindings fills an eight-slot array, and the private constructor casts
 * those slots into fields. mDirtyFlags is guarded by synchronized(this): invalidateAll and the
 * change handlers set it, hasPendingBindings reads it, and executeBindings clears it before
 * running both child bindings.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddZyBindingImpl extends ActivityAddZyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // lay_title sits inside slot 0, the root LinearLayout, and its binding goes to slot 2;
        // botton_login_10 sits inside slot 1 and its binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"lay_title"},
            new int[] {2},
            new int[] {com.selvelio.zszn.R.layout.lay_title});
        sIncludes.setIncludes(1, 
            new String[] {"botton_login_10"},
            new int[] {3},
            new int[] {com.selvelio.zszn.R.layout.botton_login_10});
        // Views found only by id take slots 4 to 7; IncludedLayouts(8) and the count of 8 passed
        // to mapBindings must cover every slot used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_ts, 4);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_add_select_class, 5);
        sViewsWithIds.put(com.selvelio.zszn.R.id.tv_pz, 6);
        sViewsWithIds.put(com.selvelio.zszn.R.id.et_add_input_class, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observer slot per include, and each cast must match its
        // slot, e.g. slot 7 is the et_add_input_class EditText.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (com.selvelio.zszn.databinding.BottonLogin10Binding) bindings[3]
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Marks both children as contained, so their rebind requests are routed through this
        // binding.
        setContainedBinding(this.llNext);
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the whole-layout bit 0x4; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, then llTitle and llNext are asked outside it; the
            // first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (llNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is llNext and 1 is llTitle; any other id returns false without marking
        // anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNext((com.selvelio.zszn.databinding.BottonLogin10Binding) object, fieldId);
            case 1 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNext(com.selvelio.zszn.databinding.BottonLogin10Binding LlNext, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks llNext; returning true signals that a rebind is needed.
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
            // Flags are cleared before the children run, so a change flagged during their
            // execution leaves a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // execute the binding for sub component
        executeBindingsOn(llTitle);
        executeBindingsOn(llNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNext
        flag 1 (0x2L): llTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
