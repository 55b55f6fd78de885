/*
 * Adapter for hothouse entries whose convert binds nothing. Each row shows only what its layout
 * resource defines, while the data list still decides how many rows appear.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.http.entitys.HothouseInfo;

import java.util.List;

public class HothouseAdapter extends BaseQuickAdapter<HothouseInfo, BaseViewHolder> {
    public HothouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public HothouseAdapter(int layoutResId, List<HothouseInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HothouseInfo item) {
    }
}
