/*
 * Binds picked-plot records into rows with the land name, a nested crop list, a text view shown
 * only when the crop list is empty, and a check icon. The check state comes from the shared
 * EndViewModel selection map, keyed by plant id rather than land id. The map is read only when a
 * row is bound, so a selection change appears only after rebinding.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.MapPickInfo;
import com.selvelio.zszn.http.viewmodels.EndViewModel;

import java.util.List;

public class MapPickListAdapter extends BaseQuickAdapter<MapPickInfo, MapPickListAdapter.ViewHolder> {
    public MapPickListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MapPickListAdapter(int layoutResId, List<MapPickInfo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(ViewHolder helper, MapPickInfo item) {
        TextView tv_map_name = helper.getView(R.id.tv_map_name);
        ImageView iv_box = helper.getView(R.id.iv_box);

        TextView tv_wzy = helper.getView(R.id.tv_wzy);
        // Visibility is set in both branches so a recycled holder does not carry over the previous
        // row's state.
        if (item.getCrops().size()>0){
            tv_wzy.setVisibility(View.GONE);
        }else {
            tv_wzy.setVisibility(View.VISIBLE);
        }

        tv_map_name.setText(item.getLandName());
        helper.dkCropsAdapter.setNewInstance(item.getCrops());
        // The check icon is keyed on the plant id, so two rows for the same land but different
        // plantings can differ.
        if (EndViewModel.getInstance().getSelectList().containsKey(item.getPlantId())){
            iv_box.setImageResource(R.mipmap.icon_char_box_yes);
        }else {
            iv_box.setImageResource(R.mipmap.icon_char_box_no);
        }
    }

    /**
     * The holder creates its nested crop adapter once and attaches it in the constructor; convert
     * only swaps the data.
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
