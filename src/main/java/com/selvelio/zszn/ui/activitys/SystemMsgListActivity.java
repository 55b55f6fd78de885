/*
 * Shows announcements as a paged list with pull-to-refresh and load-more. getList(true) goes back
 * to page 1 and replaces the rows, while getList(false) asks for the page in pageNo and appends
 * it. pageNo moves forward only when a page returns records. Tapping a row opens its detail page
 * in WebFxActivity, using a URL built from the item's id.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivitySystemMsgListBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.SystemInfo;
import com.selvelio.zszn.ui.adapters.SystemMsgAdapter;

public class SystemMsgListActivity extends BaseActivity<ActivitySystemMsgListBinding> {

    private SystemMsgAdapter systemMsgAdapter;
    /**
     * The next 1-based page to request, shared by refresh and load-more.
     */
    private int pageNo = 1;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_msg_list;
    }

    @Override
    protected void initView() {
        systemMsgAdapter = new SystemMsgAdapter(R.layout.item_system_lay);
        binding.lvList.setAdapter(systemMsgAdapter);
        binding.llTitle.ivFin.setOnClickListener(view -> {
            finish();
        });


        systemMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                systemMsgAdapter.getItem(position).getTitile();
                Bundle bundle=new Bundle();
                bundle.putString("title","公告详情");
                // The item's id is added to the end of the detail URL. The title and URL go to
                // WebFxActivity in a Bundle.
                bundle.putString("url","https://mobile.app-host.example/#/pages/announdetail/announdetail?id="+systemMsgAdapter.getItem(position).getId());
                ActivityUtils.startActivityForBundleData(SystemMsgListActivity.this,WebFxActivity.class,bundle);
            }
        });
        binding.llTitle.tvTitle.setText("公告中心");

        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.smRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(false);
            }
        });

        // The first page loads here, because initData is empty.
        getList(true);
    }

    @Override
    protected void initData() {

    }

    public void getList(boolean is){

        // Only a refresh resets paging, so load-more continues from wherever the last success left
        // pageNo.
        if(is){
            pageNo=1;
        }

        HttpManager.getInstance().getCamList(String.valueOf(pageNo),new OkGoCallback<HttpLibResultModel<Data<SystemInfo>>>() {

            /**
             * 请求成功回调
             */
            @Override
            public void onSur(Response<HttpLibResultModel<Data<SystemInfo>>> response) {
               // Clearing only on refresh makes load-more append. For example, a refresh that
               // returns 10 records leaves pageNo at 2, so the next load-more asks for page 2.
               if(is){
                   systemMsgAdapter.getData().clear();
               }
                if(response.body().getResult().getRecords().size()>0){
                    // An empty page leaves pageNo as it is, so the next load-more asks for the
                    // same page again.
                    pageNo++;
                }
                systemMsgAdapter.getData().addAll(response.body().getResult().getRecords());
                systemMsgAdapter.notifyDataSetChanged();
                // Both indicators are finished because this callback does not know which gesture
                // started the request.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadMore();
            }

            @Override
            public void onErr(String s) {
                // Passing false marks the gesture as failed. Data and pageNo stay unchanged, so
                // retrying asks for the same page.
                binding.smRefresh.finishRefresh(false);
                binding.smRefresh.finishLoadMore(false);
            }
        });
    }
}
