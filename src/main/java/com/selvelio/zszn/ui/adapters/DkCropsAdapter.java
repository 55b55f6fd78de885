/*
 * Renders each crop as a single text label in tv_crops_name. DkListAdapter gives every row holder
 * its own instance of this adapter, built with the item_text layout, to list the crops planted on
 * one land.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.ZyInfo;

import java.util.List;

public class DkCropsAdapter extends BaseQuickAdapter<ZyInfo, BaseViewHolder> {
    public DkCropsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DkCropsAdapter(int layoutResId, List<ZyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZyInfo item) {
        TextView tvName = holder.getView(R.id.tv_crops_name);
        tvName.setText(item.getCropName());
    }
}
