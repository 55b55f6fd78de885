/*
 * Binds crop records into rows that show only the crop name and its image, which is loaded through
 * ImageLoadUtils from the record's image URL.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class MapPzAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {
    public MapPzAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MapPzAdapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {
        helper.setText(R.id.tv_name, item.getCropName());
        ImageView iv_image_map = helper.getView(R.id.iv_image_map);
        // The URL is passed as stored on the record, with no static host prefix added.
        ImageLoadUtils.load(getContext(), item.getImgUrl(), iv_image_map);
    }
}
