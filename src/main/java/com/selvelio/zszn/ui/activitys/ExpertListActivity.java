/*
 * Shows a paged, refreshable list of recommended experts for the category id passed in the intent,
 * with the title taken from the intent's name. getList loads a page into the adapter, replacing
 * the data on refresh and appending it on load-more. Tapping a row opens the expert's details,
 * passing that row's id and name.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityExpertListBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.ExpertInfo;
import com.selvelio.zszn.ui.adapters.ZjAdapter;
import com.selvelio.zszn.utils.ViewUtils;

public class ExpertListActivity extends BaseActivity<ActivityExpertListBinding> {
    public static final String TITLE_NAME = "name";
    public static final String ID = "id";
    private String name = "";
    private String id = "";
    private NullLay2Binding nullLay2Binding;
    private ZjAdapter zjAdapter;
    /**
     * Next page to request; it moves forward only when a page comes back non-empty.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_expert_list;
    }

    @Override
    protected void initData() {
        getList(true);
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        id = getIntent().getStringExtra(ID);
        name = getIntent().getStringExtra(TITLE_NAME);
        binding.llTitle.tvTitle.setText(name);
        // Shown by the adapter whenever its data is empty.
        nullLay2Binding = ViewUtils.getNullLay(getLayoutInflater());
        zjAdapter = new ZjAdapter(R.layout.item_zj_lay);
        binding.llList.setAdapter(zjAdapter);
        zjAdapter.setEmptyView(nullLay2Binding.getRoot());
        zjAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Bundle bundle = new Bundle();
                // The tapped position indexes the adapter's current data, which supplies both
                // extras for the detail screen.
                bundle.putString(ExpertDetailsActivity.ID, zjAdapter.getData().get(position).getId());
                bundle.putString(ExpertDetailsActivity.NAME, zjAdapter.getData().get(position).getZjName());
                ActivityUtils.startActivityForBundleData(ExpertListActivity.this, ExpertDetailsActivity.class, bundle);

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
    }

    public void getList(boolean isFresh) {
        // A refresh always starts again from the first page.
        if (isFresh) page = 1;
        HttpManager.getInstance().getTuijianList(id, String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<ExpertInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<ExpertInfo>>> response) {
                // The list is cleared only on refresh and only after success, so a failed refresh
                // keeps the old rows.
                if (isFresh) {
                    zjAdapter.getData().clear();
                }
                // An empty page does not move the counter. For example, page 1 returns 10 rows and
                // page becomes 2; page 2 returns none and page stays 2, so the next load-more asks
                // for page 2 again.
                if (response.body().getResult().getRecords().size() > 0) {
                    page++;
                }
                zjAdapter.getData().addAll(response.body().getResult().getRecords());
                // The adapter's list was changed in place, so the whole list is redrawn.
                zjAdapter.notifyDataSetChanged();
                binding.rlLay.finishRefresh();
                binding.rlLay.finishLoadMore();
            }

            @Override
            public void onErr(String errStr) {
                // Errors end both animations normally and leave page unchanged, so the same page
                // is asked for next time.
                binding.rlLay.finishRefresh();
                binding.rlLay.finishLoadMore();
                Toast.makeText(ExpertListActivity.this, errStr, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
