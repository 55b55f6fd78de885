/*
 * Lets the user pick an operator from a list of users fetched from the server. The list lives in
 * the shared UserSelectViewModel singleton, and the adapter shows it. The response callback in
 * getList uses userSelectAdapter, so initView must have built the adapter before a response
 * arrives. A tap stores the chosen user on the singleton, posts the singleton on LiveDataBus, and
 * closes the screen.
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
import com.selvelio.zszn.databinding.ActivityUserSelectListBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.viewmodels.UserSelectViewModel;
import com.selvelio.zszn.ui.adapters.UserSelectAdapter;

import java.util.List;

public class UserSelectActivity extends BaseActivity<ActivityUserSelectListBinding> {

    private UserSelectAdapter userSelectAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_select_list;
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("选择操作人");
        // The adapter receives the list returned by getUserInfoList. This is the same list that
        // getList clears and refills before calling notifyDataSetChanged.
        userSelectAdapter = new UserSelectAdapter(R.layout.lay_item_user_select, UserSelectViewModel.getInstance().getUserInfoList());
        binding.lvList.setAdapter(userSelectAdapter);
        userSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserInfo userInfo = userSelectAdapter.getItem(position);
                UserSelectViewModel.getInstance().setSelect(userInfo);
                // The bus key is the view model's class name, so observers must subscribe with
                // UserSelectViewModel.class.getName(). The posted value is the singleton itself,
                // which carries the selection just set.
                LiveDataBus.get().with(UserSelectViewModel.class.getName()).postValue(UserSelectViewModel.getInstance());
                finish();
            }
        });
    }

    public void getList(){
        HttpManager.getInstance().getUserList(new OkGoCallback<HttpLibResultModel<List<UserInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<UserInfo>>> response) {
                // Clearing before addAll replaces any users kept in the singleton from an earlier
                // load, so reopening this screen does not duplicate entries.
                UserSelectViewModel.getInstance().getUserInfoList().clear();
                UserSelectViewModel.getInstance().getUserInfoList().addAll(response.body().getResult());
                userSelectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String message) {

            }
        });

    }
}
