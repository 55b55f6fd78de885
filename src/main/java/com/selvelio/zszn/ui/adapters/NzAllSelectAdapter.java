/*
 * Binds NzAllInfo rows for a single-choice material picker. The chosen item is held in the shared
 * AgriculturalViewModel. A row whose agriResId equals that item's gets the theme text colour and a
 * visible check icon, and every other row gets the normal colour with the icon gone. setSearchName
 * stores a term and redraws all rows.
 */
package com.selvelio.zszn.ui.adapters;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;

import java.util.List;

public class NzAllSelectAdapter extends BaseQuickAdapter<NzAllInfo, BaseViewHolder> {
    private String searchName = "";

    public NzAllSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzAllSelectAdapter(int layoutResId, List<NzAllInfo> data) {
        super(layoutResId, data);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NzAllInfo info) {

        NzAllInfo nzInfo = AgriculturalViewModel.getInstance().getNzAllInfo();
        // Both branches set the colour and the icon, which resets recycled rows; with no chosen
        // item every row takes the else branch. equals is called on the chosen item's id, so that
        // id must not be null.
        if (nzInfo != null && nzInfo.getAgriResId().equals(info.getAgriResId())) {
            baseViewHolder.setTextColorRes(R.id.tv_item_lay_nz_name, R.color.colorTheme);
            baseViewHolder.setVisible(R.id.iv_select, true);
        } else {
            baseViewHolder.setTextColorRes(R.id.tv_item_lay_nz_name, R.color.colorText1);
            baseViewHolder.setGone(R.id.iv_select, true);
        }
        baseViewHolder.setText(R.id.tv_type, info.getSecondAgriResCategoryName());
        baseViewHolder.setText(R.id.tv_item_lay_nz_name, info.getAgriResName());
        baseViewHolder.setText(R.id.tv_item_lay_nz_gs, info.getProductor());
        // The label "规格单位" and two spaces come before the unit name, e.g. unit "kg" gives "规格单位
        // kg".
        baseViewHolder.setText(R.id.tv_guige, "规格单位  " + info.getUnitName());
    }

    /**
     * notifyDataSetChanged rebinds every visible row after the term is stored.
     */
    public void setSearchName(String searchName) {
        this.searchName = searchName;
        notifyDataSetChanged();
    }
}
