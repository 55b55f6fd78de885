/*
 * Builds a screen with two lists: a short camera preview and a paged list of devices. initView
 * sets up both adapters, the item clicks that open the video, all-video and device-detail screens,
 * and pull-to-refresh. initData and each refresh call getList(true). getList sends two separate
 * requests: the camera callback replaces its list, and the device callback clears or appends its
 * list and moves pageDevice forward. Both callbacks stop the refresh layout's refresh and
 * load-more indicators, so whichever response arrives first ends them.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityWlwListBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CamInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.DeviceInfo;
import com.selvelio.zszn.ui.StartUtils;
import com.selvelio.zszn.ui.adapters.CamAdapter;
import com.selvelio.zszn.ui.adapters.WlwAdapter;

import java.util.List;

public class WlwListActivity extends BaseActivity<ActivityWlwListBinding> {
    private CamAdapter camAdapter;
    private WlwAdapter wlwAdapter;
    /**
     * This class only reads pageCam, so every camera request asks for page 1.
     */
    private int pageCam = 1;
    /**
     * Next device page to request. getList(true) resets it to 1, and it goes up by one after each
     * non-empty device response.
     */
    private int pageDevice = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wlw_list;
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.ivRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitle.setText("物联网");
        binding.llTitle.ivRight.setImageResource(R.mipmap.icon_msg_black);
        binding.llTitle.ivRight.setOnClickListener(v -> ActivityUtils.startActivity(WlwListActivity.this, AlertListActivity.class));
        camAdapter = new CamAdapter(R.layout.item_list_cam);//摄像头list
        binding.lvVideoList.setAdapter(camAdapter);
        camAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Hands the camera record at the tapped position to StartUtils.startVideo.
                StartUtils.startVideo(WlwListActivity.this, camAdapter.getItem(position));
            }
        });
        binding.tvAllVideo.setOnClickListener(v -> ActivityUtils.startActivity(WlwListActivity.this, VideoAllActivity.class));
        wlwAdapter = new WlwAdapter(R.layout.item_lay_wlw_sb);//设备
        binding.lvList.setAdapter(wlwAdapter);
        wlwAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Sends the tapped device's id and group name to the details screen as the "id"
                // and "title" extras.
                String id = wlwAdapter.getData().get(position).getId();
                String title = wlwAdapter.getData().get(position).getGroupName();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("title", title);
                ActivityUtils.startActivityForBundleData(WlwListActivity.this, WlwDetailsActivity.class, bundle);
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
    }

    /**
     * When is is true, the device list starts again from page 1 and is cleared when the response
     * arrives. When false, pageDevice is kept and the new records are appended.
     */
    public void getList(boolean is) {
        HttpManager.getInstance().getAllCam(String.valueOf(pageCam), new OkGoCallback<HttpLibResultModel<Data<CamInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<CamInfo>>> response) {
                // The camera preview is rebuilt from scratch whatever is is. It holds at most the
                // first two records: with 5 records only items 0 and 1 are kept, while the label
                // shows the server's total.
                camAdapter.getData().clear();
                if (response.body().getResult().getRecords().size() > 0) {
                    camAdapter.getData().add(response.body().getResult().getRecords().get(0));
                }
                if (response.body().getResult().getRecords().size() > 1) {
                    camAdapter.getData().add(response.body().getResult().getRecords().get(1));
                }
                binding.tvCamCount.setText("摄像头·" + response.body().getResult().getTotal());
                camAdapter.notifyDataSetChanged();
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }

            @Override
            public void onErr(String errorMsg) {

            }
        });
        // The reset happens before the request, so "1" is the page sent. The camera request above
        // does not depend on it.
        if (is) {
            pageDevice = 1;
        }
        HttpManager.getInstance().getDeviceDk(String.valueOf(pageDevice), new OkGoCallback<HttpLibResultModel<List<DeviceInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<DeviceInfo>>> response) {
                // is is captured by the callback, so the old items stay on screen until the
                // response arrives.
                if (is) {
                    wlwAdapter.getData().clear();
                }
                if (response.body().getResult().size() > 0) {
                    wlwAdapter.getData().addAll(response.body().getResult());
                    // The page advances only when records came back, so an empty response makes
                    // the next call ask for the same page again.
                    pageDevice++;
                }
                wlwAdapter.notifyDataSetChanged();
                // The label counts only this response's records. With 10 returned it reads
                // "物联网设备·10", even if earlier pages were appended.
                binding.tvWlwCount.setText("物联网设备·" + response.body().getResult().size());
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }

            @Override
            public void onErr(String errorMsg) {
                // A failed device request stops both indicators and shows the error text. A failed
                // camera request does nothing.
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
                Toast.makeText(WlwListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
