/*
 * Lists agricultural items from the stock list endpoint, filtered by a search box, with paging,
 * pull-to-refresh and load-more. Each reload goes through getList, which resets or advances page
 * and sets the empty-view text to match whether a search is active. It also tags each request with
 * a sequence number so that only the newest response changes the list. Each row has two actions. A
 * return button asks for confirmation, calls rollBackStock and reloads the list. A tap on the row
 * stores the item in the shared AgriculturalViewModel and opens NzDetailsActivity.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzKcAcquiredListBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;
import com.selvelio.zszn.ui.adapters.NzKcThAdapter;
import com.selvelio.zszn.ui.dialogs.DmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 已领用的农资
 **/
public class NzKcAcquiredListActivity extends BaseActivity<ActivityNzKcAcquiredListBinding> {
    private NzKcThAdapter nzKcThAdapter;
    /**
     * The backing list for nzKcThAdapter. It is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<AgriculturalInfo> list = new ArrayList<>();
    /**
     * The next 1-based page to request. A refresh resets it, and it moves forward only after a
     * non-empty page.
     */
    public int page = 1;
    /**
     * Each getList call increments this. A response is applied only if the number it captured
     * still equals this value.
     */
    private int requestSeq;
    private NullLay2Binding nullLay2Binding;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_kc_acquired_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("已领用的农资");
        binding.llTitle.ivFin.setOnClickListener(view -> {
            finish();
        });

        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        nzKcThAdapter = new NzKcThAdapter(R.layout.item_lay_nz_th, list);
        // Shown while list is empty. getList sets its text before each request.
        nzKcThAdapter.setEmptyView(nullLay2Binding.getRoot());


        nzKcThAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_th:
                        // This receive resource id is what rollBackStock is sent once the user
                        // confirms.
                        String id = nzKcThAdapter.getItem(position).getReceiveResId();
                        new DmDialog.Builder(NzKcAcquiredListActivity.this)
                                .setTitle("退回")
                                .setContent("是否退回当前农资?")
                                .setCallBack(new DmDialog.CallBack() {
                                    @Override
                                    public void next() {
                                        HttpManager.getInstance().rollBackStock(id, new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                            @Override
                                            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                                                // After a successful return the list reloads from
                                                // page 1. A failure or a cancel leaves it as it is.
                                                getList(true);
                                            }

                                            @Override
                                            public void onErr(String str) {

                                            }
                                        });
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }).getDmDialog().show();

                        break;
                    case R.id.ll_item_lay:
                        // The item must be stored before NzDetailsActivity starts, because that
                        // screen reads it back in its initView.
                        AgriculturalViewModel.getInstance().setSelectAgricuInfo(nzKcThAdapter.getItem(position));
                        ActivityUtils.startActivity(NzKcAcquiredListActivity.this, NzDetailsActivity.class);
                        break;
                }
            }
        });

        binding.lvList.setAdapter(nzKcThAdapter);


        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });

        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });

        binding.llSearch.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restarts from page 1 with the trimmed text. The sequence check in
                // getList drops responses from earlier keystrokes.
                getList(true);
            }
        });

        getList(true);
    }


    /**
     * When is is true the load restarts at page 1 and replaces the list; when false it appends the
     * next page. Example: after a refresh returns 10 items, page is 2, so load-more requests page
     * 2. An empty page leaves page at 2.
     */
    public void getList(boolean is) {
        if (is) {
            page = 1;
        }
        // Example: typing "a" and then "ab" sends requests 1 and 2. If request 1 answers last, its
        // 1 differs from requestSeq 2 and that response is ignored, so older results never replace
        // newer ones.
        final int seq = ++requestSeq;
        String search = binding.llSearch.etInput.getText().toString().trim();

        // An empty search gets the general no-data text, and a non-empty one gets the not-found
        // text.
        if (StringUtils.isEmpty(search)) {
            nullLay2Binding.tvNullText.setText("暂无数据");
        } else {
            nullLay2Binding.tvNullText.setText("没有找到该农资");
        }

        HttpManager.getInstance().getStockAllList(String.valueOf(page), search, "", new OkGoCallback<HttpLibResultModel<Data<AgriculturalInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<AgriculturalInfo>>> response) {
                if (seq != requestSeq) {
                    return;
                }
                if (is) {
                    list.clear();
                }
                if (response.body().getResult().getRecords().size() > 0) {
                    page++;
                    list.addAll(response.body().getResult().getRecords());
                }
                // Both finish calls run, so whichever indicator started this load stops.
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
                nzKcThAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String str) {
                // Errors stop the indicators without the sequence check, and the list and page
                // stay unchanged.
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
            }
        });
    }
}
