/*
 * Shows the land plot list, whose rows live in MapViewModel's shared list, with crop and group
 * filters chosen from two popups anchored to the title tabs. getList only asks
 * HttpManager.getMapList to fetch data when a farm is set; the redraw and the end of the refresh
 * indicators happen when a MapViewModel message arrives through LiveDataBus. Reloads are triggered
 * by pull-to-refresh, load-more, a change of farm id, any HomeDkMsg message and a new filter
 * choice, and each one passes the current cropid and groupId along.
 */
package com.selvelio.zszn.ui.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentDkBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.msg.HomeDkMsg;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.StartUtils;
import com.selvelio.zszn.ui.activitys.AddMapGroupActivity;
import com.selvelio.zszn.ui.activitys.DkAddActivity;
import com.selvelio.zszn.ui.activitys.DkDetailsActivity;
import com.selvelio.zszn.ui.adapters.DkListAdapter;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.CropInfoPopupView;
import com.selvelio.zszn.views.GrouPopupView;

public class DkFragment extends BaseBindFragment<FragmentDkBinding> {
    /**
     * 地块列表
     */
    private DkListAdapter dkListAdapter;
    private NullLay2Binding nullLayBinding;
    /**
     * The farm the list was last loaded for, compared by id whenever a FarmViewModel message
     * arrives.
     */
    private FarmInfo farmInfo;

    //作物筛选弹出框
    private CropInfoPopupView popupView;
    /**
     * The crop and group filters start empty and are sent to getMapList unchanged.
     */
    private String cropid = "";
    private GrouPopupView group;
    private String groupId = "";

    @Override
    protected void initView() {
        nullLayBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        //地块列表
        dkListAdapter = new DkListAdapter(R.layout.item_lay_dk, MapViewModel.getInstance().getMapInfoList());
        dkListAdapter.setEmptyView(nullLayBinding.getRoot());
        binding.rlList.setAdapter(dkListAdapter);
        binding.refList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.refList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });


        dkListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    //打开详情
                    case R.id.rl_lay:
                        // The tapped plot is stored in the singleton view model before the details
                        // screen opens, because the intent carries no data.
                        MapViewModel.getInstance().setMapInfo(dkListAdapter.getItem(position));
                        ActivityUtils.startActivity(getActivity(), DkDetailsActivity.class);
                        break;
                }
            }
        });

        //显示地图
        binding.llStartMap.setOnClickListener(view -> {
            // The map button and the search icon both open the same map view.
            StartUtils.startShowMap(getActivity(),getChildFragmentManager());
        });

        //搜索点击
        binding.ivDkSearch.setOnClickListener(view -> {
            StartUtils.startShowMap(getActivity(),getChildFragmentManager());
        });

        //添加地块
        binding.ivQdAdd.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), DkAddActivity.class);
        });
        ViewUtils.showClickTitle(getContext(), binding.llTopLay, new ViewUtils.CallBack() {
            @Override
            public void onClick(int s) {
                // The index tells which title tab was tapped: 0 opens the crop filter and 1 opens
                // the group filter.
                switch (s) {
                    case 0:
                        //作物列表
                        showPartShadow(binding.llTopLay.tvTop1);
                        break;
                    case 1:
                        showGroupPartShadow(binding.llTopLay.tvTop2);
                        //分组
                        break;
                }
            }
        });
        binding.llTopLay.tvTop1.setText("种养品种");
        binding.llTopLay.tvTop2.setText("地块分组");
    }

    @Override
    protected void initData() {

        // This observer completes every getList request: it redraws the shared list and stops both
        // indicators, whichever one was active.
        LiveDataBus.get().with(MapViewModel.class.getName(), MapViewModel.class).observe(this, new Observer<MapViewModel>() {
            @Override
            public void onChanged(MapViewModel mapViewModel) {
                dkListAdapter.notifyDataSetChanged();
                binding.refList.finishRefresh();
                binding.refList.finishLoadMore();
            }
        });

        // Read once here, then replaced only when a message brings a farm with a different id.
        farmInfo = FarmViewModel.getInstance().getFarmInfo();


        LiveDataBus.get().with(FarmViewModel.class.getName(), FarmViewModel.class).observe(this, new Observer<FarmViewModel>() {
            @Override
            public void onChanged(FarmViewModel farmViewModel) {
                // Comparing ids means repeated posts of the same farm do not trigger another
                // fetch.
                if (!farmInfo.getFarmId().equals(farmViewModel.getFarmInfo().getFarmId())) {
                    farmInfo = farmViewModel.getFarmInfo();
                    getList(true);
                }
            }
        });

        //收到地块消息时刷新数据
        LiveDataBus.get().with(HomeDkMsg.class.getName(), HomeDkMsg.class).observe(this, new Observer<HomeDkMsg>() {
            @Override
            public void onChanged(HomeDkMsg homeDkMsg) {
                getList(true);
            }
        });

        getList(true);
    }

    /**
     * 获取地块列表
     */
    public void getList(boolean b) {
        // Without farm info no request is made, so the indicators are stopped here directly to
        // keep them from spinning.
        if (FarmViewModel.getInstance().isFarmInfo()) {
            // The refresh flag is passed on, so page handling for refresh versus load-more is left
            // to getMapList.
            HttpManager.getInstance().getMapList(b, cropid, groupId);
        } else {
            binding.refList.finishRefresh();
            binding.refList.finishLoadMore();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_dk;
    }

    private void showPartShadow(View view) {
        // The popup is built once and kept, so later taps only show it again, and the chosen crop
        // stays selected.
        if (popupView == null) {
            CropInfoPopupView popupView2 = new CropInfoPopupView(getActivity());
            popupView = (CropInfoPopupView) new XPopup.Builder(getContext()).atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true).autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Dismissing the popup resets the state of title tab 0 through
                            // showClickTitleInitfalse.
                            ViewUtils.showClickTitleInitfalse(getContext(), binding.llTopLay, 0);
                        }
                    })
                    .asCustom(popupView2);

            popupView2.setCallBack(new CropInfoPopupView.CallBack() {
                @Override
                public void onClick(CropInfo cropInfo) {
                    // The tab shows the chosen crop's name, its id becomes the filter, and the
                    // list reloads from the start.
                    binding.llTopLay.tvTop1.setText(cropInfo.getCropName());
                    cropid = cropInfo.getCropId();

                    //刷新数据
                    getList(true);
                }
            });
        }
        popupView.show();
    }

    private void showGroupPartShadow(View view) {
        // Built once like the crop popup, so the group selection persists between openings.
        if (group == null) {
            GrouPopupView popupView2 = new GrouPopupView(getActivity());
            group = (GrouPopupView) new XPopup.Builder(getContext()).atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true).autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Dismissing resets the state of title tab 1, matching the index used
                            // when the tab was tapped.
                            ViewUtils.showClickTitleInitfalse(getContext(), binding.llTopLay, 1);
                        }
                    })
                    .asCustom(popupView2);

            popupView2.setCallBack(new GrouPopupView.CallBack() {
                @Override
                public void onClick(String key, String name) {
                    // An empty name brings back the default tab label, but groupId is still set to
                    // whatever key the popup returned.
                    if (name.equals("")) {
                        name = "地块分组";
                    }
                    binding.llTopLay.tvTop2.setText(name);
                    groupId = key;
                    //刷新数据
                    getList(true);
                }

                @Override
                public void onNewMap() {
                    // The popup's new-group action opens the group creation screen instead of
                    // changing the filter.
                    ActivityUtils.startActivity(getActivity(), AddMapGroupActivity.class);
                }
            });


        }
        group.show();
    }
}
