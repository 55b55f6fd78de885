/*
 * Shows a paged list of monitoring alert records filtered by a day range, with pull-to-refresh and
 * load-more. initView builds the adapter, the refresh listeners and two date pickers, and initData
 * issues the first request. Every reload goes through getList, which reads the shared startTime,
 * endTimer and page fields. Choosing either date restarts from page one, and tapping a record
 * opens its history screen with the record's deploy id and device code.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityAlertListBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.DeviceMsgInfo;
import com.selvelio.zszn.http.viewmodels.WlwViewModel;
import com.selvelio.zszn.ui.dialogs.AlertAdapter;

import java.util.Date;

public class AlertListActivity extends BaseActivity<ActivityAlertListBinding> {
    private TimePickerView pickerView, pickerViewend;
    /**
     * Both bounds are "yyyy-MM-dd" day strings sent as they are to the alert query. They start as
     * today's date, so the first load covers a single day.
     */
    private String startTime = "", endTimer = "";
    public AlertAdapter alertAdapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * Next page to request. It is reset to 1 on refresh and advanced after each successful
     * response.
     */
    public int page = 1;

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.tvTitle.setText("监测预警记录");
        nullLay2Binding = NullLay2Binding.inflate(getLayoutInflater());
        alertAdapter = new AlertAdapter(R.layout.item_alert_lay);
        alertAdapter.setEmptyView(nullLay2Binding.getRoot());
        alertAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeviceMsgInfo deviceMsgInfo = alertAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("deployId", deviceMsgInfo.getDeployId());
                bundle.putString("survItem", deviceMsgInfo.getDeviceCode());
                WlwViewModel.getInstance().getDeploy();
                ActivityUtils.startActivityForBundleData(AlertListActivity.this, WlwHistoryListActivity.class, bundle);
            }
        });
        binding.lvListMsg.setAdapter(alertAdapter);
        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.smRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        // The default range is today to today, formatted with the same pattern the pickers use, so
        // the labels match what getList sends.
        startTime = TimerUtils.stampToDate(System.currentTimeMillis(), "yyyy-MM-dd");
        endTimer = startTime;
        binding.tvStartTimer.setText(startTime);
        binding.tvEndTimer.setText(endTimer);
        initPickView();
    }

    public void initPickView() {
        // The lambda reads pickerView only when clicked, so assigning the field a few lines later
        // works, because it is set before any click can arrive.
        binding.tvStartTimer.setOnClickListener(v -> pickerView.show());
        int color = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String data = TimerUtils.stampToDate(date.getTime(), "yyyy-MM-dd");
                startTime = data;
                binding.tvStartTimer.setText(startTime);
                // A new start date discards loaded pages and reloads from page 1. The end date is
                // left as it was, so a start after the end is sent as picked.
                getList(true);
            }
        }).setSubmitColor(color).setSubmitText("确定").setCancelColor(color).build();
        binding.tvEndTimer.setOnClickListener(v -> pickerViewend.show());
        String data = TimerUtils.stampToDate(System.currentTimeMillis(), "yyyy-MM-dd");
        startTime = data;
        binding.tvStartTimer.setText(data);
        pickerViewend = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String data = TimerUtils.stampToDate(date.getTime(), "yyyy-MM-dd");
                endTimer = data;
                binding.tvEndTimer.setText(endTimer);
                getList(true);
            }
        }).setSubmitColor(color).setSubmitText("确定").setCancelColor(color).build();
        endTimer = data;
        binding.tvEndTimer.setText(endTimer);
    }

    @Override
    protected void initData() {
        getList(true);
    }

    public void getList(boolean refresh) {
        // Paging is reset before the request, but the old rows are cleared only on success, so a
        // failed refresh keeps the current list on screen.
        if (refresh) {
            page = 1;
        }
        HttpManager.getInstance().getAlertList(startTime, endTimer, page, new OkGoCallback<HttpLibResultModel<Data<DeviceMsgInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<DeviceMsgInfo>>> response) {
                if (refresh) {
                    alertAdapter.getData().clear();
                }
                // page grows after every success, including a response with no records. For
                // example, a refresh requests page 1, success sets page to 2, and the next
                // load-more asks for page 2.
                page++;
                alertAdapter.getData().addAll(response.body().getResult().getRecords());
                alertAdapter.notifyDataSetChanged();
                // Both finish calls run because the same callback serves refresh and load-more,
                // and only one of those gestures is active.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadMore();
            }

            @Override
            public void onErr(String er) {
                // Passing false marks the gesture as failed. The rows and page are untouched, so
                // retrying load-more asks for the same page.
                binding.smRefresh.finishRefresh(false);
                binding.smRefresh.finishLoadMore(false);
                Toast.makeText(AlertListActivity.this, er, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_alert_list;
    }
}
