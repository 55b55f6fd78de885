/*
 * Shows each DeviceInfo group as a row with its group name and two counts, getZhibiaoCount() and
 * getControlCount(), each followed by the "个" suffix.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.DeviceInfo;

import java.util.List;

public class WlwAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {

    public WlwAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WlwAdapter(int layoutResId, List<DeviceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {
        helper.setText(R.id.tv_deployDes, item.getGroupName());
        // Concatenation puts the suffix right after the number, so a count of 3 shows as "3个" with
        // no space.
        helper.setText(R.id.tv_item_jc_number, item.getZhibiaoCount() + "个");
        helper.setText(R.id.tv_item_yc_number, item.getControlCount() + "个");
    }
}
