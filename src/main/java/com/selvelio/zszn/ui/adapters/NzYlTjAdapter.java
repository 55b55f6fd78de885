/*
 * Shows one row per NzYlTjInfo.ResDTO, filling four text views from the item's name, producer,
 * first category name and summed amount.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.NzYlTjInfo;

import java.util.List;

public class NzYlTjAdapter extends BaseQuickAdapter<NzYlTjInfo.ResDTO, BaseViewHolder> {
    public NzYlTjAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzYlTjAdapter(int layoutResId, List<NzYlTjInfo.ResDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NzYlTjInfo.ResDTO item) {
        helper.setText(R.id.tv_resName,item.getAgriResName());
        helper.setText(R.id.tv_productor,item.getProductor());
        // Concatenating with "" turns a null category name into the text "null" instead of passing
        // null to setText.
        helper.setText(R.id.tv_rkl,item.getFirstAgriResCategoryName()+"");
        // Appends a space and the " 公斤" label, so a sum of 12 shows as "12  公斤" with two spaces.
        helper.setText(R.id.tv_ckl,item.getSumRes()+" "+" 公斤");
    }
}
