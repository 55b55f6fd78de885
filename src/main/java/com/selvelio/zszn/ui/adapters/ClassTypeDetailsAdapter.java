/*
 * Binds CropInfo rows the same way ClassTypeAdapter binds ZyInfo: a rounded image from the item
 * URL, the crop name, and a check mark driven by the item's select flag. Changing a flag takes
 * effect only once that row is rebound.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class ClassTypeDetailsAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {
    public ClassTypeDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ClassTypeDetailsAdapter(int layoutResId, @Nullable List<CropInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {
        RoundedImageView imageView = helper.getView(R.id.iv_item_image);
        ImageLoadUtils.load(getContext(), item.getImgUrl(), imageView);
        helper.setText(R.id.tv_item_dialog_name, item.getCropName());

        // Showing and hiding are paired so that a recycled holder never carries over the mark from
        // the row it showed before.
        if (item.isSelect()) {
            helper.setVisible(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, true);
        }
    }
}
