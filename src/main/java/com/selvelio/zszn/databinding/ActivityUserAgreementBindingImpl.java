/*
 * Binds the activity_user_agreement layout. mapBindings fills a five-slot array with the root
 * LinearLayout (0), a RelativeLayout (1), the top_title_lay include found inside the
 * RelativeLayout (2), iv_fin (3) and ll_vp (4). The constructor casts these into the parent's
 * fields and its own two layout fields. Only the included tab layout is observed. Bit 0x1 marks a
 * change in it and 0x2 a full invalidation, and executeBindings clears both, then runs the nested
 * pass.
 */
package com.selvelio.zszn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelio.zszn.R;

public class ActivityUserAgreementBindingImpl extends ActivityUserAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, indices 0 to 4, one for each bound view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The parent index is 1, not 0, because the include hangs off the RelativeLayout rather
        // than the root.
        sIncludes.setIncludes(1, 
            new String[] {"top_title_lay"},
            new int[] {2},
            new int[] {R.layout.top_title_lay});
        sViewsWithIds = new SparseIntArray();
        // iv_fin goes to slot 3 and ll_vp to slot 4, the slots the constructor casts.
        sViewsWithIds.put(R.id.iv_fin, 3);
        sViewsWithIds.put(R.id.ll_vp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout innerLayout;

    // state
    private long mDirtyFlags = -1L;
    public ActivityUserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0, which is llTabLay. The arguments follow the
        // parent's order: image, tab binding, pager.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.selvelio.zszn.databinding.TopTitleLayBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Routes rebind requests from the tab binding to this one.
        setContainedBinding(this.llTabLay);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find the RelativeLayout.
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops earlier bits and sets only 0x2. For example, a pending 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        llTabLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTabLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTabLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any localFieldId other than 0 returns false, so no rebind follows.
                return onChangeLlTabLay((com.selvelio.zszn.databinding.TopTitleLayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTabLay(com.selvelio.zszn.databinding.TopTitleLayBinding LlTabLay, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                    // Any property change in the tab binding (field id 0) sets 0x1 and returns
                    // true to request a rebind.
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
            // The flags are cleared before the nested pass, so a change during it is recorded
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTabLay);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): llTabLay
        flag 1 (0x2L): null
    flag mapping end*/
}
