/*
 * Binds stock entries to rows with the crop image, the crop name and the stock amount in
 * kilograms. The two-argument constructor registers three child-click targets for the caller to
 * handle.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.FarmKcInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.math.BigDecimal;
import java.util.List;

public class KcAdapter extends BaseQuickAdapter<FarmKcInfo, BaseViewHolder> {
    public KcAdapter(int layoutResId) {
        super(layoutResId);
    }

    public KcAdapter(int layoutResId, List<FarmKcInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_sh_item,R.id.tv_ck_item,R.id.rl_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmKcInfo item) {
        RoundedImageView image=holder.getView(R.id.iv_image);
        ImageLoadUtils.load(getContext(),item.getImgUrl(),image);

        TextView tv_item_name=holder.getView(R.id.tv_item_name);
        tv_item_name.setText(item.getCropName());

        TextView tv_kc_number=holder.getView(R.id.tv_kc_number);
        Float stock;
        stock=item.getStock();
        // The float passes through String.valueOf before BigDecimal, so the text uses the float's
        // short decimal form. For example, a stock of 12.5 gives "库存量：12.5公斤" (stock: 12.5 kg),
        // not a long binary expansion.
        BigDecimal stockDecimal=new BigDecimal(String.valueOf(stock));
        String tab_sum=stockDecimal.toString();
        tv_kc_number.setText("库存量："+tab_sum+"公斤");
    }
}
