/*
 * Binds NzAllInfo rows for a searchable materials list, with the current search term highlighted
 * in the name and chosen rows marked. Selection state lives in the shared NzViewModel map, keyed
 * by agriResId + fromTypeId. A row shows iv_select only if its entry there has fromTypeId 2.
 * setSearchName stores a new term and redraws every row.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netting.baselibrary.utils.StringUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.viewmodels.NzViewModel;

import java.util.List;

public class NzAdapter extends BaseQuickAdapter<NzAllInfo, BaseViewHolder> {
    /**
     * Empty means no term; it is passed to StringUtils.getSearchText on every bind.
     */
    private String searchName = "";

    public NzAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzAdapter(int layoutResId, List<NzAllInfo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NzAllInfo info) {
        baseViewHolder.setText(R.id.tv_item_lay_nz_name, StringUtils.getSearchText(info.getAgriResName(), searchName));
        baseViewHolder.setText(R.id.tv_item_lay_nz_gs, info.getProductor());
        // The category label falls back from the first categoriesInfo entry, to
        // firstAgriResCategoryName, to an empty string, so a recycled row never keeps the previous
        // item's label.
        if (info.getCategoriesInfo() != null && info.getCategoriesInfo().size() > 0) {
            baseViewHolder.setText(R.id.tv_type, info.getCategoriesInfo().get(0).getAgriCategoryName());
        } else {
            if (info.getFirstAgriResCategoryName() != null) {
                baseViewHolder.setText(R.id.tv_type, info.getFirstAgriResCategoryName());
            }else {
                baseViewHolder.setText(R.id.tv_type, "");
            }
        }
        // The key must be built exactly as the map was filled; NzKcThAdapter reads the same map
        // but marks entries with fromTypeId 1.
        if (NzViewModel.getInstance().getNzAllInfoHashMap().containsKey(info.getAgriResId() + info.getFromTypeId())) {
            NzAllInfo nzAllInfo = NzViewModel.getInstance().getNzAllInfoHashMap().get(info.getAgriResId() + info.getFromTypeId());
            baseViewHolder.setVisible(R.id.iv_select, nzAllInfo.getFromTypeId() == 2);
        } else {
            baseViewHolder.setVisible(R.id.iv_select, false);
        }
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
        notifyDataSetChanged();
    }

    public String getSearchName() {
        return searchName;
    }
}
