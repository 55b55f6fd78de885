/*
 * Binds each past CropInfo to a row showing its image, name, variety alias and planting start
 * date.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

/**
 * 以往农作
 */
public class ZyHistoryAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {

    public ZyHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ZyHistoryAdapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
        // Only this constructor registers tv_delete for child clicks, so an adapter built with
        // just a layout id never reports delete taps to its child-click listener.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {

        RoundedImageView imageView = helper.getView(R.id.iv_item_image);
        // Unlike the device adapters, the image URL is used as given, with no static base path in
        // front of it.
        ImageLoadUtils.load(getContext(), item.getImgUrl(), imageView);

        helper.setText(R.id.tv_item_name, item.getCropName());
        helper.setText(R.id.tv_item_pz, "品种：" + item.getCropAliasName());
        helper.setText(R.id.tv_start_timer, item.getPlantStartDate());

    }
}
