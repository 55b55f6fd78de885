/*
 * Lets the user pick one company from a list fetched from the server. A tap stores the choice in
 * the EnterpriseViewModel singleton, posts that singleton on LiveDataBus under its class name, and
 * closes the screen. Observers therefore read the selection from the singleton and not from this
 * activity.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityEnterpriseListBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.user.CompanyInfo;
import com.selvelio.zszn.http.viewmodels.EnterpriseViewModel;
import com.selvelio.zszn.ui.adapters.CompanyManagerAdapter;

public class EnterpriseListActivity extends BaseActivity<ActivityEnterpriseListBinding> {

    private CompanyManagerAdapter companyManagerAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterprise_list;
    }

    @Override
    protected void initView() {

        binding.llTitle.tvTitle.setText("请选择");
        binding.llTitle.ivFin.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {

        // The adapter is attached before the request, so setList in the callback fills the list
        // that is already visible.
        companyManagerAdapter = new CompanyManagerAdapter(R.layout.item_lay_company);
        companyManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The choice must be stored before posting, because observers receive the
                // singleton and read the selection from it.
                EnterpriseViewModel.getInstance().setSelect(companyManagerAdapter.getItem(position));
                LiveDataBus.get().with(EnterpriseViewModel.class.getName()).postValue(EnterpriseViewModel.getInstance());
                finish();
            }
        });
        binding.llList.setAdapter(companyManagerAdapter);
        // On error the list stays empty and nothing is shown.
        HttpManager.getInstance().getEnterpriseList(new OkGoCallback<HttpLibResultModel<Data<CompanyInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<CompanyInfo>>> response) {
                // Replaces any current items with the returned records.
                companyManagerAdapter.setList(response.body().getResult().getRecords());
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }
}
