/*
 * Binds the list of chosen materials: name, quantity joined to its unit name, and first-level
 * category. Both constructors register ll_lay and iv_item_delete as child-click targets, so the
 * owning screen receives taps on a row body and on its delete icon.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.NzAllInfo;

import java.util.List;

public class NzSelectAdapter extends BaseQuickAdapter<NzAllInfo, BaseViewHolder> {
    public NzSelectAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.ll_lay, R.id.iv_item_delete);
    }

    public NzSelectAdapter(int layoutResId, List<NzAllInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_lay, R.id.iv_item_delete);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NzAllInfo info) {
        baseViewHolder.setText(R.id.tv_nz_name, info.getAgriResName());
        // Number and unit are joined with no space, e.g. number 10 and unit "kg" give "10kg".
        baseViewHolder.setText(R.id.tv_nz_number, info.getNumber() + info.getUnitName());
        baseViewHolder.setText(R.id.tv_type, info.getFirstAgriResCategoryName());
    }
}
