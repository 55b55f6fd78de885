/*
 * Binds each TjListInfo record to a history row showing its data and time text, hiding the lin_1
 * view on the first row only.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.TjListInfo;

import java.util.List;

//以往采集参数
public class WlwHistoryAdapter extends BaseQuickAdapter<TjListInfo, BaseViewHolder> {

    public WlwHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WlwHistoryAdapter(int layoutResId, List<TjListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TjListInfo item) {
        helper.setText(R.id.tv_data, item.getData());
        helper.setText(R.id.tv_timer, item.getTimer());
        // getItemPosition looks the item up in the adapter's data, so position 0 makes lin_1
        // INVISIBLE (its space is kept) and later rows show it; both branches are needed because
        // recycled holders keep their last visibility.
        if (getItemPosition(item) == 0) {
            helper.getView(R.id.lin_1).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.lin_1).setVisibility(View.VISIBLE);
        }
    }
}
