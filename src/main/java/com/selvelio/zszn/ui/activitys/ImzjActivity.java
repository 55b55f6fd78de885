/*
 * Shows a screen with a row of expert categories and a paged, pull-to-refresh list of experts
 * below it. initView builds both adapters and the click and refresh listeners, then initData
 * fetches the categories once and the first expert page. getList is shared by refresh and
 * load-more through the page field: refresh starts again from page 1, and load-more asks for the
 * current page. Tapping a category opens ExpertListActivity and tapping an expert opens
 * ExpertDetailsActivity, each given an "id" and a "name" in a Bundle.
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
import com.selvelio.zszn.databinding.ActivityZjImBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.ExpertInfo;
import com.selvelio.zszn.http.entitys.ImZjInfo;
import com.selvelio.zszn.ui.adapters.ImAdapter;
import com.selvelio.zszn.ui.adapters.ZjAdapter;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ImzjActivity extends BaseActivity<ActivityZjImBinding>{

    /**
     * Backing list handed to imAdapter; getClassList clears and refills this same instance, so it
     * must never be reassigned or the adapter would stop seeing updates.
     */
    private List<ImZjInfo> imZjInfoList = new ArrayList<>();
    private ImAdapter imAdapter;
    private ZjAdapter zjAdapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * One-based number of the next expert page to request; reset to 1 by a refresh and advanced
     * only after a page that holds records.
     */
    private int page =1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zj_im;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("专家问答");
        binding.llTitle.ivFin.setOnClickListener(view -> {finish();});
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setText("举报");
        binding.llTitle.tvTitleRitht.setOnClickListener(view -> { ActivityUtils.startActivity(ImzjActivity.this,ReportActivity.class);});

        imAdapter = new ImAdapter(R.layout.lay_zj_im_top,imZjInfoList);
        binding.llTopList.setAdapter(imAdapter);
        imAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImZjInfo imZjInfo = imAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id",imZjInfo.getId());
                bundle.putString("name",imZjInfo.getName());
                ActivityUtils.startActivityForBundleData(ImzjActivity.this, ExpertListActivity.class,bundle );
            }
        });

        nullLay2Binding = ViewUtils.getNullLay(getLayoutInflater());

        // Built without a list, so rows live in the adapter's own data, which getList edits
        // directly.
        zjAdapter = new ZjAdapter(R.layout.item_zj_lay);
        binding.llZjList.setAdapter(zjAdapter);
        // Shown whenever zjAdapter holds no rows, for example when the first page comes back
        // empty.
        zjAdapter.setEmptyView(nullLay2Binding.getRoot());

        zjAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item is read from the adapter's data at tap time, so the Bundle matches the
                // row the user sees even after later pages were appended.
                bundle.putString("id",zjAdapter.getData().get(position).getId());
                bundle.putString("name",zjAdapter.getData().get(position).getZjName());
                ActivityUtils.startActivityForBundleData(ImzjActivity.this, ExpertDetailsActivity.class,bundle);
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
    }

    @Override
    protected void initData() {
        getClassList();
        getList(true);
    }

    public void getClassList(){
        HttpManager.getInstance().getExpertClassList(new OkGoCallback<HttpLibResultModel<Data<ImZjInfo>>>() {

            @Override
            public void onSur(Response<HttpLibResultModel<Data<ImZjInfo>>> response) {
                imZjInfoList.clear();
                imZjInfoList.addAll(response.body().getResult().getRecords());
                imAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String eMsg) {
            }
        });
    }

    /**
     * With is true, page restarts at 1 and the rows are replaced; with false, the current page is
     * appended. Example: refresh gets 10 records and page becomes 2; load-more then requests "2";
     * if that returns 0 records, page stays 2 and the next load-more asks for "2" again.
     */
    public void getList(boolean is){

        if (is){
            page=1;
        }

        HttpManager.getInstance().getZjTjList("",String.valueOf(page),new OkGoCallback<HttpLibResultModel<Data<ExpertInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<ExpertInfo>>> response) {

                // Clearing waits for the response, so old rows stay on screen until new ones
                // arrive.
                if (is){
                    zjAdapter.getData().clear();
                }

                if (response.body().getResult().getRecords().size()>0){
                    page++;
                    zjAdapter.getData().addAll(response.body().getResult().getRecords());
                }

                zjAdapter.notifyDataSetChanged();
                // Both finish calls run whatever gesture started the request, which ends the
                // indicator that is active.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadMore();
            }

            @Override
            public void onErr(String eMsg) {
                // Passing false marks the gesture as failed; page and rows are left as they were.
                binding.smRefresh.finishRefresh(false);
                binding.smRefresh.finishLoadMore(false);
            }
        });

    }


}
