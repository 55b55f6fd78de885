/*
 * Shows a paged list of PickInfo records for the plot currently held in MapViewModel, optionally
 * limited to a date range picked with two chained time pickers. initView builds the adapter, click
 * handling and pickers; initData wires pull-to-refresh, load-more and a LiveDataBus message, then
 * loads the first page. Every reload goes through getList, which shares page, startTime, endTime
 * and pickInfoList with the picker and button callbacks. A refresh starts again at page 1, while
 * load-more appends the next page to the same list the adapter displays.
 */
package com.selvelio.zszn.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.TimerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentCsBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.PickInfo;
import com.selvelio.zszn.http.msg.PickmsgViewModel;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.PickDetailsActivity;
import com.selvelio.zszn.ui.activitys.WebFxActivity;
import com.selvelio.zszn.ui.adapters.CsjlAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CsJlFragment extends BaseBindFragment<FragmentCsBinding> {
    /**
     * 采收记录适配器
     */
    private CsjlAdapter csjlAdapter;
    private NullLay2Binding nullLay2Binding;

    //数据
    private List<PickInfo> pickInfoList = new ArrayList<>();
    /**
     * The range label is built in two steps: the first picker sets it to the start date, and the
     * second appends " ~ " and the end date.
     */
    private String textTimer = "";

    /**
     * 时间选择控件
     */
    private TimePickerView pickerView;
    /**
     * Both bounds stay empty when there is no date filter and are passed to getPickList exactly as
     * they are.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Start bound chosen in the first picker, held until the end picker is confirmed.
     */
    private String pendingStartTime = "";

    private TimePickerView startTimerPickView;

    //采收记录页号
    private int page = 1;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        //空布局
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        csjlAdapter = new CsjlAdapter(R.layout.cs_lay_item, pickInfoList);
        csjlAdapter.setEmptyView(nullLay2Binding.getRoot());
        csjlAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    //详情
                    case R.id.rl_details:
                        // The tapped record reaches the details screen through the singleton view
                        // model, because the intent carries no extras.
                        CaiShouViewModel.getInstance().setPickInfo(csjlAdapter.getItem(position));
                        ActivityUtils.startActivity(getActivity(), PickDetailsActivity.class);
                        break;
                    case R.id.rl_qrCodeFlag:
                        //追溯查询
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "溯源码");
                        // The record's QR trace code is appended as the traceCode query value of
                        // the page opened in WebFxActivity.
                        bundle.putString("url", "https://mobile.trace.example/#/pages/logon/logon?traceCode=" + csjlAdapter.getData().get(position).getQrTraceCode());
                        ActivityUtils.startActivityForBundleData(getActivity(), WebFxActivity.class, bundle);
                        break;
                }
            }
        });


        binding.lvList.setAdapter(csjlAdapter);

        //选择时间
        binding.tvTimer.setOnClickListener(view -> {
            pickerView.show();
        });

        // Clearing the filter shows the picker button again, empties both bounds and the label,
        // and reloads from page 1.
        binding.ivDelete.setOnClickListener(view -> {
            binding.tvTimer.setVisibility(View.VISIBLE);
            binding.llTimerLay.setVisibility(View.GONE);
            binding.tvTimerContent.setText("");
            startTime = "";
            endTime = "";
            textTimer = "";
            getList(true);
        });

        initPick();
    }

    /***
     * 初始化时间控件
     */
    private void initPick() {
        @ColorInt final int color = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen start is kept in pendingStartTime instead of startTime, so cancelling
                // the second picker leaves the active filter unchanged.
                String s = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");

                pendingStartTime = s;

                textTimer = TimerUtils.stampToDateMMDD(date.getTime());

                // Confirming the start picker opens the end picker at once.
                startTimerPickView.show();
            }
        })
                .setSubmitColor(color)
                .setSubmitText("下一步")
                .setCancelColor(color)
                .build();

        startTimerPickView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");

                // Both bounds are committed together only when the end date is confirmed, each
                // formatted as yyyy-MM-dd HH:mm:ss.
                startTime = pendingStartTime;
                endTime = s;

                textTimer = textTimer + " ~ " + TimerUtils.stampToDateMMDD(date.getTime());

                binding.tvTimerContent.setText(textTimer);
                binding.tvTimer.setVisibility(View.GONE);
                binding.llTimerLay.setVisibility(View.VISIBLE);
                getList(true);

            }
        })
                .setSubmitColor(color)
                .setCancelColor(color)
                .build();
    }

    @Override
    protected void initData() {
        binding.rlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.rlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });


        //采收
        LiveDataBus.get().with(PickmsgViewModel.class.getName(), PickmsgViewModel.class).observe(this, new Observer<PickmsgViewModel>() {
            @Override
            public void onChanged(PickmsgViewModel pickmsgViewModel) {
                getList(true);
            }
        });

        getList(true);
    }

    /**
     * 采收列表
     */
    public void getList(boolean b) {
        MapInfo mapInfo = MapViewModel.getInstance().getMapInfo();
        if (mapInfo != null && mapInfo.getLandId() != null) {
            if (b)
                page = 1;
            HttpManager.getInstance().getPickList(mapInfo.getLandId(), String.valueOf(page), startTime, endTime, new OkGoCallback<HttpLibResultModel<Data<PickInfo>>>() {
                @Override
                public void onSur(Response<HttpLibResultModel<Data<PickInfo>>> response) {
                    if (b) {
                        // The list is cleared only after a successful response, so the old rows
                        // stay on screen until new data arrives.
                        pickInfoList.clear();
                    }
                    // For example, if page 1 returns ten records, page becomes 2; if page 2 then
                    // returns none, page stays 2 and the next load-more asks for page 2 again.
                    if (response.body().getResult().getRecords().size() > 0) {
                        pickInfoList.addAll(response.body().getResult().getRecords());
                        page++;
                    }
                    csjlAdapter.notifyDataSetChanged();
                    // Both indicators are finished on every path because either refresh or
                    // load-more may have started the call.
                    binding.rlRefresh.finishRefresh();
                    binding.rlRefresh.finishLoadMore();
                }

                @Override
                public void onErr(String s) {
                    binding.rlRefresh.finishRefresh();
                    binding.rlRefresh.finishLoadMore();
                }
            });
        } else {
            binding.rlRefresh.finishRefresh();
            binding.rlRefresh.finishLoadMore();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_cs;
    }
}
