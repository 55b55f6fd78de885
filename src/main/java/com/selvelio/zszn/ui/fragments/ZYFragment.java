/*
 * Shows the crop plantings of the current farm and land as a paged list with pull-to-refresh.
 * initView builds the adapter over the zyInfos list and routes taps on row children to other
 * screens. It also wires refresh to reload from page 1 and load-more to append the next page.
 * initData runs the first load and reloads again whenever a ZyFragmentMsgViewModel message arrives
 * on the LiveDataBus. getList is the only place the list and the page counter change, and it does
 * so inside the network callback.
 */
package com.selvelio.zszn.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentZyBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.DataObjectZy;
import com.selvelio.zszn.http.msg.ZyFragmentMsgViewModel;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.http.viewmodels.ZyViewModel;
import com.selvelio.zszn.ui.activitys.CropDetailsActivity;
import com.selvelio.zszn.ui.activitys.DiseaseTwoListActivity;
import com.selvelio.zszn.ui.activitys.FinishNsActivity;
import com.selvelio.zszn.ui.activitys.NsCsAdd2Activity;
import com.selvelio.zszn.ui.activitys.NsZyAddActivity;
import com.selvelio.zszn.ui.activitys.WebFxActivity;
import com.selvelio.zszn.ui.adapters.ZyListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZYFragment extends BaseBindFragment<FragmentZyBinding> {
    /**
     * Next page to request, starting at 1; getList(true) resets it before the request is sent.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so it is cleared and filled in place and never reassigned.
     */
    private List<CropInfo> zyInfos;
    private ZyListAdapter zyListAdapter;
    private NullLay2Binding nullLay2Binding;

    @Override
    protected void initView() {
        // Inflated without a parent so its root can serve as the adapter's empty view.
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        zyInfos = new ArrayList<>();
        zyListAdapter = new ZyListAdapter(R.layout.item_zy_lay, zyInfos);
        zyListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up from the adapter by the tapped position; each branch below
                // uses that one crop.
                CropInfo cropInfo = zyListAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_lay:
                        // The selected crop goes to the details screen through the ZyViewModel
                        // singleton, not through the bundle.
                        ZyViewModel.getInstance().setCropInfo(cropInfo);
                        Bundle bundle = new Bundle();
                        bundle.putString("", "");
                        ActivityUtils.startActivityForBundleData(getActivity(), CropDetailsActivity.class, bundle);
                        break;
                    case R.id.tv_zy_cs:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("", "");
                        // The harvest screen likewise gets the crop from the CaiShouViewModel
                        // singleton.
                        CaiShouViewModel.getInstance().setCropInfo(cropInfo);
                        ActivityUtils.startActivityForBundleData(getActivity(), NsCsAdd2Activity.class, bundle1);
                        break;
                    case R.id.tv_mx:
                        String token = UserModel.getInstance().getToken();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("title", "种植模型");
                        // The query carries this row's land id, crop name, crop id and plant id,
                        // plus the user's token.
                        bundle2.putString("url", "https://mobile.farm-service.example/#/pages/plantingModel/plantingModel?landId=" + cropInfo.getLandId() + "&token=" + token + "&cropName=" + cropInfo.getCropName() + "&cropId=" + cropInfo.getCropId() + "&plantId=" + cropInfo.getPlantId());
                        ActivityUtils.startActivityForBundleData(getActivity(), WebFxActivity.class, bundle2);
                        break;
                    case R.id.tv_bch:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("ID", cropInfo.getCropGroupId());
                        bundle3.putString("Name", cropInfo.getCropName());
                        bundle3.putString("Url", cropInfo.getImgUrl());
                        ActivityUtils.startActivityForBundleData(getActivity(), DiseaseTwoListActivity.class, bundle3);
                        break;
                    case R.id.tv_zy_end:
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("name", cropInfo.getCropName());
                        // The crop's plant id is passed under the key "plantPlanId".
                        bundle4.putString("plantPlanId", cropInfo.getPlantId());
                        ActivityUtils.startActivityForBundleData(getActivity(), FinishNsActivity.class, bundle4);
                        break;
                }
            }
        });
        binding.lvList.setAdapter(zyListAdapter);
        // Shown by the adapter whenever zyInfos is empty, for example after a refresh that returns
        // no records.
        zyListAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.llAdd.tvTextAdd.setText("新增种养品种");
        binding.llAdd.llLayAdd.setOnClickListener(v -> {
            ActivityUtils.startActivity(getActivity(), NsZyAddActivity.class);
        });
        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
    }

    @Override
    protected void initData() {
        getList(true);
        // The observer is tied to this fragment's lifecycle, so reloads only reach it while the
        // fragment is active.
        LiveDataBus.get().with(ZyFragmentMsgViewModel.class.getName(), ZyFragmentMsgViewModel.class)
                .observe(this, new Observer<ZyFragmentMsgViewModel>() {
                    @Override
                    public void onChanged(ZyFragmentMsgViewModel zyFragmentMsgViewModel) {
                        getList(true);
                    }
                });
    }

    /**
     * When is is true the call is a refresh that replaces the list; when false it is a load-more
     * that appends.
     */
    public void getList(boolean is) {
        if (is)
            page = 1;
        // Both the farm and the map singletons must already hold their info, because they are read
        // here without null checks.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        String landId = MapViewModel.getInstance().getMapInfo().getLandId();
        HttpManager.getInstance().getPlanList(farmId, landId, String.valueOf(page), "1", new OkGoCallback<HttpLibResultModel<DataObjectZy>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DataObjectZy>> response) {
                // Old rows are cleared only when the new page arrives, so the list stays filled
                // during a refresh.
                if (is)
                    zyInfos.clear();
                // The page advances only when records came back. For example, if page 2 returns
                // rows, page becomes 3. If page 3 then returns none, page stays 3 and the next
                // load-more asks for page 3 again.
                if (response.body().getResult().getRecords().size() > 0)
                    page++;
                zyInfos.addAll(response.body().getResult().getRecords());
                zyListAdapter.notifyDataSetChanged();
                // Both indicators are finished because this one callback serves refresh and
                // load-more alike.
                binding.refLay.finishRefresh();
                binding.refLay.finishLoadMore();
            }

            @Override
            public void onErr(String err) {
                // Passing false marks the gesture as failed; the list and the page counter are
                // left unchanged.
                binding.refLay.finishRefresh(false);
                binding.refLay.finishLoadMore(false);
                // getContext() is null once the fragment is detached, so the toast is skipped in
                // that case.
                if (getContext() != null) {
                    Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_zy;
    }
}
