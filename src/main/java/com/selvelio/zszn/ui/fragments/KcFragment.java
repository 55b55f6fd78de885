/*
 * Lists the stock of one stock type, chosen by the "stockType" argument, with pull-to-refresh and
 * paging. The adapter shows one of two shared lists on the FarmKcViewModel singleton, and getList
 * clears or extends that same list before notifying the adapter. Item buttons open detail,
 * outbound or loss screens, always passing stockType. A NcpMsgViewModel event on LiveDataBus
 * reloads page 1.
 */
package com.selvelio.zszn.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentKcBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.FarmKcInfo;
import com.selvelio.zszn.http.viewmodels.FarmKcViewModel;
import com.selvelio.zszn.http.viewmodels.NcpMsgViewModel;
import com.selvelio.zszn.ui.activitys.KcDetailsLogActivity;
import com.selvelio.zszn.ui.activitys.KcLossActivity;
import com.selvelio.zszn.ui.activitys.KcOutNewActivity;
import com.selvelio.zszn.ui.activitys.NcpKcStorageActivity;
import com.selvelio.zszn.ui.adapters.KcAdapter;

public class KcFragment extends BaseBindFragment<FragmentKcBinding> {

    private KcAdapter kcAdapter;
    /**
     * Next page to request. It starts at 1 and advances only after a page that returned records.
     */
    private int page = 1;
    /**
     * "1" selects the first shared list; any other value selects the second list and enables the
     * storage button.
     */
    private String stockType;

    @Override
    public int getLayout() {
        return R.layout.fragment_kc;
    }

    /**
     * Empty-state view shown by the adapter whenever its list has no items.
     */
    private NullLay2Binding nullLay2Binding;

    @Override
    protected void initView() {
        // The fragment must be created with arguments containing "stockType"; the equals calls
        // below rely on it being non-null.
        stockType = getArguments().getString("stockType");

        if (stockType.equals("1")) {
            kcAdapter = new KcAdapter(R.layout.item_kc_lay, FarmKcViewModel.getInstance().getFarmKcInfoList());
        } else {
            // The non-"1" type also shows tvRk, which opens the storage-entry screen.
            kcAdapter = new KcAdapter(R.layout.item_kc_lay, FarmKcViewModel.getInstance().getFarmKcInfoList2());
            binding.tvRk.setVisibility(View.VISIBLE);
            binding.tvRk.setOnClickListener(v -> {
                ActivityUtils.startActivity(getActivity(), NcpKcStorageActivity.class);
            });
        }
        // Inflated with no parent and not attached, because the adapter adopts it as its empty
        // view.
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        kcAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(kcAdapter);
        binding.refLay.setOnRefreshListener(refreshLayout -> {
            getList(true);
        });
        kcAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Every launch carries stockType. The detail screen also gets the row's CropID in
                // the bundle, while the outbound and loss screens instead receive the row through
                // FarmKcViewModel.setFarmKcInfo, which is set before starting them.
                Bundle bundle = new Bundle();
                bundle.putString("stockType", stockType);
                switch (view.getId()) {
                    case R.id.rl_details:
                        bundle.putString("CropID", kcAdapter.getItem(position).getCropId());
                        ActivityUtils.startActivityForBundleData(getActivity(), KcDetailsLogActivity.class, bundle);
                        break;
                    case R.id.tv_ck_item:
                        FarmKcViewModel.getInstance().setFarmKcInfo(kcAdapter.getItem(position));
                        ActivityUtils.startActivityForBundleData(getActivity(), KcOutNewActivity.class, bundle);
                        break;
                    case R.id.tv_sh_item:
                        FarmKcViewModel.getInstance().setFarmKcInfo(kcAdapter.getItem(position));
                        ActivityUtils.startActivityForBundleData(getActivity(), KcLossActivity.class, bundle);
                        break;
                }
            }
        });
        binding.refLay.setOnRefreshListener(refLay -> {
            getList(true);
        });
        // Load more requests the current page and appends it, whereas refresh restarts from page 1
        // and replaces the list.
        binding.refLay.setOnLoadMoreListener(refLay -> {
            getList(false);
        });
        // The first page is loaded as soon as the views are set up, not in initData.
        getList(true);
    }

    @Override
    protected void initData() {
        // The observer is lifecycle-bound, and any NcpMsgViewModel event reloads from page 1
        // regardless of its content.
        LiveDataBus.get()
                .with(NcpMsgViewModel.class.getName(),NcpMsgViewModel.class)
                .observe(this, new Observer<NcpMsgViewModel>() {
                    @Override
                    public void onChanged(NcpMsgViewModel farmKcViewModel) {
                        getList(true);
                    }
                });
    }

    /**
     * Refresh with 10 records: the list is cleared, 10 are added and page becomes 2. A later
     * load-more returning 0 records adds nothing and keeps page at 2, so the next attempt asks for
     * the same page again. A refresh that returns 0 records empties the list, which shows the
     * empty view. Both loading indicators are finished on success and on error.
     */
    public void getList(boolean isrh) {
        if (isrh) page = 1;
        HttpManager.getInstance().getFarmProductsList(stockType, String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<FarmKcInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<FarmKcInfo>>> data) {
                LogUtils.i("获取到" + data.body().getResult().getRecords().size());
                if (isrh) {
                    // Only the list matching this stockType is cleared, so another KcFragment with
                    // the other type keeps its data.
                    if (stockType.equals("1")) {
                        FarmKcViewModel.getInstance().getFarmKcInfoList().clear();
                    } else {
                        FarmKcViewModel.getInstance().getFarmKcInfoList2().clear();
                    }
                }
                if (data.body().getResult().getRecords().size() > 0) {
                    page++;
                    if (stockType.equals("1")) {
                        FarmKcViewModel.getInstance().getFarmKcInfoList().addAll(data.body().getResult().getRecords());
                    } else {
                        FarmKcViewModel.getInstance().getFarmKcInfoList2().addAll(data.body().getResult().getRecords());
                    }
                }
                kcAdapter.notifyDataSetChanged();
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }

            @Override
            public void onErr(String errMsg) {
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }
        });
    }

}
