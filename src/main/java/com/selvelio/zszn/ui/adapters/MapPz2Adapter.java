/*
 * Binds crop records into rows that show the crop name, its image loaded from the record's URL,
 * the variety after a "品种：" (variety) prefix, and the planting start date followed by "移栽"
 * (transplant).
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class MapPz2Adapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {
    public MapPz2Adapter(int layoutResId) {
        super(layoutResId);
    }

    public MapPz2Adapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {
        helper.setText(R.id.tv_name, item.getCropName());
        ImageView iv_image_map = helper.getView(R.id.iv_image_map);
        ImageLoadUtils.load(getContext(), item.getImgUrl(), iv_image_map);
        helper.setText(R.id.tv_item_pz, "品种：" + item.getCropBreed());
        // The date string is shown as received, followed by two spaces and the label, with no
        // parsing or formatting.
        helper.setText(R.id.tv_item_timer, item.getPlantStartDate() + "  移栽");
    }
}
