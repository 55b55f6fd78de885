/*
 * Fills each row with an icon, a title from getName and a description from getRemark. The icon URL
 * is HttpManager's static-files prefix followed by the item's image path. The adapter holds no
 * state of its own, and the prefix is read again on every bind.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ImZjInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class ImAdapter extends BaseQuickAdapter<ImZjInfo, BaseViewHolder> {

    public ImAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ImAdapter(int layoutResId, List<ImZjInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImZjInfo item) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // getImg() is a relative path appended to the server's static-files prefix. A null value is
        // appended as the text "null".
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl()+item.getImg(), ivIcon);
        TextView name = holder.getView(R.id.tv_item_title);
        name.setText(item.getName());
        TextView content = holder.getView(R.id.tv_item_content);
        content.setText(item.getRemark());
    }
}
