/*
 * Binds image entries to a grid. An entry of type "1" is an add-image tile, and every other entry
 * is a loaded picture with an optional delete button. isDelete switches delete mode for all
 * pictures at once, and clicks on the image and on the delete button are registered.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.ImageInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {

    /**
     * Public and mutable; assigning it directly skips the redraw that setDelete performs, so
     * visible rows keep their old delete state until rebound.
     */
    public boolean isDelete = false;


    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ImageAdapter(int layoutResId, List<ImageInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_image_item, R.id.iv_delete);
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageInfo item) {
        RoundedImageView ivImageItem = holder.getView(R.id.iv_image_item);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        // Type "1" always hides the delete button, even in delete mode, and shows the bundled
        // upload icon instead of loading a URL.
        if (item.getType().equals("1")) {
            ivDelete.setVisibility(View.GONE);
            ivImageItem.setImageResource(R.mipmap.icon_update_image);
        } else {
            if (isDelete) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
            ImageLoadUtils.load(getContext(), item.getImageUrl(), ivImageItem);
        }
    }
}
