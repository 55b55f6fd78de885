/*
 * Lists searchable agricultural materials page by page and lets the user pick one to enter a
 * quantity. The rows live in NzViewModel's shared all-list, which the adapter displays directly,
 * and each successful load posts the view model on LiveDataBus for other observers. Typing in the
 * search box, pull-to-refresh and initData all reload from page 1, while load-more asks for the
 * next page. A sequence counter discards responses from requests that a newer call has superseded.
 */
package com.selvelio.zszn.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.selvelio.zszn.databinding.FragmentNz2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.viewmodels.AddNsViewModel;
import com.selvelio.zszn.http.viewmodels.NzViewModel;
import com.selvelio.zszn.ui.activitys.NzlyNumberActivity;
import com.selvelio.zszn.ui.adapters.NzAdapter;

public class Nz2Fragment extends BaseBindFragment<FragmentNz2Binding> {
    private NzAdapter nzAdapter;
    /**
     * Next page to request; reset to 1 on refresh and advanced only after a non-empty page.
     */
    public int page = 1;
    /**
     * Incremented by every getList call; each callback compares its captured value with this field
     * and returns early if a newer request has started. Example: typing "a" then "b" fires calls 1
     * and 2, and if response 1 arrives after response 2 it is dropped, so the list keeps the
     * results for "ab".
     */
    private int requestSeq;

    @Override
    protected void initView() {
        nzAdapter = new NzAdapter(R.layout.item_lay_nz_2, NzViewModel.getInstance().getAllList());
        binding.lvList.setAdapter(nzAdapter);
        nzAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NzAllInfo nzAllInfo = nzAdapter.getItem(position);
                // When the selection map already holds an entry under getAgriResId() +
                // getFromTypeId() whose type is 2, the tap only shows a toast and opens nothing.
                if (NzViewModel.getInstance().getNzAllInfoHashMap().get(nzAllInfo.getAgriResId() + nzAllInfo.getFromTypeId()) != null) {
                    if (NzViewModel.getInstance().getNzAllInfoHashMap().get(nzAllInfo.getAgriResId() + nzAllInfo.getFromTypeId()).getFromTypeId() == 2) {
                        ToastUtils.showToastShort(getContext(), "已选择过此农资");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                // Only the row position and type "0" are passed on; the position is an index into
                // NzViewModel's all-list, because the adapter is built over that list.
                bundle.putInt("et_index", position);
                bundle.putString("type", "0");
                ActivityUtils.startActivityForBundleData(getActivity(), NzlyNumberActivity.class, bundle);
            }
        });
        binding.rlLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.rlLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        binding.llTitle.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads from page 1, and requestSeq keeps only the latest result.
                getList(true);
            }
        });
    }

    @Override
    protected void initData() {
        getList(true);
    }

    public void getList(boolean refresh) {
        if (refresh) page = 1;
        final int seq = ++requestSeq;
        // The same trimmed text is handed to the adapter after a successful load, so the adapter's
        // search name matches the rows it shows.
        String search = binding.llTitle.etInput.getText().toString().trim();
        String forceFirstAgriCategoryId =
                AddNsViewModel.getInstance().getTypeInfo().getForceFirstAgriCategoryId();
        HttpManager.getInstance().getAddNzList(String.valueOf(page),
                search,
                forceFirstAgriCategoryId,
                new OkGoCallback<HttpLibResultModel<Data<NzAllInfo>>>() {

                    @Override
                    public void onSur(Response<HttpLibResultModel<Data<NzAllInfo>>> response) {
                        // A stale response neither changes the list nor finishes the spinners; the
                        // newer request's callback does both.
                        if (seq != requestSeq) return;
                        if (refresh) {
                            NzViewModel.getInstance().getAllList().clear();
                        }
                        // An empty page changes nothing here. A refresh with no results therefore
                        // leaves the list cleared and page at 1.
                        if (response.body().getResult().getRecords().size() > 0) {
                            page++;
                            NzViewModel.getInstance().getAllList().addAll(response.body().getResult().getRecords());
                        }
                        binding.rlLay.finishLoadMore();
                        binding.rlLay.finishRefresh();
                        // postValue hands the view model to LiveData observers on the main thread
                        // after this callback returns.
                        LiveDataBus.get().with(NzViewModel.class.getName()).postValue(NzViewModel.getInstance());
                        nzAdapter.setSearchName(search);
                    }

                    @Override
                    public void onErr(String body) {
                        // Errors from superseded requests are ignored in the same way as stale
                        // successes.
                        if (seq != requestSeq) return;
                        binding.rlLay.finishLoadMore();
                        binding.rlLay.finishRefresh();
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_nz2;
    }
}
