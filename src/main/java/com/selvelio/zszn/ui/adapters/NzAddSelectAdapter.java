/*
 * Adapter over NzTypeInfo rows whose only behaviour is to register ll_lay and iv_item_delete as
 * child-click targets in both constructors. The owning screen's child click listener then receives
 * taps on a row body or its delete icon; convert binds no item fields.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.NzTypeInfo;

import java.util.List;

public class NzAddSelectAdapter extends BaseQuickAdapter<NzTypeInfo, BaseViewHolder> {
    public NzAddSelectAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.ll_lay, R.id.iv_item_delete);
    }

    public NzAddSelectAdapter(int layoutResId, List<NzTypeInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_lay, R.id.iv_item_delete);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NzTypeInfo info) {

    }
}
