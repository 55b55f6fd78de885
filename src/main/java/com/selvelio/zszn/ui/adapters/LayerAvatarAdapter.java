/*
 * Shows each crop entry as an avatar-style image loaded from its image URL into item_layer_avatar.
 * No text or other field of the entry is bound, so the row is only the picture.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.ZyInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class LayerAvatarAdapter extends BaseQuickAdapter<ZyInfo, BaseViewHolder> {
    public LayerAvatarAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LayerAvatarAdapter(int layoutResId, List<ZyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZyInfo item) {
        RoundedImageView image = holder.getView(R.id.item_layer_avatar);
        ImageLoadUtils.load(getContext(), item.getImgUrl(), image);
    }
}
