/*
 * Shows a paged list of stock in/out records. The list is filtered by a source taken from the
 * intent, an in/out type chosen in a popup, and a time range picked in two steps. Every load goes
 * through getList, which requests page 1 on a refresh and otherwise the next page. Each filter
 * change reloads from page 1. Tapping a row opens the detail screen with that record's id.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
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
import com.selvelio.zszn.databinding.ActivityNcpListBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.KcLogs;
import com.selvelio.zszn.ui.adapters.KcLogsAdapter;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.KcTypePopupView;

import java.util.Date;

/**
 * 农产品出入库记录
 */
public class NcpListActivity extends BaseActivity<ActivityNcpListBinding> {

    private KcLogsAdapter kcLogsAdapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * Comes from the "stockSource" intent extra and is passed to every list request unchanged.
     */
    private String stockSource = "";
    private TimePickerView pickerView, startTimerPickView;
    private KcTypePopupView popupView;
    /**
     * textTimer is the range label shown in the title. startTime and endTime are sent to the
     * server, and empty strings mean no bound.
     */
    private String textTimer = "", startTime = "", endTime = "";
    // Start chosen in the first picker, held until the end picker is confirmed.
    private String pendingStartTime = "";
    //页码
    private int page = 1;
    //出入库分类类型
    private String inStockTypeID = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ncp_list;
    }

    @Override
    protected void initView() {
        // Title item 0 opens the type popup, and item 1 starts the two-step time range.
        ViewUtils.showClickTitle(getApplicationContext(), binding.llTitle2, new ViewUtils.CallBack() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        showPartShadow(binding.llTitle2.llTop1);
                        break;
                    case 1:
                        pickerView.show();
                        break;
                }
            }
        });
        binding.llTitle2.tvTop1.setText("全部出入库类型");
        binding.llTitle2.tvTop2.setText("全部时间");
        nullLay2Binding = NullLay2Binding.inflate(getLayoutInflater());
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        kcLogsAdapter = new KcLogsAdapter(R.layout.item_ncp_list_lay);
        binding.llList.setAdapter(kcLogsAdapter);
        kcLogsAdapter.setEmptyView(nullLay2Binding.getRoot());
        kcLogsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The record id is passed under "ID" to the detail screen.
                String sex = kcLogsAdapter.getData().get(position).getStockRecordId();
                Bundle bundle = new Bundle();
                bundle.putString("ID", sex);
                ActivityUtils.startActivityForBundleData(NcpListActivity.this, NcpLogDetailsActivity.class, bundle);
            }
        });
        binding.llTitle.tvTitle.setText("农产品出入库记录");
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
        stockSource = getIntent().getStringExtra("stockSource");
        initPick();
    }

    @Override
    protected void initData() {
        getList(true);
    }

    //开始初始化时间选择器
    private void initPick() {
        binding.llTitle2.tvTopTimerText.setOnClickListener(v -> {
            pickerView.show();
        });
        binding.llTitle2.ivTopTimerDelete.setOnClickListener((v -> {
            // Clearing the range restores the "all time" label, empties both bounds and reloads
            // page 1.
            binding.llTitle2.llTop2.setVisibility(View.VISIBLE);
            binding.llTitle2.llTopTimer.setVisibility(View.GONE);
            textTimer = "";
            startTime = "";
            endTime = "";
            binding.llTitle2.tvTopTimerText.setText(textTimer);
            ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTitle2, 1);
            getList(true);
        }));
        int color = getResources().getColor(R.color.colorTheme);
        // The range takes two steps. This picker picks the start and opens the end picker, which
        // sets both. Nothing checks that the end is after the start.
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timer = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                // The start is held aside, so cancelling the second picker leaves the current
                // range in place.
                pendingStartTime = timer;
                // The label starts as the start date in short form, and the end picker appends to
                // it.
                textTimer = TimerUtils.stampToDateMMDD(date.getTime());
                startTimerPickView.show();
            }
        }).setSubmitColor(color)
                .setSubmitText("下一步")
                .setCancelColor(color)
                .build();
        startTimerPickView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timer = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                // Start and end are committed together here, so both bounds always come from the
                // same completed selection.
                startTime = pendingStartTime;
                endTime = timer;
                // The label reads "start ~ end", with both dates in the short form.
                textTimer = textTimer + " ~ " + TimerUtils.stampToDateMMDD(date.getTime());
                binding.llTitle2.tvTopTimerText.setText(textTimer);
                binding.llTitle2.llTop2.setVisibility(View.GONE);
                binding.llTitle2.llTopTimer.setVisibility(View.VISIBLE);
                ViewUtils.showClickTitleInitfalse(getApplicationContext(), binding.llTitle2, 1);
                getList(true);
            }
        }).setSubmitColor(color)
                .setCancelColor(color)
                .build();
    }

    //显示类型选择弹窗
    private void showPartShadow(View view) {
        // The popup and its callback are built once on first use and reused afterwards.
        if (popupView == null) {
            KcTypePopupView typePopupView = new KcTypePopupView(this);
            popupView = (KcTypePopupView) new XPopup.Builder(this)
                    .atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Dismissing the popup resets the highlight on title item 0.
                            ViewUtils.showClickTitleInitfalse(getApplicationContext(), binding.llTitle2, 0);
                        }

                        @Override
                        public void onShow(BasePopupView popupView) {

                        }
                    }).asCustom(typePopupView);
            typePopupView.setCallBack(new KcTypePopupView.CallBack() {
                @Override
                public void onItemClick(String id, String name) {
                    // Choosing a type stores its id as the filter and reloads from page 1.
                    inStockTypeID = id;
                    binding.llTitle2.tvTop1.setText(name);
                    getList(true);
                }
            });
        }
        popupView.show();
    }

    //获取出入库记录
    private void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        HttpManager.getInstance().getKcMxList(stockSource, String.valueOf(page), inStockTypeID, startTime, endTime, "", new OkGoCallback<HttpLibResultModel<Data<KcLogs>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<KcLogs>>> response) {
                // Old rows are cleared only when a response arrives, so the list stays visible
                // while a refresh is loading.
                if (isRefresh) {
                    kcLogsAdapter.getData().clear();
                }
                // An empty page leaves page unchanged. For example, a refresh returning 10 rows
                // moves page to 2. A load-more that returns nothing keeps it at 2, so the next
                // attempt asks for page 2 again.
                if (response.body().getResult().getRecords().size() > 0) {
                    page++;
                    kcLogsAdapter.getData().addAll(response.body().getResult().getRecords());
                }
                kcLogsAdapter.notifyDataSetChanged();
                // Both states are finished because the same callback serves both refresh and
                // load-more.
                binding.refLay.finishRefresh();
                binding.refLay.finishLoadMore();
            }

            @Override
            public void onErr(String err) {
                // A failure ends the spinners as unsuccessful and leaves the rows and page
                // unchanged.
                binding.refLay.finishRefresh(false);
                binding.refLay.finishLoadMore(false);
            }
        });
    }
}
