/*
 * Concrete binding for the disease layout screen, tracking two included bindings, the title and a
 * top bar, alongside plain views mapped by id. Construction maps eight view slots, casts them into
 * the parent's fields, registers both includes as contained children and forces a first bind.
 * Every invalidation, pending-work check, lifecycle call and bind fans out to both children in the
 * same order, title then top. mDirtyFlags keeps one bit per child plus one bit for a full
 * invalidation. There are no bound variables, so executeBindings only clears flags and runs the
 * children.
 */
package com.selvelio.zszn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.BR;
import com.selvelio.zszn.R;

public class ActivityDiseaseLayBindingImpl extends ActivityDiseaseLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 an inner LinearLayout, 2 and 3 the includes, and
        // 4 to 7 the id-mapped views below. lay_title sits directly in the root, while
        // top_title_lay sits inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"lay_title"},
            new int[] {2},
            new int[] {R.layout.lay_title});
        sIncludes.setIncludes(1, 
            new String[] {"top_title_lay"},
            new int[] {3},
            new int[] {R.layout.top_title_lay});
        // Views that have ids but no bindings still get slots, so the constructor can hand them to
        // the parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_title, 4);
        sViewsWithIds.put(R.id.tv_disease_name, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.lv_list, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDiseaseLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiseaseLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field ids 0 and 1, which onFieldChange matches to llTitle
        // and llTop.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selvelio.zszn.databinding.TopTitleLayBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.llTitle);
        setContainedBinding(this.llTop);
        // Both bound LinearLayouts lose their tags once mapped; only the root receives this
        // binding through setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, so invalidateAll narrows the flags to
        // 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this level's flags under the lock, then each child in turn, and stops at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (llTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing here is bound by variable, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: if the top bar reports BR._all right after invalidateAll, the flags go from 0x4
        // to 0x6. An unknown localFieldId falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
            case 1 :
                return onChangeLlTop((com.selvelio.zszn.databinding.TopTitleLayBinding) object, fieldId);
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
    private boolean onChangeLlTop(com.selvelio.zszn.databinding.TopTitleLayBinding LlTop, int fieldId) {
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
            // Clearing the flags before the children run means a change raised during their bind
            // sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
        executeBindingsOn(llTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): llTop
        flag 2 (0x4L): null
    flag mapping end*/
}
