/*
 * Shows a paged list of stock detail records, filtered by the crop id and stock type given in the
 * extras "CropID" and "stockType". Pull-to-refresh reloads from page 1 and replaces the list, and
 * load-more requests the next page and appends it. One callback handles both cases and stops both
 * indicators. Tapping a record opens NcpLogDetailsActivity with that record's stockRecordId as
 * "ID".
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityKcDetailsLogBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.KcLogs;
import com.selvelio.zszn.ui.adapters.KcLogsAdapter;

public class KcDetailsLogActivity extends BaseActivity<ActivityKcDetailsLogBinding> {
    private KcLogsAdapter kcLogsAdapter;//库存明细的adapter

    private NullLay2Binding nullLay2Binding;
    /**
     * The next page to request. Refresh resets it to 1. It only advances when a response has
     * records, so an empty page leaves it in place and the next load-more asks for the same page
     * again.
     */
    private int page = 1;
    private String cropId = "";
    private String stockType = "";
    @Override
    protected int getContentViewId() {
        return R.layout.activity_kc_details_log;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("库存明细");
        binding.llTitle.ivFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        kcLogsAdapter = new KcLogsAdapter(R.layout.item_ncp_list_lay);
        binding.llList.setAdapter(kcLogsAdapter);
        nullLay2Binding = NullLay2Binding.inflate(getLayoutInflater());
        // The empty view shows whenever the adapter has no items, for example after a refresh that
        // returns no records.
        kcLogsAdapter.setEmptyView(nullLay2Binding.getRoot());
        kcLogsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Reads from the adapter's live data, so position i matches what is on screen
                // after refreshes and appends.
                String id = kcLogsAdapter.getData().get(i).getStockRecordId();
                Bundle bundle = new Bundle();
                bundle.putString("ID", id);
                ActivityUtils.startActivityForBundleData(KcDetailsLogActivity.this, NcpLogDetailsActivity.class, bundle);
            }
        });
        // Must be read before the first getList call below, which sends them as the filters.
        cropId = getIntent().getStringExtra("CropID");
        stockType = getIntent().getStringExtra("stockType");
        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });

        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        getList(true);
    }

    @Override
    protected void initData() {

    }
    private void getList(boolean isRef) {
        if (isRef) {
            page = 1;
        }
        // Only page, stockType (as stockSource) and cropId are filled in. The others are sent empty.
        HttpManager.getInstance().getKcMxList(stockType,String.valueOf(page),"",
                "","",cropId,new OkGoCallback<HttpLibResultModel<Data<KcLogs>>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<Data<KcLogs>>> response) {
                        // Clearing happens before the record check, so a refresh that returns
                        // nothing leaves an empty list rather than stale rows.
                        if (isRef) {
                            kcLogsAdapter.getData().clear();
                            kcLogsAdapter.notifyDataSetChanged();
                        }
                        // Example: a refresh with page 1 returns 10 records, and page becomes 2,
                        // so the next load-more asks for page 2.
                        if (response.body().getResult().getRecords().size() > 0) {
                            page++;
                            // 刷新时替换列表，加载更多时追加到末尾
                            if (isRef) {
                                kcLogsAdapter.setList(response.body().getResult().getRecords());
                            } else {
                                kcLogsAdapter.addData(response.body().getResult().getRecords());
                            }
                        }
                        // The same callback serves refresh and load-more, so both indicators are
                        // stopped whichever one started the request.
                        binding.refLay.finishRefresh();
                        binding.refLay.finishLoadMore();
                    }

                    @Override
                    public void onErr(String msg) {
                        // The indicators are stopped on error too, and page is left unchanged, so
                        // a retry asks for the same page.
                        binding.refLay.finishRefresh();
                        binding.refLay.finishLoadMore();
                        Toast.makeText(KcDetailsLogActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
