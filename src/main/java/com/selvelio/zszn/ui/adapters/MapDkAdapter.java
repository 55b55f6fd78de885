/*
 * Binds land entries to rows with the land name, a usage status and the land-type image.
 */
package com.selvelio.zszn.ui.adapters;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class MapDkAdapter extends BaseQuickAdapter<MapInfo, BaseViewHolder> {

    public MapDkAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MapDkAdapter(int layoutResId, List<MapInfo> data) {
        super(layoutResId, data);
    }

    /**
     * The annotation only silences a lint check; the colors are resolved through
     * getResources().getColor, not passed as raw ids.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, MapInfo item) {
        holder.setText(R.id.tv_name, item.getLandName());
        TextView tvType = holder.findView(R.id.tv_type);
        // A land with at least one crop reads 使用中 (in use) in yellow; an empty crop list reads 闲置中
        // (idle) in colorText3.
        if (item.getCrops().size() > 0) {
            tvType.setTextColor(getContext().getResources().getColor(R.color.yellow));
            holder.setText(R.id.tv_type, "使用中");
        } else {
            tvType.setTextColor(getContext().getResources().getColor(R.color.colorText3));
            holder.setText(R.id.tv_type, "闲置中");
        }
        ImageView iamge = holder.getView(R.id.iv_image_map);
        // The type image URL goes to the loader as it is, with no static-files prefix, unlike the
        // land image in DkListAdapter.
        ImageLoadUtils.load(getContext(), item.getLandTypeImgUrl(), iamge);
    }
}
