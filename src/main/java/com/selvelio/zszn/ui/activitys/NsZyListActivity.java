/*
 * Lists the crops currently planted on the selected farm, page by page, and lets a row start a
 * harvest entry or end the planting. The rows are the list held by the ZyViewModel singleton. The
 * adapter is built over it, and getList clears it and appends to it before notifying the adapter.
 * The first load and pull-to-refresh call getList(true), load-more calls getList(false), and the
 * page counter ties these calls together. The farm id is read from FarmViewModel on every load, so
 * farm info must already be set when a load starts.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNsZyListBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.ZyViewModel;
import com.selvelio.zszn.ui.adapters.ZyListAllAdapter;

public class NsZyListActivity extends BaseActivity<ActivityNsZyListBinding> {
    private ZyListAllAdapter zyListAllAdapter;
    /**
     * Next page to request, starting at 1. It only advances after a page that returned records, so
     * after the first refresh it is 2 and load-more asks for "2".
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ns_zy_list;
    }

    @Override
    protected void initView() {
        zyListAllAdapter = new ZyListAllAdapter(R.layout.item_lay_nz_list, ZyViewModel.getInstance().getZyInfoList());
        binding.lvList.setAdapter(zyListAllAdapter);
        binding.llTitle.tvTitle.setText("当前种养品种");
        binding.llTitle.ivFin.setOnClickListener(view -> finish());
        zyListAllAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                CropInfo item = zyListAllAdapter.getItem(i);
                // The tapped crop is stored for any child view before the switch, so the harvest
                // screen gets it through CaiShouViewModel rather than through extras.
                CaiShouViewModel.getInstance().setCropInfo(item);
                switch (view.getId()){
                    case R.id.tv_cs://采收
                        ActivityUtils.startActivity(NsZyListActivity.this, NsCsAddActivity.class);
                        break;
                    case R.id.tv_end://结束种植
                        Bundle bundle = new Bundle();
                        // The end screen gets the crop through extras instead, under the keys ID
                        // and CropName.
                        bundle.putString("ID", item.getCropId());
                        bundle.putString("CropName", item.getCropName());
                        ActivityUtils.startActivityForBundleData(NsZyListActivity.this, NsEndActivity.class,bundle);
                        break;
                }
            }
        });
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
    }

    @Override
    protected void initData() {
        getList(true);
    }

    /**
     * With is true, loading restarts from page 1 and the list is replaced on success; with false,
     * the next page is appended.
     */
    public void getList(boolean is) {
        if (is) {
            page = 1;
        }
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();

        HttpManager.getInstance().getPlantPage(farmId, String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<CropInfo>>>() {
            @Override
            public void onErr(String err) {
                // Both indicators are finished whichever gesture started the load. On failure page
                // and rows stay as they were, so a retry asks for the same page.
                binding.refLay.finishLoadMore(false);
                binding.refLay.finishRefresh(false);
            }

            @Override
            public void onSur(Response<HttpLibResultModel<Data<CropInfo>>> response) {
                if (is) {
                    ZyViewModel.getInstance().getZyInfoList().clear();
                }
                // An empty page leaves page where it is, so the next load-more repeats the same
                // request instead of skipping ahead.
                if (response.body().getResult().getRecords().size() > 0) {
                    page++;
                }

                ZyViewModel.getInstance().getZyInfoList().addAll(response.body().getResult().getRecords());
                zyListAllAdapter.notifyDataSetChanged();

                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }
        });
    }


}
