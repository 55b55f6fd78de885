/*
 * Binds crop entries into list rows, marking the row whose crop id equals the one held by
 * ZyViewModel's shared instance with a check icon, theme background and theme text colour.
 */
package com.selvelio.zszn.ui.dialogs;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.viewmodels.ZyViewModel;

import java.util.List;

public class MapPopupAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {

    public MapPopupAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MapPopupAdapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {
        helper.setText(R.id.tv_item_dialog_name, item.getCropName());
        RoundedImageView ivItemImage = helper.getView(R.id.iv_item_image);
        // The rounded image is hidden for every row, whether or not it is selected.
        ivItemImage.setVisibility(View.GONE);
        // Both branches set the icon, background and text colour, so a recycled row never keeps
        // another row's highlight; when no crop id is held, every row takes the plain style.
        if (ZyViewModel.getInstance().getCropInfoID() != null
                && ZyViewModel.getInstance().getCropInfoID().equals(item.getCropId())) {
            helper.setVisible(R.id.iv_select, true);
            helper.setBackgroundResource(R.id.ll_item, R.color.colorThemeNo);
            helper.setTextColorRes(R.id.tv_item_dialog_name, R.color.colorTheme);
        } else {
            helper.setGone(R.id.iv_select, true);
            helper.setBackgroundResource(R.id.ll_item, R.color.colorWhit);
            helper.setTextColorRes(R.id.tv_item_dialog_name, R.color.colorText1);
        }

    }
}
