/*
 * Binds harvest-card entries to rows from the entry's pick details. Each row shows the crop image,
 * crop name and land name, plus the pick time and creation time, followed by the labels 采收
 * (harvested) and 创建 (created).
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.FromCardInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class FromCardAdapter extends BaseQuickAdapter<FromCardInfo, BaseViewHolder> {
    public FromCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FromCardAdapter(int layoutResId, List<FromCardInfo> data) {
        super(layoutResId, data);
        // Only this constructor registers the tv_hb, tv_fx and ll_linear_lay child clicks.
        addChildClickViewIds(R.id.tv_hb, R.id.tv_fx, R.id.ll_linear_lay);
    }

    @Override
    protected void convert(BaseViewHolder holder, FromCardInfo item) {
        FromCardInfo.PickDTO data = item.getPick();
        if (data != null) {
            RoundedImageView ivImage = holder.getView(R.id.iv_image_item);
            ImageLoadUtils.load(getContext(), data.getCropImg(), ivImage);
            holder.setText(R.id.tv_crop_name, data.getCropName());
            holder.setText(R.id.tv_land_name, data.getLandName());
            holder.setText(R.id.tv_timer, data.getPickTime() + "  采收");
            holder.setText(R.id.tv_createTimer, data.getCreateTime() + "  创建");
        } else {
            holder.setText(R.id.tv_crop_name, "");
            holder.setText(R.id.tv_land_name, "");
            holder.setText(R.id.tv_timer, "  采收");
            holder.setText(R.id.tv_createTimer, "  创建");
        }


    }
}
