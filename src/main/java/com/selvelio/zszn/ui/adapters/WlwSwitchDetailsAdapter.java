/*
 * Shows one card per WlwSwitchInfo device, and each card holds a nested list of that device's
 * groups. Each Holder builds its own WlwSwitchAdapter and attaches it to the card's RecyclerView
 * once, when the holder is created. After that, convert only swaps the title and the list
 * contents, so recycled cards reuse their nested adapter. Tapping a group opens
 * EquipmentDetailsActivity from the activity given to setActivity, which must be set before any
 * tap.
 */
package com.selvelio.zszn.ui.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.WlwSwitchInfo;
import com.selvelio.zszn.ui.activitys.EquipmentDetailsActivity;

import java.util.List;

public class WlwSwitchDetailsAdapter extends BaseQuickAdapter<WlwSwitchInfo, WlwSwitchDetailsAdapter.Holder> {

    /**
     * Serves only as the launch context for the detail screen and stays null until setActivity is
     * called.
     */
    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public WlwSwitchDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WlwSwitchDetailsAdapter(int layoutResId, List<WlwSwitchInfo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(Holder holder, WlwSwitchInfo item) {
        holder.setText(R.id.tv_title_wlw, item.getDeviceName());
        // setList replaces the nested adapter's whole data set, so a recycled card drops the
        // previous device's groups.
        holder.wlwJkSbAdapter.setList(item.getGroupList());
    }


    public class Holder extends BaseViewHolder {
        private WlwSwitchAdapter wlwJkSbAdapter = new WlwSwitchAdapter(R.layout.item_lay_wlw_switch);

        private RecyclerView lv_list;


        public Holder(View itemView) {
            super(itemView);
            lv_list = itemView.findViewById(R.id.lv_list);
            lv_list.setAdapter(wlwJkSbAdapter);
            wlwJkSbAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    WlwSwitchInfo.GroupListDTO item = wlwJkSbAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("deployId", item.getDeployId());
                    // The "variableId" key carries the group's variable name rather than a
                    // separate id field.
                    bundle.putString("variableId", item.getVariableName());
                    ActivityUtils.startActivityForBundleData(activity, EquipmentDetailsActivity.class, bundle);
                }
            });
        }
    }
}
