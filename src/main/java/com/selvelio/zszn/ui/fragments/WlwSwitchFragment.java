/*
 * Shows a greenhouse control cabinet card above a list of irrigation switch items for the device
 * group in the "code" argument. getList fetches one SwitchDataInfo. A non-empty cabinet list
 * reveals the card with the summed control count, and the irrigation list becomes the adapter
 * data. Tapping the card or an item opens WlwSwitchDetailsActivity with a title and a page URL.
 * The URL carries the current farm id, the user token and the group code, plus the item id for
 * items. Data loads from initData and on each pull-to-refresh.
 */
package com.selvelio.zszn.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentWlwSwitchBinding;
import com.selvelio.zszn.databinding.NullLay3Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ControlInfo;
import com.selvelio.zszn.http.entitys.SwitchDataInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.activitys.WlwSwitchDetailsActivity;
import com.selvelio.zszn.ui.adapters.WlwSwitchFragmentAdapter;

/**
 * 物联网开关
 */
public class WlwSwitchFragment extends BaseBindFragment<FragmentWlwSwitchBinding> {

    private WlwSwitchFragmentAdapter wlwSwitchAdapter;
    private NullLay3Binding nullLay2Binding, nullLay2Binding2;

    @Override
    public int getLayout() {
        return R.layout.fragment_wlw_switch;
    }

    @Override
    protected void initView() {
        wlwSwitchAdapter = new WlwSwitchFragmentAdapter(R.layout.item_wlw_switch);
        nullLay2Binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.null_lay_3, null, false);
        // The empty view covers only the irrigation list; the cabinet card is hidden separately
        // when there are no cabinets.
        wlwSwitchAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(wlwSwitchAdapter);
        //正常的物联网
        wlwSwitchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The fragment's "code" argument is sent as groupId, and the clicked item's id as
                // deployId.
                String deployId = getArguments().getString("code");
                String title = wlwSwitchAdapter.getData().get(position).getDeployRemark();
                String deviceCode = wlwSwitchAdapter.getData().get(position).getId();
                // The URL is built at click time, so it uses the farm and token current at that
                // moment, not at creation.
                String url = "https://mobile.agri-portal.example/#/pages/runningState/runningState?farmId=" + FarmViewModel.getInstance().getFarmInfo().getFarmId() + "&token=" + UserModel.getInstance().getToken() + "&groupId=" + deployId + "&deployId=" + deviceCode;
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", url);
                ActivityUtils.startActivityForBundleData(getActivity(), WlwSwitchDetailsActivity.class, bundle);
            }
        });

        //温室总控柜
        binding.tvSwitchLay.tvDeployDes.setText("温室控制柜");
        // The cabinet card's label and icon are fixed here; only its count and visibility change
        // in getList.
        binding.tvSwitchLay.ivWlwImage.setImageResource(R.mipmap.icon_item_kzg);
        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList();
            }
        });
        binding.tvSwitchLay.llWlwLay.setOnClickListener(view -> {
            String deployId = getArguments().getString("code");
            // Same URL shape as the item click, but without deployId, so the page covers the whole
            // group.
            String url = "https://mobile.agri-portal.example/#/pages/internetThings/internetThings?farmId=" + FarmViewModel.getInstance().getFarmInfo().getFarmId() + "&token=" + UserModel.getInstance().getToken() + "&groupId=" + deployId;
            Bundle bundle = new Bundle();
            bundle.putString("title", "温室控制柜");
            bundle.putString("url", url);
            ActivityUtils.startActivityForBundleData(getActivity(), WlwSwitchDetailsActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        String deviceCode = getArguments().getString("code");
        HttpManager.getInstance().getSwitchList(deviceCode, new OkGoCallback<HttpLibResultModel<SwitchDataInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<SwitchDataInfo>> respond) {
                // Any exception while reading the result is caught and ignored, so the refresh
                // indicators below are still stopped.
                try {
                    // The card is shown only when at least one cabinet exists.
                    if (respond.body().getResult().getCabList().size() > 0) {
                        binding.tvSwitchLay.llWlwLay.setVisibility(View.VISIBLE);
                        int count = 0;
                        for (ControlInfo cabListBean : respond.body().getResult().getCabList()) {
                            // Control counts are summed over all cabinets, e.g. cabinets with 3
                            // and 5 controls display "8个".
                            count = count + cabListBean.getControlCounts();
                        }
                        binding.tvSwitchLay.tvItemJcNumber.setText(count + "个");
                    } else {
                        binding.tvSwitchLay.llWlwLay.setVisibility(View.GONE);
                    }
                    // setList replaces the adapter data, and an empty list brings up the empty
                    // view.
                    wlwSwitchAdapter.setList(respond.body().getResult().getIrrigateList());
                } catch (Exception e) {

                }
                // Both indicators are stopped whether or not parsing succeeded.
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }

            @Override
            public void onErr(String json) {
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }
        });
    }
}
