/*
 * Wires the activity_zx_end view tree, which holds an included title bar plus a rating bar, an
 * edit text, a rounded avatar image and ten text views, none bound to expressions. mapBindings
 * fills a fourteen-slot array that the constructor casts into the parent's fields. The title
 * binding is then registered as a child and all state is marked dirty. A single dirty-flag long
 * links the calls: invalidateAll and title changes set bits, hasPendingBindings reads them
 * together with the title binding's state, and executeBindings clears them and runs only the title
 * binding's work.
 */
package com.selvelio.zszn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public class ActivityZxEndBindingImpl extends ActivityZxEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: root at 0, the include at 1, and the twelve id-only views at 2 through
        // 13 listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"lay_title"},
            new int[] {1},
            new int[] {com.selvelio.zszn.R.layout.lay_title});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; these views are located by
        // id because they carry no binding tag.
        sViewsWithIds.put(R.id.iv_image_askUserAvatar, 2);
        sViewsWithIds.put(R.id.zj_name, 3);
        sViewsWithIds.put(R.id.tv_order_code, 4);
        sViewsWithIds.put(R.id.tv_order_start_timer, 5);
        sViewsWithIds.put(R.id.tv_order_end_timer, 6);
        sViewsWithIds.put(R.id.tv_df_1, 7);
        sViewsWithIds.put(R.id.tv_df_2, 8);
        sViewsWithIds.put(R.id.tv_df_3, 9);
        sViewsWithIds.put(R.id.describe_score, 10);
        sViewsWithIds.put(R.id.tv_fs, 11);
        sViewsWithIds.put(R.id.et_comment, 12);
        sViewsWithIds.put(R.id.tv_update, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZxEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityZxEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the title binding, which onFieldChange below
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Done before invalidateAll so the title binding is already linked when the first rebind
        // is requested.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags go from all ones to 0x2, so
                // hasPendingBindings is true until executeBindings resets them to 0.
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
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included title binding follows this screen's lifecycle
        // for its rebinds.
        llTitle.setLifecycleOwner(lifecycleOwner);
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
            // 0: any property of the included title binding changed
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
