/*
 * Binds the material entries shown inside each NsListAdapter row: name, total dosage and unit,
 * each in its own view. Each NsListAdapter.Holder creates one instance, and its data is replaced
 * through setNewInstance on every bind of the outer row.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.NzAllInfo;

import java.util.List;

public class NzListItemAdapter extends BaseQuickAdapter<NzAllInfo, BaseViewHolder> {
    public NzListItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzListItemAdapter(int layoutResId, List<NzAllInfo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NzAllInfo info) {
        baseViewHolder.setText(R.id.tv_nz_name, info.getAgriResName());
        // Dosage and unit go to separate views, so no spacing is added between them here.
        baseViewHolder.setText(R.id.tv_nz_number, info.getStatisticTotalDosageValue());
        baseViewHolder.setText(R.id.tv_nz_dw, info.getStatisticUnitName());
    }
}
