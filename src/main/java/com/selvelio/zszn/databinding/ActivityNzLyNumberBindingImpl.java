/*
 * Binds activity_nz_ly_number by filling ten slots with mapBindings and casting them into the base
 * class fields. Four included layouts are watched as local fields 0 to 3, and a whole-object
 * change in any of them sets its own bit in mDirtyFlags. Bit 0x10 marks a full refresh.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to all four nested bindings, which keeps the includes in step with this one.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelio.zszn.R;

public class ActivityNzLyNumberBindingImpl extends ActivityNzLyNumberBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Ten slots, 0 to 9. The root, slot 0, holds lay_title at 3 and item_lay_nz_sx at 5; slot
        // 1 (rlLay) holds item_lay_nz_2 at 4; and slot 2 holds input_item_lay at 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"lay_title", "item_lay_nz_sx"}, new int[]{3, 5}, new int[]{R.layout.lay_title, R.layout.item_lay_nz_sx});
        sIncludes.setIncludes(1, new String[]{"item_lay_nz_2"}, new int[]{4}, new int[]{R.layout.item_lay_nz_2});
        sIncludes.setIncludes(2, new String[]{"input_item_lay"}, new int[]{6}, new int[]{R.layout.input_item_lay});
    }

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The three text views tv_pz, tv_save and tv_save_jx take slots 7 to 9, right after the
        // include slots.
        sViewsWithIds.put(R.id.tv_pz, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.tv_save_jx, 9);
    }

    /**
     * Root and inner container with no public field; they are kept only so their tags can be
     * cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;

    public ActivityNzLyNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityNzLyNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 4 matches the four cases in onFieldChange. The slot order differs from the
        // parameter order: inputMc comes from slot 6, llLay from 4, llNzLay from 5 and llTitle
        // from 3.
        super(bindingComponent, root, 4
                , (com.selvelio.zszn.databinding.InputItemLayBinding) bindings[6]
                , (com.selvelio.zszn.databinding.ItemLayNz2Binding) bindings[4]
                , (com.selvelio.zszn.databinding.ItemLayNzSxBinding) bindings[5]
                , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Each include is registered so its rebind requests are routed through this binding.
        setContainedBinding(this.inputMc);
        setContainedBinding(this.llLay);
        setContainedBinding(this.llNzLay);
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // rlLay is slot 1, the container of item_lay_nz_2; like the other containers, its marker
        // tag is cleared.
        this.rlLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, the bit not tied to a watched include; the four include bits, 0x1 to
            // 0x8, sit below it.
            mDirtyFlags = 0x10L;
        }
        llTitle.invalidateAll();
        llLay.invalidateAll();
        llNzLay.invalidateAll();
        inputMc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first sign of pending work: first this binding's bits, then each
        // include in turn.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (llLay.hasPendingBindings()) {
            return true;
        }
        if (llNzLay.hasPendingBindings()) {
            return true;
        }
        if (inputMc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llLay.setLifecycleOwner(lifecycleOwner);
        llNzLay.setLifecycleOwner(lifecycleOwner);
        inputMc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping: 0 is inputMc (0x1), 1 is llTitle (0x2), 2 is llNzLay (0x4)
        // and 3 is llLay (0x8). For example, a whole-object change of llNzLay arrives as id 2 with
        // field id 0 and sets 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInputMc((com.selvelio.zszn.databinding.InputItemLayBinding) object, fieldId);
            case 1:
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
            case 2:
                return onChangeLlNzLay((com.selvelio.zszn.databinding.ItemLayNzSxBinding) object, fieldId);
            case 3:
                return onChangeLlLay((com.selvelio.zszn.databinding.ItemLayNz2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputMc(com.selvelio.zszn.databinding.InputItemLayBinding inputMc
            , int fieldId) {
        // Only field id 0, the whole object, counts; other field ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding llTitle
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlNzLay(com.selvelio.zszn.databinding.ItemLayNzSxBinding llNzLay
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlLay(com.selvelio.zszn.databinding.ItemLayNz2Binding llLay
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock first, so a change during the nested passes sets its bit
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
        executeBindingsOn(llLay);
        executeBindingsOn(llNzLay);
        executeBindingsOn(inputMc);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; nothing is stored, and true is returned for every id.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputMc
        flag 1 (0x2L): llTitle
        flag 2 (0x4L): llNzLay
        flag 3 (0x8L): llLay
        flag 4 (0x10L): null
    flag mapping end*/
}
