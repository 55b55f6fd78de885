/*
 * Shows the tenant's records as a paged, refreshable list and opens a record's detail screen on
 * tap. Rows are kept in the activity's own list, which the adapter is built over. getList clears
 * that list on a refresh, appends each non-empty page and then notifies the adapter. The first
 * load, pull-to-refresh and any message posted on LiveDataBus under the NzLogMsgViewModel class
 * name all reload from page 1, while load-more asks for the next page.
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
import com.selvelio.zszn.databinding.ActivityZnAllDetailsBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.viewmodels.NzLogMsgViewModel;
import com.selvelio.zszn.ui.adapters.NzJlAllDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NzAllDetailsActivity extends BaseActivity<ActivityZnAllDetailsBinding> {
    private NzJlAllDetailsAdapter nzJlAllDetailsAdapter;
    private List<AgriculturalInfo> list = new ArrayList<>();
    /**
     * Next page to request. A refresh resets it to 1, and it is raised only when a page brought
     * records.
     */
    public int page = 1;

    private NullLay2Binding nullLay2Binding;

    @Override
    protected void initView() {
        // Inflated with no parent so that its root can be handed to the adapter as the view shown
        // while the list is empty.
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        binding.llTitle.tvTitle.setText("出入库记录");
        binding.llTitle.ivFin.setOnClickListener(view -> finish());

        nzJlAllDetailsAdapter = new NzJlAllDetailsAdapter(R.layout.item_nz_all_details, list);
        nzJlAllDetailsAdapter.setEmptyView(nullLay2Binding.getRoot());
        nzJlAllDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                AgriculturalInfo agriculturalInfo = nzJlAllDetailsAdapter.getItem(i);
                String recordId = agriculturalInfo.getRecordId();

                Bundle bundle = new Bundle();
                // Only the record id is passed, under the key ID.
                bundle.putString("ID", recordId);
                ActivityUtils.startActivityForBundleData(NzAllDetailsActivity.this, NzLogDetailsActivity.class,bundle);
            }
        });
        binding.lvList.setAdapter(nzJlAllDetailsAdapter);

        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
    }

    @Override
    protected void initData() {
        getList(true);

        // The activity is the lifecycle owner of this observer. Every posted NzLogMsgViewModel,
        // whatever its content, triggers a reload from page 1.
        LiveDataBus.get().with(NzLogMsgViewModel.class.getName(), NzLogMsgViewModel.class).observe(this, new Observer<NzLogMsgViewModel>() {
            @Override
            public void onChanged(NzLogMsgViewModel nzLogMsgViewModel) {
                getList(true);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zn_all_details;
    }

    public void getList(boolean is) {
        if (is) {
            page = 1;
        }
        // Only the page number is sent, as a string.
        HttpManager.getInstance().getlistByTenant(String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<AgriculturalInfo>>>() {
            @Override
            public void onErr(String err) {
                // On failure both indicators stop in the failed state, and list and page are left
                // as they were, so a retry repeats the same page.
                binding.refLay.finishLoadMore(false);
                binding.refLay.finishRefresh(false);
            }

            @Override
            public void onSur(Response<HttpLibResultModel<Data<AgriculturalInfo>>> response) {
                if (is) {
                    list.clear();
                }
                // For example, a refresh that gets 10 records moves page from 1 to 2 and leaves
                // those 10 in the list. A later empty page adds nothing and keeps page at 2.
                if (response.body().getResult().getRecords().size() > 0) {
                    page++;
                    list.addAll(response.body().getResult().getRecords());
                }
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
                // The adapter is notified even when the result is empty, so a refresh that returns
                // nothing clears the rows and shows the empty view.
                nzJlAllDetailsAdapter.notifyDataSetChanged();
            }
        });
    }
}
