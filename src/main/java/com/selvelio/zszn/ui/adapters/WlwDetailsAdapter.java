/*
 * Binds ZhiBiaoInfo groups, each shown as a device-type title above a nested list of its deploy
 * entries. Each Holder creates its own WlwJkSbAdapter for that nested list. Tapping a nested entry
 * stores that entry in the shared WlwViewModel singleton and then opens WlwJcdDetailsActivity. The
 * launch uses the activity field, so setActivity must be called before any entry is tapped.
 */
package com.selvelio.zszn.ui.adapters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.ZhiBiaoInfo;
import com.selvelio.zszn.http.viewmodels.WlwViewModel;
import com.selvelio.zszn.ui.activitys.WlwJcdDetailsActivity;

import java.util.List;

public class WlwDetailsAdapter extends BaseQuickAdapter<ZhiBiaoInfo, WlwDetailsAdapter.Holder> {
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity activity;

    public WlwDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WlwDetailsAdapter(int layoutResId, List<ZhiBiaoInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(Holder helper, ZhiBiaoInfo item) {
        helper.setText(R.id.tv_title_wlw, item.getDeviceTypeName());
        // setList replaces the nested adapter's data, so a recycled Holder shows only this group's
        // deploy entries.
        helper.wlwJkSbAdapter.setList(item.getDeployList());
    }


    public class Holder extends BaseViewHolder {
      private RecyclerView lv_list;
        /**
         * The nested adapter is created once per Holder and reused each time the Holder is rebound
         * to another group.
         */
        private WlwJkSbAdapter wlwJkSbAdapter=new WlwJkSbAdapter(R.layout.item_wlw_jk);
        public Holder(View view) {
            super(view);
            lv_list=view.findViewById(R.id.lv_list);
            lv_list.setAdapter(wlwJkSbAdapter);
            wlwJkSbAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The deploy is stored before the activity is started, so the singleton
                    // already holds the tapped entry when the new screen opens.
                    WlwViewModel.getInstance().setDeploy(wlwJkSbAdapter.getItem(position));
                    ActivityUtils.startActivity(activity, WlwJcdDetailsActivity.class);
                }
            });
        }
    }
}
