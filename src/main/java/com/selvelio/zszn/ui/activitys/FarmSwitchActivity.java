/*
 * Lists the farms from FarmViewModel and lets the user make one of them current. Tapping a row
 * posts a switch request; a true result leads to a user-info request, whose success closes the
 * screen with a toast. initData asks for the company's farm list and redraws the adapter on each
 * FarmViewModel event from LiveDataBus.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityFarmSwitchBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.user.CompanyViewModel;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.ui.adapters.FarmManagerAdapter;

public class FarmSwitchActivity extends BaseActivity<ActivityFarmSwitchBinding> {

    private FarmManagerAdapter farmManagerAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_farm_switch;
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());

        // The adapter is built from the list held by FarmViewModel at this moment, using the
        // company item layout for each row.
        farmManagerAdapter = new FarmManagerAdapter(R.layout.item_lay_company, FarmViewModel.getInstance().getFarmInfoList());
        // Passes the current farm's id to the adapter; opening this screen with no current farm
        // throws here, since getFarmId is called on the returned value.
        farmManagerAdapter.setSelectId(FarmViewModel.getInstance().getFarmInfo().getFarmId());
        binding.lvList.setAdapter(farmManagerAdapter);
        farmManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's farm supplies the id sent in the switch request.
                FarmInfo item = farmManagerAdapter.getItem(position);
                String farmId = item.getFarmId();
                HttpManager.getInstance().switchFarm(farmId, new OkGoCallback<HttpLibResultModel<Boolean>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                        // A false result does nothing, and the screen stays open.
                        if (response.body().getResult()) {
                            HttpManager.getInstance().getUserInfo(new OkGoCallback() {
                                @Override
                                public void onSur(Response response) {
                                    ToastUtils.showToastShort(getApplicationContext(), "切换成功");
                                    finish();
                                }

                                // Errors from either request are ignored, so a failed switch
                                // leaves the screen open without feedback.
                                @Override
                                public void onErr(String msg) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onErr(String msg) {

                    }
                });
            }
        });
        binding.llTitle.tvTitle.setText("切换农场");
        binding.llTitle.tvTitleLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Requires a current company; the list request is made without a callback here.
        String companyId = CompanyViewModel.getInstance().getCompanyInfo().getCompanyId();
        HttpManager.getInstance().getFarmList(companyId);

        // The adapter is only redrawn when a FarmViewModel event arrives; the observer is tied to
        // this activity's lifecycle.
        LiveDataBus.get().with(FarmViewModel.class.getName(), FarmViewModel.class)
                .observe(this, new Observer<FarmViewModel>() {
                    @Override
                    public void onChanged(FarmViewModel farmViewModel) {
                        farmManagerAdapter.notifyDataSetChanged();
                    }
                });
    }
}
