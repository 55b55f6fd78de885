/*
 * Binds land-group entries to selectable rows. Selection is read from each item's isSelect flag,
 * so a row changes only when that flag changes and the row is rebound.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.MapGroupInfo;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<MapGroupInfo, BaseViewHolder> {
    public GroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    public GroupAdapter(int layoutResId, List<MapGroupInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MapGroupInfo item) {
        // Selected rows get the checked box icon and the theme color; others get the empty box and
        // colorText3. Both branches set both values, so a recycled row keeps no stale state.
        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_group, R.mipmap.icon_char_box_yes);
            holder.setTextColorRes(R.id.tv_group_name, R.color.colorTheme);
        } else {
            holder.setImageResource(R.id.iv_group, R.mipmap.icon_char_box_no);
            holder.setTextColorRes(R.id.tv_group_name, R.color.colorText3);
        }
        holder.setText(R.id.tv_group_name, item.getName());
    }
}
