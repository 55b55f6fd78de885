/*
 * Requests a paged host-device list for one deployment and variable, and drives the refresh
 * layout's pull-to-refresh and load-more indicators. Both ids come from the launching intent, and
 * every request goes through getList. getList asks for page 1 on refresh or the next page on
 * load-more, and the stored page moves forward only when the request succeeds.
 */
package com.selvelio.zszn.ui.activitys;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityEquipmentDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.DeviceHostInfo;

import java.util.List;

public class EquipmentDetailsActivity extends BaseActivity<ActivityEquipmentDetailsBinding> {
    public static final String DeployId = "deployId";
    public static final String VariableId = "variableId";
    /**
     * Defaults to an empty string, so the request is sent with "" rather than null when the intent
     * carries no such extra.
     */
    public String deployId = "";
    public String variableId = "";

    /**
     * Last page that loaded successfully; getList reads it to work out the next page and sets it
     * on success.
     */
    private int page = 1;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_equipment_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The null check keeps the "" default when the extra is absent.
        if (getIntent().getStringExtra(DeployId) != null) deployId = getIntent().getStringExtra(DeployId);
        if (getIntent().getStringExtra(VariableId) != null) variableId = getIntent().getStringExtra(VariableId);
        binding.llTitle.ivFin.setOnClickListener(view -> finish());
        binding.llTitle.tvTitle.setText("设备详情");

        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        // The first load on opening uses the same path as a pull-to-refresh.
        getList(true);
    }


    public void getList(boolean isFresh) {
        // Refresh always asks for page 1; load-more asks for one past the last good page, so with
        // page at 3 it requests 4.
        final int reqPage = isFresh ? 1 : page + 1;
        HttpManager.getInstance().getHostListDevice(deployId, variableId, reqPage + "", new OkGoCallback<HttpLibResultModel<List<DeviceHostInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<DeviceHostInfo>>> response) {
                // The page is committed only here, so a failed load-more is retried: with page 3,
                // a failed request for 4 leaves page at 3, and the next load-more asks for 4
                // again.
                page = reqPage;
                // Both indicators are finished because the callback does not know which gesture
                // started the request.
                binding.refLay.finishRefresh();
                binding.refLay.finishLoadMore();
            }

            @Override
            public void onErr(String errStr) {
                // Passing false ends the animations as failed rather than successful.
                binding.refLay.finishRefresh(false);
                binding.refLay.finishLoadMore(false);
                Toast.makeText(EquipmentDetailsActivity.this, errStr, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
