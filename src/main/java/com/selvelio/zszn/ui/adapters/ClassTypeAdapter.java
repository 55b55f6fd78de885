/*
 * Binds ZyInfo rows with an image, a crop name, and a check mark that shows only when the item's
 * own select flag is set. Selection is stored on the items, so a flag change appears only after
 * that row is bound again.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.ZyInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class ClassTypeAdapter extends BaseQuickAdapter<ZyInfo, BaseViewHolder> {
    public ClassTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ClassTypeAdapter(int layoutResId, @Nullable List<ZyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZyInfo item) {
        RoundedImageView imageView = helper.getView(R.id.iv_item_image);
        ImageLoadUtils.load(getContext(), item.getImgUrl(), imageView);
        helper.setText(R.id.tv_item_dialog_name, item.getCropName());

        // Both branches are needed because holders are recycled. Without the hide step, a reused
        // row would keep the previous item's check mark.
        if (item.isSelect()) {
            helper.setVisible(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, true);
        }
    }
}
