/*
 * Shows each crop entry as its name in tv_zz_name. It takes the same ZyInfo type as DkCropsAdapter
 * but writes to a different view id, so its layout must contain tv_zz_name.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.ZyInfo;

import java.util.List;

public class ItemMapAdapter extends BaseQuickAdapter<ZyInfo, BaseViewHolder> {
    public ItemMapAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ItemMapAdapter(int layoutResId, List<ZyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZyInfo item) {
        holder.setText(R.id.tv_zz_name,item.getCropName());
    }
}
