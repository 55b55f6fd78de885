/*
 * Binds per-crop yield entries (ClTjInfo.CropsDTO): the crop image loaded from its URL as given,
 * the crop name, and the picked output followed by the kilogram unit. It registers no click
 * targets; the owning screen supplies the list through the constructor or the base adapter's
 * setters.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.ClTjInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class NzClTjAdapter extends BaseQuickAdapter<ClTjInfo.CropsDTO, BaseViewHolder> {
    public NzClTjAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzClTjAdapter(int layoutResId, List<ClTjInfo.CropsDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ClTjInfo.CropsDTO info) {
        RoundedImageView iv_image = baseViewHolder.getView(R.id.iv_image);
        ImageLoadUtils.load(getContext(), info.getImgUrl(), iv_image);
        baseViewHolder.setText(R.id.tv_cropName, info.getCropName());
        // The value is concatenated as is, so a pickOutput of 120 shows "120  公斤", with two spaces
        // before the unit.
        baseViewHolder.setText(R.id.tv_pickOutput, info.getPickOutput() + "  公斤");
    }
}
