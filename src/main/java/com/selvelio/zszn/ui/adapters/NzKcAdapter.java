/*
 * Binds stock rows: SKU name, material name, producer, first category, and one line that combines
 * the pack count with the total in the base unit. The data constructor registers tv_nz_add,
 * tv_nz_sub and ll_item_lay as child-click targets for the owning screen's child click listener.
 * The one-argument constructor registers none.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;

import java.util.List;

public class NzKcAdapter extends BaseQuickAdapter<AgriculturalInfo, BaseViewHolder> {
    public NzKcAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzKcAdapter(int layoutResId, List<AgriculturalInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_nz_add, R.id.tv_nz_sub, R.id.ll_item_lay);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AgriculturalInfo agriculturalInfo) {
        baseViewHolder.setText(R.id.tv_skuName, agriculturalInfo.getSkuName());
        baseViewHolder.setText(R.id.tv_agriResName, agriculturalInfo.getAgriResName());
        baseViewHolder.setText(R.id.tv_productor, agriculturalInfo.getProductor());
        // Only the first category is shown; a null or empty list sets empty text so recycled rows
        // do not keep a stale label.
        if (agriculturalInfo.getCategoriesInfo() != null && agriculturalInfo.getCategoriesInfo().size() > 0) {
            baseViewHolder.setText(R.id.tv_agriCategoryName, agriculturalInfo.getCategoriesInfo().get(0).getAgriCategoryName());
        } else {
            baseViewHolder.setText(R.id.tv_agriCategoryName, "");
        }
        // Example: realStockValueInPack 2, pack unit "box", stockValueInMeter 40 and unit "kg"
        // give "2box（共40kg）", with full-width parentheses.
        baseViewHolder.setText(R.id.tv_realStockValueInPack, agriculturalInfo.getRealStockValueInPack() + agriculturalInfo.getAgriResPackUnitName() + "（共" + agriculturalInfo.getStockValueInMeter() + agriculturalInfo.getAgriResUnitName() + "）");
    }
}
