/*
 * Renders TypeInfo choices as labels. The row whose position equals index gets the theme
 * background with white text, and the rest get a white background with normal text. The label is
 * the mission name when it is present, otherwise the type. setIndex moves the highlight and
 * redraws every row, and getIndex reports the current position.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.TypeInfo;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<TypeInfo, BaseViewHolder> {
    /**
     * -1 is the value for no highlight, because a bound item is in the data and so has a position
     * of 0 or more.
     */
    private int index=-1;
    public SelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectAdapter(int layoutResId, List<TypeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeInfo item) {

        TextView tvItemSelect = helper.getView(R.id.tv_item_select);
        if (index==getItemPosition(item)){
            tvItemSelect.setBackgroundResource(R.drawable.bg_themes_500);
            tvItemSelect.setTextColor(getContext().getResources().getColor(R.color.white));
        }else {
            tvItemSelect.setBackgroundResource(R.drawable.bg_whit_500);
            tvItemSelect.setTextColor(getContext().getResources().getColor(R.color.colorText1));
        }
        // A null mission name falls back to getType(), so items without a mission still get a
        // label.
        if (item.getMissionName()!=null){
            helper.setText(R.id.tv_item_select, item.getMissionName());
        }else {
            helper.setText(R.id.tv_item_select, item.getType());
        }
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public int getIndex(){
        return this.index;
    }
}
