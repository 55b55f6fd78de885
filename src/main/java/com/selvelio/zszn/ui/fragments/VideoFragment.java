/*
 * Lists the cameras of one device, whose code comes from the "code" argument. getList fetches the
 * camera list and replaces the adapter's data. It runs once from initData and again on each
 * pull-to-refresh. Tapping a row passes that CamInfo to StartUtils.startVideo. When the list is
 * empty the adapter shows the inflated empty layout.
 */
package com.selvelio.zszn.ui.fragments;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentVideoBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CamInfo;
import com.selvelio.zszn.ui.StartUtils;
import com.selvelio.zszn.ui.adapters.CamAdapter;

import java.util.List;

/**
 * 视频列表页
 */
public class VideoFragment extends BaseBindFragment<FragmentVideoBinding> {

    private CamAdapter camAdapter;
    private NullLay2Binding nullLay2Binding;

    @Override
    public int getLayout() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        camAdapter = new CamAdapter(R.layout.item_list_cam);
        // Inflated without a parent and not attached, because the adapter takes over the root as
        // its empty view.
        nullLay2Binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.null_lay_2, null, false);
        camAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvVideoList.setAdapter(camAdapter);
        camAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The item is looked up from the adapter at click time, so it matches the list
                // after the latest refresh.
                StartUtils.startVideo(getActivity(), camAdapter.getItem(position));
            }
        });

        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList();
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        // The code is read on every call, so the fragment must always be created with a "code"
        // argument.
        String deviceCode = getArguments().getString("code");
        HttpManager.getInstance().getDeviceVideo(deviceCode, new OkGoCallback<HttpLibResultModel<List<CamInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<CamInfo>>> respond) {
                // Clearing before adding makes each refresh replace the list rather than append to
                // it.
                camAdapter.getData().clear();
                camAdapter.getData().addAll(respond.body().getResult());
                camAdapter.notifyDataSetChanged();
                binding.smRefresh.finishRefresh();
                // Both refresh and load-more indicators are stopped so neither spinner is left
                // running.
                binding.smRefresh.finishLoadMore();
                binding.tvCamCount.setText("摄像头");
            }

            @Override
            public void onErr(String json) {
                // On error the old list stays and only the indicators are stopped.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadMore();
            }
        });
    }
}
