/*
 * Binds each current CropInfo to a row showing its image, name, breed, days since planting and
 * transplant date, and shows the tv_mx button only for crops that have a plant model.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

/**
 * 农作
 */
public class ZyListAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {

    public ZyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ZyListAdapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
        // These five child views report taps only when the adapter is built through this
        // constructor; the single-argument constructor registers none of them.
        addChildClickViewIds(R.id.tv_bch, R.id.tv_mx, R.id.tv_zy_cs, R.id.tv_zy_end, R.id.ll_lay);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {

        RoundedImageView imageView = helper.getView(R.id.iv_item_image);
        ImageLoadUtils.load(getContext(), item.getImgUrl(), imageView);

        helper.setText(R.id.tv_item_name, item.getCropName());
        helper.setText(R.id.tv_item_pz, "品种：" + item.getCropBreed());
        // A plant day of 12, for example, shows "第12天".
        helper.setText(R.id.tv_item_timer_number, "第" + item.getPlantDay() + "天");
        helper.setText(R.id.tv_item_timer, item.getPlantStartDate() + "  移栽");

        TextView tvMx = (TextView) helper.findView(R.id.tv_mx);
        //是否有明细
        if (item.isPlantModel()) {
            tvMx.setVisibility(View.VISIBLE);
        } else {
            tvMx.setVisibility(View.GONE);
        }
    }
}
