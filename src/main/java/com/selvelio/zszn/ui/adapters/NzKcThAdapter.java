/*
 * Binds the same stock fields as NzKcAdapter: SKU, name, producer, first category, and pack and
 * base-unit stock. It also shows a tv_select_dj marker when the item's entry in NzViewModel's
 * shared selection map has fromTypeId 1. The data constructor registers tv_th and ll_item_lay as
 * child-click targets, and the one-argument constructor registers none.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.viewmodels.NzViewModel;

import java.util.List;

/**
 * 出库退货
 */
public class NzKcThAdapter extends BaseQuickAdapter<AgriculturalInfo, BaseViewHolder> {
    public NzKcThAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzKcThAdapter(int layoutResId, List<AgriculturalInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_th, R.id.ll_item_lay);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AgriculturalInfo agriculturalInfo) {
        baseViewHolder.setText(R.id.tv_skuName, agriculturalInfo.getSkuName());
        baseViewHolder.setText(R.id.tv_agriResName, agriculturalInfo.getAgriResName());
        baseViewHolder.setText(R.id.tv_productor, agriculturalInfo.getProductor());
        if (agriculturalInfo.getCategoriesInfo() != null && agriculturalInfo.getCategoriesInfo().size() > 0) {
            baseViewHolder.setText(R.id.tv_agriCategoryName, agriculturalInfo.getCategoriesInfo().get(0).getAgriCategoryName());
        } else {
            baseViewHolder.setText(R.id.tv_agriCategoryName, "");
        }
        // Same format as NzKcAdapter, e.g. "2box（共40kg）".
        baseViewHolder.setText(R.id.tv_realStockValueInPack, agriculturalInfo.getRealStockValueInPack() + agriculturalInfo.getAgriResPackUnitName() + "（共" + agriculturalInfo.getStockValueInMeter() + agriculturalInfo.getAgriResUnitName() + "）");


        try {
            // The view check and the surrounding catch let a layout without tv_select_dj bind
            // without failing; any exception in this block leaves the marker as it was.
            if (baseViewHolder.getView(R.id.tv_select_dj) != null) {
                // Built with agriResId + fromTypeId, the same key NzAdapter uses, so both adapters
                // read the same selection entries.
                String id = agriculturalInfo.getAgriResId() + agriculturalInfo.getFromTypeId();
                if (NzViewModel.getInstance().getNzAllInfoHashMap().containsKey(id)) {
                    NzAllInfo nzAllInfo = NzViewModel.getInstance().getNzAllInfoHashMap().get(id);
                    baseViewHolder.setVisible(R.id.tv_select_dj, nzAllInfo.getFromTypeId() == 1);
                } else {
                    baseViewHolder.setVisible(R.id.tv_select_dj, false);
                }
            }
        }catch (Exception e){

        }
    }
}
