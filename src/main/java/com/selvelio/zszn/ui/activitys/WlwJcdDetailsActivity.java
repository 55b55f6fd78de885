/*
 * Lists the monitored items of the deployment currently held by WlwViewModel and opens the history
 * screen for a tapped item. initData calls getList, which titles the screen with the deployment's
 * description, requests page 1 of its device data and replaces the adapter's rows with the result,
 * showing their count. Tapping a row passes that row's deployment id and item to
 * WlwHistoryListActivity under its extra keys.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityWlwjcdDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.WlwjcdInfo;
import com.selvelio.zszn.http.entitys.ZhiBiaoInfo;
import com.selvelio.zszn.http.viewmodels.WlwViewModel;
import com.selvelio.zszn.ui.adapters.WlwJcdAdapter;

import java.util.List;

public class WlwJcdDetailsActivity extends BaseActivity<ActivityWlwjcdDetailsBinding> {
    private WlwJcdAdapter wlwJcdAdapter;
    /**
     * Stays 1 here, since nothing in this class changes it, so only the first page is requested.
     */
    private int page = 1;

    @Override
    protected void initView() {
        wlwJcdAdapter = new WlwJcdAdapter(R.layout.item_wlw_details);
        binding.lvWlwJcd.setAdapter(wlwJcdAdapter);
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        wlwJcdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WlwjcdInfo wlwjcdInfo=wlwJcdAdapter.getItem(position);
                Bundle bundle=new Bundle();
                // These keys are the ones WlwHistoryListActivity reads in initData.
                bundle.putString(WlwHistoryListActivity.DeployId,wlwjcdInfo.getDeployId());
                bundle.putString(WlwHistoryListActivity.SurvItem,wlwjcdInfo.getItem());
                WlwViewModel.getInstance().getDeploy();
                ActivityUtils.startActivityForBundleData(WlwJcdDetailsActivity.this,WlwHistoryListActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }
    public void getList(){
        // The deployment must already be set in the view model before this screen starts; it
        // supplies both the title and the id for the request.
        ZhiBiaoInfo.DeployListDTO deployListDTO= WlwViewModel.getInstance().getDeploy();
        binding.llTitle.tvTitle.setText(deployListDTO.getDeployDes());
        HttpManager.getInstance().getDeviceData(deployListDTO.getId(), String.valueOf(page), new OkGoCallback<HttpLibResultModel<List<WlwjcdInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<WlwjcdInfo>>> response) {
                // The count shown below is the size of this response's list; a failed request is
                // ignored and keeps the previous rows.
                wlwJcdAdapter.getData().clear();
                wlwJcdAdapter.setList(response.body().getResult());
                binding.tvNumber.setText("监测指标 ·"+wlwJcdAdapter.getData().size());
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wlwjcd_details;
    }
}
