/*
 * Loads a paged stock list, filtered by the category from AddNsViewModel, into NzViewModel's
 * claimed list, which the adapter shows directly. Tapping a row opens the quantity screen unless
 * the item was already chosen with type 1. Refresh and initData reload from page 1, and load-more
 * fetches the next page. Responses are applied in the order they arrive, and each success posts
 * the view model on LiveDataBus.
 */
package com.selvelio.zszn.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentNzBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.viewmodels.AddNsViewModel;
import com.selvelio.zszn.http.viewmodels.NzViewModel;
import com.selvelio.zszn.ui.activitys.NzlyNumberActivity;
import com.selvelio.zszn.ui.adapters.NzKcThAdapter;

public class NzFragment extends BaseBindFragment<FragmentNzBinding> {
    private NzKcThAdapter nzKcThAdapter;
    /**
     * Next page to request; reset to 1 on refresh and advanced only when a page returns records.
     */
    public int page = 1;

    @Override
    protected void initView() {
        nzKcThAdapter = new NzKcThAdapter(R.layout.item_lay_nz_sx,
                NzViewModel.getInstance().getClaimedList());
        binding.llClaimedList.setAdapter(nzKcThAdapter);
        nzKcThAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AgriculturalInfo nzAllInfo = nzKcThAdapter.getItem(position);
                // The lookup key is getAgriResId() + getFromTypeId(); an existing entry with type
                // 1 blocks a second pick with a toast.
                if (NzViewModel.getInstance().getNzAllInfoHashMap().get(nzAllInfo.getAgriResId() +
                        nzAllInfo.getFromTypeId()) != null) {
                    if (NzViewModel.getInstance().getNzAllInfoHashMap().get(nzAllInfo.getAgriResId() +
                            nzAllInfo.getFromTypeId()).getFromTypeId() == 1) {
                        ToastUtils.showToastShort(getContext(), "已选择过此农资");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("et_index", position);
                // Sends the row position, which indexes the claimed list behind this adapter,
                // together with type "3".
                bundle.putString("type", "3");
                ActivityUtils.startActivityForBundleData(getActivity(), NzlyNumberActivity.class, bundle);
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

    public void getList(boolean refresh) {
        if (refresh) page = 1;
        String forceFirstAgriCategoryId =
                AddNsViewModel.getInstance().getTypeInfo().getForceFirstAgriCategoryId();
        HttpManager.getInstance().getStockList(String.valueOf(page),
                forceFirstAgriCategoryId,
                new OkGoCallback<HttpLibResultModel<Data<AgriculturalInfo>>>() {

                    @Override
                    public void onSur(Response<HttpLibResultModel<Data<AgriculturalInfo>>> response) {
                        // The shared claimed list is cleared only on refresh; load-more appends to
                        // it.
                        if (refresh) {
                            NzViewModel.getInstance().getClaimedList().clear();
                        }
                        // An empty page neither advances page nor adds rows, so a later load-more
                        // repeats the same page number.
                        if (response.body().getResult().getRecords().size() > 0) {
                            page++;
                            NzViewModel.getInstance().getClaimedList().addAll(response.body().getResult().getRecords());
                        }
                        // The empty view follows the size of the whole list, not of the last page.
                        // A load-more that returns nothing keeps the view hidden when earlier rows
                        // exist.
                        if (NzViewModel.getInstance().getClaimedList().size() > 0) {
                            binding.llNull.llNullLay.setVisibility(View.GONE);
                        } else {
                            binding.llNull.llNullLay.setVisibility(View.VISIBLE);
                        }

                        binding.refLay.finishLoadMore();
                        binding.refLay.finishRefresh();
                        // Observers of the NzViewModel key receive the updated view model,
                        // including the claimed list filled above.
                        LiveDataBus.get().with(NzViewModel.class.getName()).postValue(NzViewModel.getInstance());
                    }

                    @Override
                    public void onErr(String body) {
                        // On error the list and page stay unchanged, and only the loading states
                        // are ended.
                        binding.refLay.finishLoadMore();
                        binding.refLay.finishRefresh();
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_nz;
    }
}
