/*
 * Shows a paged list of all cameras from the server, with pull-to-refresh and load-more, and opens
 * a camera's video when its row is tapped. Both gestures and the first load go through getList,
 * which requests page pageCam through HttpManager.getAllCam and fills the shared CamAdapter in the
 * callback. A refresh resets pageCam to 1 and replaces the list. A load-more appends the next
 * page. pageCam only advances after a page that returned records.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityVideoAllBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CamInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.ui.StartUtils;
import com.selvelio.zszn.ui.adapters.CamAdapter;

public class VideoAllActivity extends BaseActivity<ActivityVideoAllBinding> {

    private CamAdapter camAdapter;

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("全部摄像头");
        binding.llTitle.ivFin.setOnClickListener(view -> {
            finish();
        });
        // The adapter owns the list data, so the item click reads the tapped CamInfo straight from
        // it by position.
        camAdapter = new CamAdapter(R.layout.item_list_cam);
        binding.lvVideoList.setAdapter(camAdapter);
        camAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                CamInfo info = camAdapter.getItem(position);
                StartUtils.startVideo(VideoAllActivity.this,info);
            }
        });
        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.smRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        // The first load counts as a refresh, so it starts from page 1 on an empty list.
        getList(true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_all;
    }

    /**
     * The next page number to request, starting at 1. It is only moved forward by a non-empty
     * response, so after an empty page the next load-more asks for the same page again.
     */
    private int pageCam = 1;

    /**
     * isRefresh chooses between resetting to page 1 and replacing the data, or requesting pageCam
     * and appending to the data.
     */
    public void getList(boolean isRefresh) {
        if(isRefresh){
            pageCam = 1;
        }
        HttpManager.getInstance().getAllCam(String.valueOf(pageCam), new OkGoCallback<HttpLibResultModel<Data<CamInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<CamInfo>>> response) {
                // The old rows are cleared only once a response arrives, so the list stays visible
                // while loading, and a failed refresh leaves it unchanged.
                if (isRefresh) {
                    camAdapter.getData().clear();
                }
                // For example, if page 1 returns 10 records, they are added and pageCam becomes 2,
                // so the next load-more sends "2".
                if (response.body().getResult().getRecords().size() > 0) {
                    camAdapter.getData().addAll(response.body().getResult().getRecords());
                    pageCam ++;
                }
                // The label shows the server's total, not how many rows have been loaded so far.
                binding.tvCamCount.setText("摄像头." + response.body().getResult().getTotal());
                camAdapter.notifyDataSetChanged();
                // Both finish calls run because the callback does not track whether a refresh or a
                // load-more started this request.
                binding.smRefresh.finishLoadMore();
                binding.smRefresh.finishRefresh();
            }
            @Override
            public void onErr(String s) {
                // Passing false reports the refresh or load as failed. pageCam is not changed, so
                // retrying asks for the same page.
                binding.smRefresh.finishLoadMore(false);
                binding.smRefresh.finishRefresh(false);
                Toast.makeText(VideoAllActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
