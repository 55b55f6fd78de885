/*
 * Shows CropInfo rows with a name and an alias line. The row at index gets the theme background
 * with white name text, while other rows stay white with normal text. setIndex changes which row
 * is highlighted and redraws every row; with the starting index of -1, no row is highlighted.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;

import java.util.List;

public class SelectListAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {
    private int index = -1;

    public SelectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectListAdapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {

        TextView tvItemSelect = helper.getView(R.id.tv_select_name);
        if (index == getItemPosition(item)) {
            tvItemSelect.setBackgroundResource(R.drawable.bg_themes_500);
            tvItemSelect.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvItemSelect.setBackgroundResource(R.drawable.bg_whit_500);
            tvItemSelect.setTextColor(getContext().getResources().getColor(R.color.colorText1));
        }
        helper.setText(R.id.tv_select_name, item.getCropName());
        // Only the name view gets the highlight styling; the alias text keeps whatever style its
        // layout gives it.
        helper.setText(R.id.tv_select_context, item.getCropAliasName());
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
}
