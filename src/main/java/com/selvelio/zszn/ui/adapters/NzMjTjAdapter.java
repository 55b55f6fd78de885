/*
 * Binds per-crop planted-area entries (BzMjInfo.CropsDTO): the crop name, the area followed by two
 * spaces and the unit 亩, and the crop image loaded from its URL as given. It registers no click
 * targets.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.BzMjInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class NzMjTjAdapter extends BaseQuickAdapter<BzMjInfo.CropsDTO, BaseViewHolder> {
    public NzMjTjAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzMjTjAdapter(int layoutResId, List<BzMjInfo.CropsDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BzMjInfo.CropsDTO info) {
        baseViewHolder.setText(R.id.tv_cropName, info.getCropName());
        // Example: plantAcre 3.5 shows "3.5  亩".
        baseViewHolder.setText(R.id.tv_mj, info.getPlantAcre() + "  亩");
        RoundedImageView iv_image = baseViewHolder.getView(R.id.iv_image);
        ImageLoadUtils.load(getContext(), info.getImgUrl(), iv_image);
    }
}
