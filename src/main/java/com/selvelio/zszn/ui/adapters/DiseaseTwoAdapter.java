/*
 * Binds disease and pest entries to list rows, each showing the entry's first image and its name
 * through the shared ImageLoadUtils loader.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.DiseaseDetails;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class DiseaseTwoAdapter extends BaseQuickAdapter<DiseaseDetails.ListDTO, BaseViewHolder> {
    public DiseaseTwoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DiseaseTwoAdapter(int layoutResId, List<DiseaseDetails.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiseaseDetails.ListDTO item) {
        RoundedImageView ivImage = holder.getView(R.id.iv_image);
        // Only the first URL is shown. With no URLs the loader is still called, with an empty
        // string, so every bind issues a load for the recycled image view.
        if (item.getImgUrls().size() > 0) {
            ImageLoadUtils.load(getContext(), item.getImgUrls().get(0), ivImage);
        } else {
            ImageLoadUtils.load(getContext(), "", ivImage);
        }
        holder.setText(R.id.tv_name, item.getDiseasesPestsName());
    }
}
