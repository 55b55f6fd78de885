/*
 * Binds the activity_nz_ly layout using five slots filled by mapBindings. Slot 1, a
 * RelativeLayout, holds the included top_title_lay at slot 2, and the iv_fin and vp_viewpager
 * views take slots 3 and 4. The only watched object is the nested title binding. Its changes set
 * bit 0x1, and each binding pass clears the flags and rebinds that include.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelio.zszn.R;

public class ActivityNzLyBindingImpl extends ActivityNzLyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots, 0 to 4; container slot 1 holds one include, top_title_lay, at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"top_title_lay"}, new int[]{2}, new int[]{R.layout.top_title_lay});
    }

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_fin, 3);
        sViewsWithIds.put(R.id.vp_viewpager, 4);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityNzLyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNzLyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only llTitle is watched, as id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (com.selvelio.zszn.databinding.TopTitleLayBinding) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Routes the title include's rebind requests through this binding.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the include's container; clearing its tag removes the marker that was used to
        // find it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit with no watched object. Setting it alone marks a full pass as
            // pending, and the title include is invalidated along with it.
            mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if a bit is set here, or if the title include has its own pending work.
        synchronized (this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlTitle((com.selvelio.zszn.databinding.TopTitleLayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.TopTitleLayBinding llTitle
            , int fieldId) {
        // Only a whole-object change (field id 0) of the title binding sets 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the nested pass, so a change reported during that pass sets its bit
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; nothing is stored, and true is returned for every id.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
