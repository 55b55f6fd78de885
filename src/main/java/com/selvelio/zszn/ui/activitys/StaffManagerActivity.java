/*
 * Shows the staff member list with a live filter by real name. initView sets up the title bar, the
 * adapter, the empty view, item taps and the search field, and initData loads the list and loads
 * it again each time a StaffMsgViewModel message arrives on LiveDataBus. getList refills allList
 * in place and then runs searchList with the current search text, so a reload keeps the filter.
 * searchList gives the adapter either the filtered searchList or the full allList.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityStaffManageBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.msg.StaffMsgViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.StaffDetailsViewModel;
import com.selvelio.zszn.ui.adapters.StaffAdapter;

import java.util.ArrayList;
import java.util.List;

public class StaffManagerActivity extends BaseActivity<ActivityStaffManageBinding> {

    /**
     * Holds the filtered subset; it is cleared and refilled on each search, so the adapter can be
     * left holding this same list instance.
     */
    private List<UserInfo> searchList = new ArrayList<>();

    private List<UserInfo> allList = new ArrayList<>();
    private StaffAdapter staffAdapter;
    private NullLay2Binding nullLay2Binding;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    protected void initView() {
        // Inflated with no parent so the adapter can attach it as its empty view.
        nullLay2Binding= DataBindingUtil.inflate(getLayoutInflater(),R.layout.null_lay_2,null,false);
        binding.llTitle.ivFin.setOnClickListener(view -> {
            finish();
        });

        binding.llTitle.tvTitle.setText("成员管理");
        binding.llTitle.ivRight.setImageResource(R.mipmap.icon_add_user);
        binding.llTitle.ivRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivRight.setOnClickListener(view -> {
            ActivityUtils.startActivity(StaffManagerActivity.this,AddStaffActivity.class);
        });

        // The adapter starts on allList itself, so getList can fill that list in place, reapply
        // the current filter and call notifyDataSetChanged.
        staffAdapter = new StaffAdapter(R.layout.item_staff_lay,allList);
        binding.lvList.setAdapter(staffAdapter);
        staffAdapter.setEmptyView(nullLay2Binding.getRoot());
        staffAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserInfo userInfo=staffAdapter.getItem(position);
                // Only members whose id is not lower than the current user's may be edited
                if(Long.parseLong(UserModel.getInstance().getUserInfo().getId())<=Long.parseLong(userInfo.getId())){
                    // The chosen member goes to EtStaffActivity through the StaffDetailsViewModel
                    // singleton, so it must be set before the activity starts. Both ids must parse
                    // as long; for example, a current id of 5 opens item 7 but ignores item 3.
                    StaffDetailsViewModel.getInstance().setEtUserInfo(staffAdapter.getItem(position));
                    ActivityUtils.startActivity(StaffManagerActivity.this,EtStaffActivity.class);
                }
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
                // Reads the field's whole current text, so each keystroke filters again from the
                // full list.
                String name=binding.llSearch.etInput.getText().toString();
                searchList(name);
            }
        });


    }

    @Override
    protected void initData() {
        // The first load runs at once; the bus observer below only triggers later reloads, tied to
        // this activity's lifecycle.
        getList();
        LiveDataBus.get().with(StaffMsgViewModel.class.getName(), StaffMsgViewModel.class)
                .observe(this, new Observer<StaffMsgViewModel>() {
                    @Override
                    public void onChanged(StaffMsgViewModel staffMsgViewModel) {
                        getList();
                    }
                });
    }

    /**
     * Keeps members whose real name contains the text as a substring. The match is case-sensitive
     * and each realname must be non-null. An empty name matches everyone, but the branch below
     * then shows allList itself.
     */
    public void searchList(String name){


        searchList.clear();
        for (UserInfo userInfo:allList) {
            if(userInfo.getRealname().contains(name)){
                searchList.add(userInfo);
            }
        }
        // A non-empty query shows the filtered list, even when it is empty, so the empty view
        // appears when nothing matches.
        if(name.length()>0){
            staffAdapter.setNewInstance(searchList);
        }else{
            staffAdapter.setNewInstance(allList);
        }
        // The adapter receives the query along with the list.
        staffAdapter.setSearchName(name);
    }
    public void getList(){
        HttpManager.getInstance().getUserList(new OkGoCallback<HttpLibResultModel<List<UserInfo>>>() {

            /**
             * 请求成功回调
             */
            @Override
            public void onSur(Response<HttpLibResultModel<List<UserInfo>>> response) {
                // Clear and addAll keep the same allList object that the adapter may be holding,
                // instead of swapping in the response list.
                allList.clear();
                allList.addAll(response.body().getResult());
                // Applies the current search text again, so new data from a bus-triggered reload
                // stays filtered.
                searchList(binding.llSearch.etInput.getText().toString());
                staffAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String s) {

            }
        });
    }
}
