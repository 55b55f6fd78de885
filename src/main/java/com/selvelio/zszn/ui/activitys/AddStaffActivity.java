/*
 * Collects a new employee's name, mobile number and role, then asks the server to add that person
 * to the company. The role is chosen on SelectRoleActivity and arrives through the RoleViewModel
 * observer registered in initData. save checks each field, posts realName, phone and roleId as
 * JSON through JoinCompany, and on a true result posts StaffMsgViewModel on LiveDataBus before
 * closing.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityAddStaffBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.RoleInfo;
import com.selvelio.zszn.http.msg.StaffMsgViewModel;
import com.selvelio.zszn.http.viewmodels.RoleViewModel;
import com.selvelio.zszn.utils.ColorUtils;

import java.util.HashMap;
import java.util.Map;

public class AddStaffActivity extends BaseActivity<ActivityAddStaffBinding> {

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setVisibility(View.GONE);
        binding.llTitle.tvTitle.setText("添加员工");
        binding.llTitle.tvTitleLeft.setText("取消");
        binding.llTitle.tvTitleLeft.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleLeft.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorText3));
        binding.llTitle.tvTitleLeft.setOnClickListener(v -> finish());

        // The right title button is the confirm action and runs save.
        binding.llTitle.tvTitleRitht.setText("确定");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setOnClickListener(v -> save());


        // This class has no onActivityResult; the chosen role reaches this screen through the
        // RoleViewModel posted on LiveDataBus.
        binding.tvJs.setOnClickListener(v -> {
            //选择角色
            ActivityUtils.startActivityForResult(this, SelectRoleActivity.class, 100);
        });
    }

    @Override
    protected void initData() {
        LiveDataBus.get().with(RoleViewModel.class.getName(), RoleViewModel.class).observe(this, new Observer<RoleViewModel>() {
            @Override
            public void onChanged(RoleViewModel roleViewModel) {
                // Each post replaces the stored role. A null role clears the stored choice but
                // leaves the old role name on screen, so save asks for a role again.
                roleInfo = roleViewModel.getRoleInfo();
                if (roleInfo != null) {
                    binding.tvJs.setText(roleInfo.getRoleName());
                }
            }
        });

    }

    private RoleInfo roleInfo;

    public void save() {
        String name = binding.etName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            // The field's hint text doubles as the error message.
            ToastUtils.showToastShort(getApplicationContext(), binding.etName.getHint().toString());
            return;
        }
        String mobile = binding.etMobile.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showToastShort(getApplicationContext(), binding.etMobile.getHint().toString());
            return;
        }
        if (roleInfo == null) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择角色");
            return;
        }
        // loginPassWord holds the selected role's id, which is sent as roleId.
        String loginPassWord = roleInfo.getId();
        Map<String, String> map = new HashMap<>();
        map.put("realName", name);
        map.put("phone", mobile);
        map.put("roleId", loginPassWord);
        HttpManager.getInstance().JoinCompany(new Gson().toJson(map), new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                // On a false result the screen stays open and shows nothing.
                if (response.body().getResult()) {
                    ToastUtils.showToastLong(getApplicationContext(), "添加成功");
                    // Posting the shared StaffMsgViewModel instance tells observers of that key
                    // that the staff list changed.
                    LiveDataBus.get().with(StaffMsgViewModel.class.getName()).postValue(StaffMsgViewModel.getInstance());
                    finish();
                }
            }

            @Override
            public void onErr(String msg) {

            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_staff;
    }
}
