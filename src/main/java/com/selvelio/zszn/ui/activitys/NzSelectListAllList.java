/*
 * Paged, searchable list for picking an agricultural resource. The adapter is given the
 * AgriculturalViewModel singleton's select list, and getList clears and appends to that list
 * before notifying the adapter. Opening the screen, pulling to refresh and every search edit
 * reload from page 1; load-more requests the next page. Tapping an item stores it on the
 * singleton, posts the singleton on LiveDataBus so NzRuAddActivity's observer shows it, and closes
 * the screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzSelectListBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;
import com.selvelio.zszn.ui.adapters.NzAllSelectAdapter;

/*
 *农资选择列表
 * */
public class NzSelectListAllList extends BaseActivity<ActivityNzSelectListBinding> {
    private NzAllSelectAdapter nzAddSelectAdapter;
    /**
     * Next page to request; it only advances when a response brings records.
     */
    public int page = 1;
    /**
     * Incremented for every request. A response whose captured number no longer matches is
     * dropped, so only the latest request changes the list. For example, typing two letters fires
     * requests 1 and 2, and if request 1 answers last it is ignored.
     */
    private int requestSeq = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_select_list;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("选择农资");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        // The adapter shows the singleton's select list, so changes made by getList appear after
        // notifyDataSetChanged.
        nzAddSelectAdapter = new NzAllSelectAdapter(R.layout.item_nz_all, AgriculturalViewModel.getInstance().getSelectList());
        binding.lvList.setAdapter(nzAddSelectAdapter);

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


        nzAddSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                NzAllInfo nzAllInfo = nzAddSelectAdapter.getItem(position);
                //返回选择农资
                AgriculturalViewModel.getInstance().setNzAllInfo(nzAllInfo);
                // Posted under the same key that NzRuAddActivity observes, which fills in its
                // resource card.
                LiveDataBus.get().with(AgriculturalViewModel.class.getName()).postValue(AgriculturalViewModel.getInstance());
                finish();
            }
        });

        binding.llSearch.etInput.setHint("请输入农资名称或登记证号");

        binding.llSearch.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a page-1 reload with the current text; the sequence check in
                // getList discards replies that are overtaken.
                getList(true);
            }
        });
    }

    @Override
    protected void initData() {
        getList(true);

        // Also fires from the post inside getList, so the list redraws whenever the singleton is
        // posted.
        LiveDataBus.get().with(AgriculturalViewModel.class.getName(), AgriculturalViewModel.class).observe(this, new Observer<AgriculturalViewModel>() {
            @Override
            public void onChanged(AgriculturalViewModel viewModel) {
                nzAddSelectAdapter.notifyDataSetChanged();
            }
        });
    }


    public void getList(boolean is) {
        //获取列表
        if (is) {
            // A reload resets to page 1; load-more keeps the current page.
            page = 1;
        }
        String input = binding.llSearch.etInput.getText().toString().trim();
        final int seq = ++requestSeq;
        HttpManager.getInstance().getAddNzList(String.valueOf(page)
                , input, "", new OkGoCallback<HttpLibResultModel<Data<NzAllInfo>>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<Data<NzAllInfo>>> r) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Clearing happens only after the staleness check, so a late reply cannot
                        // wipe a newer list.
                        if (is) {
                            AgriculturalViewModel.getInstance().getSelectList().clear();
                        }
                        // An empty page leaves page unchanged. For example, if page 3 returns no
                        // records, the next load-more asks for page 3 again.
                        if (r.body().getResult().getRecords().size() > 0) {
                            page++;
                            AgriculturalViewModel.getInstance().getSelectList().addAll(r.body().getResult().getRecords());
                        }
                        binding.refLay.finishLoadMore();
                        binding.refLay.finishRefresh();
                        // NzRuAddActivity also receives this post while it is alive; its observer
                        // sees the same selected resource as before.
                        LiveDataBus.get().with(AgriculturalViewModel.class.getName()).postValue(AgriculturalViewModel.getInstance());
                        nzAddSelectAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onErr(String error) {
                        // Errors from outdated requests are ignored, so the loading indicators and
                        // the toast only reflect the latest request.
                        if (seq != requestSeq) {
                            return;
                        }
                        binding.refLay.finishLoadMore();
                        binding.refLay.finishRefresh();
                        Toast.makeText(NzSelectListAllList.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
