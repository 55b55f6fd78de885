/*
 * Shows each CropInfo as a single text row holding its crop name. The adapter has no selection
 * state or click handling of its own; any clicks are left to listeners the caller attaches.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {
    public SearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SearchHistoryAdapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {
        helper.setText(R.id.tv_item_select,item.getCropName());
    }

}
