/*
 * Binds NzDetails stock-movement rows: time, handler name and avatar, movement category name and a
 * signed amount. inOutFlag 1 is shown with "+" in the theme colour, and its name comes from
 * FinalViewModel's first map. Any other flag is shown with "-" in yellow, named from the second
 * map. Avatar loading and name lookups sit in try blocks, so missing data blanks that field
 * instead of stopping the bind.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.NzDetails;
import com.selvelio.zszn.http.viewmodels.FinalViewModel;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class NzDetailsAdapter extends BaseQuickAdapter<NzDetails, BaseViewHolder> {
    public NzDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzDetailsAdapter(int layoutResId, List<NzDetails> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NzDetails nzDetail) {
        baseViewHolder.setText(R.id.tv_item_timer, nzDetail.getInOutTime());
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_head_user);
        baseViewHolder.setText(R.id.iv_item_name, nzDetail.getChargeUserName());
        try {
            // A null userInfo throws inside the try; the catch clears the image so a recycled row
            // does not keep another user's avatar.
            ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl() + nzDetail.getUserInfo().getAvatar(), imageView);
        } catch (Exception e) {
            imageView.setImageDrawable(null);
        }
        //使用哈希表取值
        if (nzDetail.getInOutFlag() == 1) {
            // Inbound category names come from getHamap() and outbound ones from getHamap2(), both
            // keyed by agriResInOutCategoryId. A missing entry or failed cast leaves the name
            // empty, and the amount is still bound.
            try {
                baseViewHolder.setText(R.id.tv_item_name, FinalViewModel.getInstance().getHamap().get(nzDetail.getAgriResInOutCategoryId()).getName());
            } catch (Exception e) {
                baseViewHolder.setText(R.id.tv_item_name, "");
            }
            // Value and unit are joined with no space, e.g. inOutValue 5 and unit "kg" give
            // "+5kg".
            baseViewHolder.setText(R.id.tv_item_number, "+" + nzDetail.getInOutValue() + nzDetail.getAgriResMeterUnitName());
            baseViewHolder.setTextColorRes(R.id.tv_item_number, R.color.colorTheme);
        } else {
            try {
                baseViewHolder.setText(R.id.tv_item_name, FinalViewModel.getInstance().getHamap2().get(nzDetail.getAgriResInOutCategoryId()).getName());
            } catch (Exception e) {
                baseViewHolder.setText(R.id.tv_item_name, "");
            }
            // Outbound uses the same format with a minus sign, e.g. "-5kg", and the yellow colour
            // tells it apart from inbound rows.
            baseViewHolder.setText(R.id.tv_item_number, "-" + nzDetail.getInOutValue() + nzDetail.getAgriResMeterUnitName());
            baseViewHolder.setTextColorRes(R.id.tv_item_number, R.color.colorYello);
        }
    }
}
