/*
 * Binds each CropInfo in the sowing list to a row showing its image, name and planted area; taps
 * on tv_cs and tv_end are reported only when the two-argument constructor is used.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

//播种列表
public class ZyListAllAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {

    public ZyListAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ZyListAllAdapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_cs,R.id.tv_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {
        RoundedImageView imageView = helper.getView(R.id.iv_image);
        ImageLoadUtils.load(getContext(), item.getImgUrl(), imageView);

        helper.setText(R.id.tv_nz_list_name, item.getCropName());
        // The area is placed between the label and the mu unit, so an area of 2.5 shows
        // "种植面积：2.5亩".
        helper.setText(R.id.tv_mj, "种植面积：" + item.getPlantAcre() + "亩");
    }
}
