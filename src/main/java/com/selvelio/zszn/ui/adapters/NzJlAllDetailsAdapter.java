/*
 * Each row shows the movement type, signed quantity, material name and producer. inOutFlag "1"
 * gives the label 采购入库 and a "+" amount in the theme colour. Any other flag gives 领用出库 and a "-"
 * amount in yellow. inOutUnitType "1" uses the meter unit name, and any other value uses the pack
 * unit name.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.utils.ColorUtils;

import java.util.List;

/**
 * 农资流转记录详情
 */
public class NzJlAllDetailsAdapter extends BaseQuickAdapter<AgriculturalInfo, BaseViewHolder> {
    public NzJlAllDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzJlAllDetailsAdapter(int layoutResId, List<AgriculturalInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AgriculturalInfo agriculturalInfo) {
        // Both flags are strings, and equals is called on them, so null inOutFlag or inOutUnitType
        // values are not handled; only the exact "1" selects the first branch.
        if (agriculturalInfo.getInOutFlag().equals("1")) {
            baseViewHolder.setText(R.id.tv_item_type, "采购入库");
            if (agriculturalInfo.getInOutUnitType().equals("1")) {
                // Example: inOutValue 3 with meter unit "kg" shows "+3kg"; with unit type other
                // than "1" and pack unit "box" it shows "+3box".
                baseViewHolder.setText(R.id.tv_item_number, "+" + agriculturalInfo.getInOutValue() + agriculturalInfo.getAgriResMeterUnitName());
            } else {
                baseViewHolder.setText(R.id.tv_item_number, "+" + agriculturalInfo.getInOutValue() + agriculturalInfo.getAgriResPackUnitName());
            }
            baseViewHolder.setTextColor(R.id.tv_item_number, ColorUtils.getResColor(getContext(), R.color.colorTheme));
        } else {
            baseViewHolder.setText(R.id.tv_item_type, "领用出库");
            if (agriculturalInfo.getInOutUnitType().equals("1")) {
                // Outbound mirrors the inbound unit choice with a minus sign, e.g. "-3kg".
                baseViewHolder.setText(R.id.tv_item_number, "-" + agriculturalInfo.getInOutValue() + agriculturalInfo.getAgriResMeterUnitName());
            } else {
                baseViewHolder.setText(R.id.tv_item_number, "-" + agriculturalInfo.getInOutValue() + agriculturalInfo.getAgriResPackUnitName());
            }
            baseViewHolder.setTextColor(R.id.tv_item_number, ColorUtils.getResColor(getContext(), R.color.colorYello));
        }
        baseViewHolder.setText(R.id.tv_agriResName, agriculturalInfo.getAgriResName());
        baseViewHolder.setText(R.id.tv_productor, agriculturalInfo.getAgriProductor());
    }
}
