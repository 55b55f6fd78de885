/*
 * Shows PlantBz entries as labels of their plant-standard name and highlights the one at index
 * with the theme background and white text. setIndex moves the highlight and redraws all rows, and
 * getIndex lets the caller read back which position was chosen.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.PlantBz;

import java.util.List;

public class SelectPlantAdapter extends BaseQuickAdapter<PlantBz, BaseViewHolder> {
    private int index=-1;
    public SelectPlantAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectPlantAdapter(int layoutResId, List<PlantBz> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantBz item) {

        TextView tvItemSelect = helper.getView(R.id.tv_item_select);
        // Rows are matched by list position, not by item. After the data is replaced, the same
        // index highlights whatever item now sits there, and -1 highlights none.
        if (index==getItemPosition(item)){
            tvItemSelect.setBackgroundResource(R.drawable.bg_themes_500);
            tvItemSelect.setTextColor(getContext().getResources().getColor(R.color.white));
        }else {
            tvItemSelect.setBackgroundResource(R.drawable.bg_whit_500);
            tvItemSelect.setTextColor(getContext().getResources().getColor(R.color.colorText1));
        }
        helper.setText(R.id.tv_item_select, item.getPlantStandardName());


    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public int getIndex(){
        return this.index;
    }
}
