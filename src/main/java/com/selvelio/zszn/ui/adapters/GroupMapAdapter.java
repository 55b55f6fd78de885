/*
 * Binds land groups to rows showing the group name, its area with the number of lands, and a setup
 * entry shown only for a group id other than "0".
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.MapGroupInfo;

import java.util.List;

public class GroupMapAdapter extends BaseQuickAdapter<MapGroupInfo, BaseViewHolder> {
    public GroupMapAdapter(int layoutResId) {
        super(layoutResId);
    }

    public GroupMapAdapter(int layoutResId, List<MapGroupInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_group_setup, R.id.ll_item_lay);
    }

    @Override
    protected void convert(BaseViewHolder holder, MapGroupInfo item) {
        holder.setText(R.id.tv_name, item.getName());
        if (item.getLands() != null) {
            // Example: an acre value of 12 and three lands give "12亩（3个地块）", that is 12 mu across
            // 3 plots.
            holder.setText(R.id.tv_type, item.getAcre() + "亩（" + item.getLands().size() + "个地块）");
        }
        // A null id or "0" hides tv_group_setup; any other id shows it.
        if (item.getLandGroupId() == null || item.getLandGroupId().equals("0")) {
            holder.setVisible(R.id.tv_group_setup, false);
        } else {
            holder.setVisible(R.id.tv_group_setup, true);
        }
    }
}
