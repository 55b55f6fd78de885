/*
 * Lists the user's companies, filters them by name as the user types, and switches the active
 * company when a different row is tapped. initView calls getCompanyList, and pull-to-refresh calls
 * it again. Whenever the bus delivers a CompanyViewModel, the observer in initData copies its list
 * into `list`, applies the search again and updates the selected id. A successful switch puts the
 * new company id in the shared HTTP headers, requests the user info again and closes the screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.BaseHttpConfig;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityCompanyManagerBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.user.CompanyInfo;
import com.selvelio.zszn.http.user.CompanyViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.adapters.CompanyManagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyManagerActivity extends BaseActivity<ActivityCompanyManagerBinding> {

    private CompanyInfo companyInfo;
    private CompanyManagerAdapter companyManagerAdapter;
    /**
     * searchList holds the name matches and is cleared on each search; list always holds the full
     * set from the model.
     */
    private List<CompanyInfo> searchList = new ArrayList<>();
    private List<CompanyInfo> list = new ArrayList<>();

    @Override
    protected void initView() {
        // The request goes out before the adapter exists; the list is refreshed through the bus
        // observer registered in initData.
        HttpManager.getInstance().getCompanyList();
        companyInfo = CompanyViewModel.getInstance().getCompanyInfo();
        companyManagerAdapter = new CompanyManagerAdapter(R.layout.item_lay_company, list);
        companyManagerAdapter.setSelectId(companyInfo.getCompanyId());
        binding.lvCompanyList.setAdapter(companyManagerAdapter);
        // This second call replaces the id set from companyInfo above, so the highlighted row
        // follows UserModel's company id.
        companyManagerAdapter.setSelectId(UserModel.getInstance().getCompanyId());
        companyManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyInfo item = companyManagerAdapter.getItem(position);
                // Tapping the row of the current company does nothing; only a different company id
                // triggers a switch.
                if (!item.getCompanyId().equals(UserModel.getInstance().getCompanyId())) {
                    HttpManager.getInstance().switchCompany(item.getCompanyId(), new OkGoCallback<HttpLibResultModel<CompanyInfo>>() {
                        @Override
                        public void onSur(Response<HttpLibResultModel<CompanyInfo>> response) {
                            ToastUtils.showToastLong(getApplicationContext(), "切换成功");
                            // Later requests that use these shared headers carry the new company
                            // id as X-Tenant-Id.
                            BaseHttpConfig.getInstance().getHttpHeaders().put("X-Tenant-Id", response.body().getResult().getCompanyId());
                            HttpManager.getInstance().getUserInfo();
                            finish();
                        }

                        @Override
                        public void onErr(String msg) {

                        }
                    });
                }

            }
        });
        binding.llSearch.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs again on each edit against the full list.
                search();
            }
        });
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is not stopped here; the bus observer stops it when new
                // data arrives.
                HttpManager.getInstance().getCompanyList();
            }
        });
        binding.llTitle.tvTitle.setText("企业管理");
        binding.llTitle.tvTitleRitht.setText("新增");
        binding.llTitle.tvTitleRitht.setVisibility(View.GONE);
        binding.llTitle.tvTitleRitht.setOnClickListener(v -> {
        });
    }

    @Override
    protected void initData() {
        // Initial fill from the model's current list, before any bus update.
        list.clear();
        list.addAll(CompanyViewModel.getInstance().getCompanyInfoList());
        LiveDataBus.get().with(CompanyViewModel.class.getName(), CompanyViewModel.class).observe(this, new Observer<CompanyViewModel>() {
            @Override
            public void onChanged(CompanyViewModel companyViewModel) {
                companyInfo = companyViewModel.getCompanyInfo();
                list.clear();
                list.addAll(companyViewModel.getCompanyInfoList());
                // search hands the adapter either the full list or the matches before the change
                // is signalled.
                search();
                companyManagerAdapter.notifyDataSetChanged();
                companyManagerAdapter.setSelectId(companyInfo.getCompanyId());
                binding.refLay.finishRefresh();
            }
        });
    }

    /**
     * Matching is a case-sensitive substring test on the company name, e.g. "Farm" keeps "Green
     * Farm Co" but not "green farm". Empty text shows the full list and clears the adapter's
     * search name.
     */
    public void search() {
        String s = binding.llSearch.etInput.getText().toString().trim();
        if (s != null && s.length() > 0) {
            companyManagerAdapter.setSearchName(s);
            searchList.clear();
            for (CompanyInfo companyInfo : list) {
                if (companyInfo.getCompanyName().contains(s)) {
                    searchList.add(companyInfo);
                }
            }
            // The adapter receives searchList itself, so the clear in the next search also empties
            // the adapter's rows until setNewInstance runs again.
            companyManagerAdapter.setNewInstance(searchList);
        } else {
            companyManagerAdapter.setNewInstance(list);
            companyManagerAdapter.setSearchName("");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_manager;
    }


}
