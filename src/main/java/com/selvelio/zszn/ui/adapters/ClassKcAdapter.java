/*
 * Binds each FarmKcInfo row by loading its image URL into a rounded image view and showing its
 * crop name. Unlike CamAdapter, the URL goes to ImageLoadUtils as it is, with no base URL prefix
 * and no extra drawable argument.
 */
package com.selvelio.zszn.ui.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.FarmKcInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class ClassKcAdapter extends BaseQuickAdapter<FarmKcInfo, BaseViewHolder> {
    public ClassKcAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ClassKcAdapter(int layoutResId, @Nullable List<FarmKcInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarmKcInfo item) {
        // Runs on every bind and replaces the recycled row's image and name.
        RoundedImageView imageView = helper.getView(R.id.iv_item_image);
        ImageLoadUtils.load(getContext(), item.getImgUrl(), imageView);
        helper.setText(R.id.tv_item_dialog_name,item.getCropName());


    }
}
