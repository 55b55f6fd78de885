/*
 * Connects the views of this layout to its binding. Static tables say which included layouts sit
 * in which container views, and which views with ids get fixed slots. The constructor casts each
 * view or nested binding out of the slot array that mapBindings fills. The remaining overrides
 * pass invalidation, pending-binding checks, the lifecycle owner and rebinding on to the nine
 * nested bindings. Changes reported by the two watched includes go through onFieldChange, which
 * sets one bit of mDirtyFlags, and executeBindings clears the bits and rebinds every include.
 */
package com.selvelio.zszn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelio.zszn.R;

public class ActivityNzLogDetailsBindingImpl extends ActivityNzLogDetailsBinding {

    /**
     * Slot table with 20 entries, slots 0 to 19. Each setIncludes call names a container slot and
     * the includes inside it with their own slots: container 0 holds lay_title at 4, container 1
     * holds item_lay_nz at 5, container 2 holds six lin includes at 6 to 11, and container 3 holds
     * one lin at 12.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"lay_title"}, new int[]{4}, new int[]{R.layout.lay_title});
        sIncludes.setIncludes(1, new String[]{"item_lay_nz"}, new int[]{5}, new int[]{R.layout.item_lay_nz});
        sIncludes.setIncludes(2, new String[]{"lin", "lin", "lin", "lin", "lin", "lin"}, new int[]{6, 7, 8, 9, 10, 11}, new int[]{R.layout.lin, R.layout.lin, R.layout.lin, R.layout.lin, R.layout.lin, R.layout.lin});
        sIncludes.setIncludes(3, new String[]{"lin"}, new int[]{12}, new int[]{R.layout.lin});
    }

    /**
     * Maps view ids to slots 13 to 19, the ones after the include slots; mapBindings stores each
     * matching view at its index so the constructor can cast it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tv_inStockTypeName, 14);
        sViewsWithIds.put(R.id.tv_InOutTime, 15);
        sViewsWithIds.put(R.id.tv_updateTime, 16);
        sViewsWithIds.put(R.id.tv_chargeUserName, 17);
        sViewsWithIds.put(R.id.iv_update_image, 18);
        sViewsWithIds.put(R.id.tv_note, 19);
    }

    /**
     * Container views in slots 0 to 2 with no public field; they are kept here so their tags can
     * be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * The six lin includes of container 2 (slots 6 to 11) and the one in container 3 (slot 12);
     * each becomes a contained binding, so it rebinds along with this one.
     */
    private final com.selvelio.zszn.databinding.LinBinding mboundView21;
    private final com.selvelio.zszn.databinding.LinBinding mboundView22;
    private final com.selvelio.zszn.databinding.LinBinding mboundView23;
    private final com.selvelio.zszn.databinding.LinBinding mboundView24;
    private final com.selvelio.zszn.databinding.LinBinding mboundView25;
    private final com.selvelio.zszn.databinding.LinBinding mboundView26;
    private final com.selvelio.zszn.databinding.LinBinding mboundView3;

    public ActivityNzLogDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must match the IncludedLayouts size and cover every slot index used below,
        // or a cast would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityNzLogDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the two ids that onFieldChange handles, llTitle and llNzLay.
        // Slot 3 is passed as llImageLay and is also the container of the last lin include.
        super(bindingComponent, root, 2
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[3]
                , (com.selvelio.zszn.databinding.ItemLayNzBinding) bindings[5]
                , (com.selvelio.zszn.databinding.LayTitleBinding) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
        );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.llImageLay.setTag(null);
        // Registers the nested binding so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.llNzLay);
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.selvelio.zszn.databinding.LinBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.selvelio.zszn.databinding.LinBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.selvelio.zszn.databinding.LinBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.selvelio.zszn.databinding.LinBinding) bindings[9];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.selvelio.zszn.databinding.LinBinding) bindings[10];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.selvelio.zszn.databinding.LinBinding) bindings[11];
        setContainedBinding(this.mboundView26);
        this.mboundView3 = (com.selvelio.zszn.databinding.LinBinding) bindings[12];
        setContainedBinding(this.mboundView3);
        // setRootTag ties the root view to this binding so a later bind on the same view can find
        // it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the one not tied to a watched include. Setting only that bit still makes
            // mDirtyFlags nonzero, so hasPendingBindings and the next pass see work. Each include
            // is invalidated as well, so a full pass refreshes all of them.
            mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llNzLay.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set, otherwise if any include has pending work;
        // the checks stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (llNzLay.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every include, so they all observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llNzLay.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the watched include: 0 is llTitle (bit 0x1) and 1 is llNzLay (bit
        // 0x2). Any other id returns false, and false means no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLlTitle((com.selvelio.zszn.databinding.LayTitleBinding) object, fieldId);
            case 1:
                return onChangeLlNzLay((com.selvelio.zszn.databinding.ItemLayNzBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlTitle(com.selvelio.zszn.databinding.LayTitleBinding llTitle
            , int fieldId) {
        // Field id 0 is the data binding id for all properties. Only that id sets 0x1 and returns
        // true; a change to a single named field is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlNzLay(com.selvelio.zszn.databinding.ItemLayNzBinding llNzLay
            , int fieldId) {
        // Same rule for llNzLay: a whole-object change sets 0x2, and any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before any work, so a change reported during the
        // pass sets its bit again and is not lost. No variables are read; the pass only runs the
        // pending bindings of each include, in the order listed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
        executeBindingsOn(llNzLay);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables: nothing is stored, and true is returned for every id.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): llNzLay
        flag 2 (0x4L): null
    flag mapping end*/
}
