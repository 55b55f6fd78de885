package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.PickInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lists pick records, with the crop image and name, the pick time, the output amount and a QR-code
 * marker.
 */
public class CsjlAdapter extends BaseQuickAdapter<PickInfo, BaseViewHolder> {
    public CsjlAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only this constructor registers the QR-code and details areas for child-click callbacks; the
     * single-argument one registers none.
     */
    public CsjlAdapter(int layoutResId, List<PickInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(
                R.id.rl_qrCodeFlag,
                R.id.rl_details
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, PickInfo item) {
        RoundedImageView imgClass=helper.getView(R.id.iv_class_image);
        ImageLoadUtils.load(getContext(),item.getCropImg(),imgClass);
        helper.setText(R.id.tv_cropName, item.getCropName());
        helper.setText(R.id.tv_pickTime, item.getPickTime());
        // BigDecimal is used to turn the output number into a string before it goes into the
        // TextView.
        helper.setText(R.id.tv_pickOutput, BigDecimal.valueOf(item.getPickOutput()).toString());
        TextView tv_qrCodeFlag= helper.getView(R.id.tv_qrCodeFlag);
        // Only a flag of exactly 1 shows the marker. INVISIBLE rather than GONE keeps its space,
        // so rows line up whether or not it is shown.
        if (item.getQrCodeFlag()==1){
            tv_qrCodeFlag.setVisibility(View.VISIBLE);
        }else {
            tv_qrCodeFlag.setVisibility(View.INVISIBLE);
        }
    }
}
