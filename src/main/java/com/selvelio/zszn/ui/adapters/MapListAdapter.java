/*
 * Binds land records into rows that show the land name, a nested list of its crops, a text view
 * that appears only when there are no crops, and a check icon. The check icon shows whether the
 * record's land id is a key in the shared MapViewModel selection map. That map is read only while
 * a row is bound, so the icons follow a selection change only after the rows are rebound.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.viewmodels.MapViewModel;

import java.util.List;

public class MapListAdapter extends BaseQuickAdapter<MapInfo, MapListAdapter.ViewHolder> {
    public MapListAdapter(int layoutResId) {
        super(layoutResId);
    }
    public MapListAdapter(int layoutResId, List<MapInfo> data) {
        super(layoutResId,data);
    }


    @Override
    protected void convert(ViewHolder helper, MapInfo item) {
        TextView tv_map_name = helper.getView(R.id.tv_map_name);
        ImageView iv_box = helper.getView(R.id.iv_box);

        TextView tv_wzy = helper.getView(R.id.tv_wzy);
        // Both branches set the visibility because holders are recycled; without the else, a
        // reused row would keep the previous item's state.
        if (item.getCrops().size()>0){
            tv_wzy.setVisibility(View.GONE);
        }else {
            tv_wzy.setVisibility(View.VISIBLE);
        }

        tv_map_name.setText(item.getLandName());
        helper.dkCropsAdapter.setNewInstance(item.getCrops());
        // The lookup is by land id, so two records with the same id show the same check state.
        if (MapViewModel.getInstance().getSelectList().containsKey(item.getLandId())){
            iv_box.setImageResource(R.mipmap.icon_char_box_yes);
        }else {
            iv_box.setImageResource(R.mipmap.icon_char_box_no);
        }
    }

    /**
     * Each holder owns one crop adapter, attached to its nested list once at creation, so binding
     * only replaces that adapter's data.
     */
    public class ViewHolder extends BaseViewHolder {
        private ItemMapAdapter dkCropsAdapter = new ItemMapAdapter(R.layout.item_map_type_zl);
        private RecyclerView ll_crops_list;

        public ViewHolder(View view) {
            super(view);
            ll_crops_list = (RecyclerView) view.findViewById(R.id.ll_lab_list);
            ll_crops_list.setAdapter(dkCropsAdapter);
        }
    }
}
