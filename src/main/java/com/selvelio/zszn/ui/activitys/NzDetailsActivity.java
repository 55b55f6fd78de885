/*
 * Shows the stock detail records for the agricultural item held in the shared
 * AgriculturalViewModel, loaded page by page with pull-to-refresh and load-more. initView reads
 * the selected item, wires the adapter and listeners, and fetches page 1. getList sends that
 * item's stock resource id and the page number, then merges the records into nzDetailsList, which
 * the adapter displays. A LiveDataBus event keyed by NzLogMsgViewModel also reloads from page 1.
 * Tapping a row opens NzLogDetailsActivity with that record's id, and onDestroy calls init() on
 * the shared view model.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzDetailsBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.NzDetails;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;
import com.selvelio.zszn.http.viewmodels.NzLogMsgViewModel;
import com.selvelio.zszn.ui.adapters.NzDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 农资详情
 **/
public class NzDetailsActivity extends BaseActivity<ActivityNzDetailsBinding> {
    private NullLay2Binding nullLay2Binding;
    private NzDetailsAdapter nzDetailsAdapter;
    private AgriculturalInfo selectAgricuInfo;
    /**
     * The adapter holds this same list by reference, so it is changed in place and then the
     * adapter is notified; it must not be reassigned.
     */
    private List<NzDetails> nzDetailsList = new ArrayList<>();
    /**
     * The next 1-based page to request. A refresh resets it to 1, and it moves forward only after
     * a non-empty page arrives.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_details;
    }

    @Override
    protected void initData() {
        // Any post on the bus under NzLogMsgViewModel's class name reloads the list from page 1.
        // Using this activity as lifecycle owner ties the subscription to its lifecycle.
        LiveDataBus.get().with(NzLogMsgViewModel.class.getName(), NzLogMsgViewModel.class)
                .observe(this, new Observer<NzLogMsgViewModel>() {
                    @Override
                    public void onChanged(NzLogMsgViewModel nzLogMsgViewModel) {
                        getList(true);
                    }
                });
    }

    @Override
    protected void initView() {
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        // This must be read before getList runs, because getList takes the stock resource id from
        // it. NzKcAcquiredListActivity stores the item just before it starts this screen.
        selectAgricuInfo = AgriculturalViewModel.getInstance().getSelectAgricuInfo();

        binding.llTitle.ivFin.setOnClickListener(view -> {
            finish();
        });

        binding.llTitle.tvTitle.setText("库存明细");

        nzDetailsAdapter = new NzDetailsAdapter(R.layout.item_lay_details_nz, nzDetailsList);
        nzDetailsAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(nzDetailsAdapter);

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

        nzDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The record id is passed to NzLogDetailsActivity under the key "ID".
                String id = nzDetailsAdapter.getItem(position).getRecordId();
                Bundle bundle = new Bundle();
                bundle.putString("ID", id);
                ActivityUtils.startActivityForBundleData(NzDetailsActivity.this, NzLogDetailsActivity.class, bundle);
            }
        });

        getList(true);
    }

    /**
     * When is is true the load restarts at page 1 and replaces the list; when false it appends the
     * next page. Example: a refresh that returns 10 records leaves page at 2, so load-more asks
     * for page 2. If that page is empty, page stays at 2 and the next load-more asks for it again.
     */
    private void getList(boolean is) {
        if (is) {
            page = 1;
        }
        String resId = selectAgricuInfo.getStockResId();

        HttpManager.getInstance().getNzDetails(String.valueOf(page), "", resId, new OkGoCallback<HttpLibResultModel<Data<NzDetails>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<NzDetails>>> response) {
                // Clearing here, not before the request, keeps the old rows on screen until the
                // new page arrives.
                if (is) {
                    nzDetailsList.clear();
                }
                if (response.body().getResult().getRecords().size() > 0){
                    nzDetailsList.addAll(response.body().getResult().getRecords());
                    page++;
                }
                nzDetailsAdapter.notifyDataSetChanged();
                // Both finish calls run on every response, which stops whichever indicator started
                // this load.
                binding.refLay.finishRefresh();
                binding.refLay.finishLoadMore();
            }

            @Override
            public void onErr(String str) {
                // Passing false ends the indicator as failed, and the list and page stay
                // unchanged.
                binding.refLay.finishRefresh(false);
                binding.refLay.finishLoadMore(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AgriculturalViewModel.getInstance().init();
    }
}
