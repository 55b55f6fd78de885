/*
 * Binds material statistics rows (NzTjInfo.ResDTO): name, producer, and the rkAmount and ckAmount
 * values, each followed by two spaces and the kilogram unit 公斤. It registers no click targets.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.NzTjInfo;

import java.util.List;

public class NzTjAdapter extends BaseQuickAdapter<NzTjInfo.ResDTO, BaseViewHolder> {
    public NzTjAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzTjAdapter(int layoutResId, List<NzTjInfo.ResDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NzTjInfo.ResDTO info) {
        baseViewHolder.setText(R.id.tv_resName, info.getAgriResName());
        baseViewHolder.setText(R.id.tv_productor, info.getProductor());
        // Example: rkAmount 50 shows "50  公斤"; ckAmount on the next line uses the same format.
        baseViewHolder.setText(R.id.tv_rkl, info.getRkAmount() + "  公斤");
        baseViewHolder.setText(R.id.tv_ckl, info.getCkAmount() + "  公斤");
    }
}
