/*
 * Binds each group entry of a WlwSwitchInfo to a row whose only filled view is the switch name,
 * taken from the entry's variable description; WlwSwitchDetailsAdapter nests this adapter inside
 * each device card.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.WlwSwitchInfo;

import java.util.List;

public class WlwSwitchAdapter extends BaseQuickAdapter<WlwSwitchInfo.GroupListDTO, BaseViewHolder> {

    public WlwSwitchAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WlwSwitchAdapter(int layoutResId, List<WlwSwitchInfo.GroupListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WlwSwitchInfo.GroupListDTO item) {
        helper.setText(R.id.tv_switch_name,item.getVariableDes());

    }
}
