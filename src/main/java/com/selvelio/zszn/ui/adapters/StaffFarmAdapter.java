/*
 * Shows each FarmInfo as a row holding just its farm name, using the layout passed to the
 * constructor, with no selection or click logic of its own.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.FarmInfo;

import java.util.List;

public class StaffFarmAdapter extends BaseQuickAdapter<FarmInfo, BaseViewHolder> {
    public StaffFarmAdapter(int layoutResId) {
        super(layoutResId);
    }

    public StaffFarmAdapter(int layoutResId, List<FarmInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarmInfo item) {
        helper.setText(R.id.tv_farm_name,item.getFarmName());
    }
}
