/*
 * Edits one staff member taken from StaffDetailsViewModel: it shows their name, phone, avatar and
 * role, lets them be deleted, and lets their role be changed. Results come back through
 * LiveDataBus keys named after view-model classes. FarmViewModel posts fill the farm list, and
 * RoleViewModel posts start the role-change request. Both a successful delete and a successful
 * role change post StaffMsgViewModel on the bus so that observers of that key can react.
 */
package com.selvelio.zszn.ui.activitys;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityEtStaffBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.RoleInfo;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.msg.StaffMsgViewModel;
import com.selvelio.zszn.http.user.CompanyViewModel;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.RoleViewModel;
import com.selvelio.zszn.http.viewmodels.StaffDetailsViewModel;
import com.selvelio.zszn.ui.adapters.StaffFarmAdapter;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.Map;

public class EtStaffActivity extends BaseActivity<ActivityEtStaffBinding> {

    /**
     * The staff member being edited, read once in initData and then used by the delete dialog and
     * the role-change observer for the user id.
     */
    UserInfo etUserrInfo;
    private StaffFarmAdapter farmManagerAdapter;
    /**
     * Confirmation dialog for deleting; with isDestroyOnDismiss set, every click builds a new one.
     */
    private BasePopupView tsPopupView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_et_staff;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("编辑员工信息");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

        // The fields are read straight after this, so the view model must already hold a user when
        // the screen opens.
        etUserrInfo = StaffDetailsViewModel.getInstance().getEtUserInfo();
        binding.etName.setText(etUserrInfo.getRealname());
        binding.etMobile.setText(etUserrInfo.getPhone());

        // The avatar field is a path that is appended to the static base URL.
        ImageLoadUtils.loadHead(getApplicationContext(), HttpManager.getInstance().staticUrl() + etUserrInfo.getAvatar(), binding.ivHead);
        binding.etRole.setText(etUserrInfo.getRoleName());
        binding.etRole.setOnClickListener(v -> {
            // Opens role selection with request code 100; the role change itself is applied in the
            // RoleViewModel observer below, not here.
            ActivityUtils.startActivityForResult(EtStaffActivity.this, SelectRoleActivity.class, 100);
        });

        binding.llDelete.setOnClickListener(v -> {
            if (etUserrInfo == null) return;
            tsPopupView = new XPopup.Builder(EtStaffActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "确定删除" + etUserrInfo.getRealname() + "吗？", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Sends the staff member's id to quitCompany only after the
                                    // user confirms.
                                    HttpManager.getInstance().quitCompany(etUserrInfo.getId(), new OkGoCallback<HttpLibResultModel<String>>() {
                                        @Override
                                        public void onSur(Response<HttpLibResultModel<String>> response) {
                                            // Notifies observers of the StaffMsgViewModel key,
                                            // then closes this screen.
                                            LiveDataBus.get().with(StaffMsgViewModel.class.getName()).postValue(StaffMsgViewModel.getInstance());
                                            finish();
                                        }

                                        @Override
                                        public void onErr(String errStr) {

                                        }
                                    });
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, false);
            tsPopupView.show();
        });

        //农场列表
        farmManagerAdapter = new StaffFarmAdapter(R.layout.item_staff_list);
        binding.llFarmList.setAdapter(farmManagerAdapter);
        String companyId = CompanyViewModel.getInstance().getCompanyInfo().getCompanyId();
        // The response is not handled here; the list arrives through the FarmViewModel observer
        // below.
        HttpManager.getInstance().getFarmList(companyId);

        // Bound to this activity's lifecycle; each post replaces the adapter's whole list.
        LiveDataBus.get().with(FarmViewModel.class.getName(), FarmViewModel.class).observe(this, new Observer<FarmViewModel>() {
            @Override
            public void onChanged(FarmViewModel farmViewModel) {
                farmManagerAdapter.setList(farmViewModel.getFarmInfoList());
            }
        });

        LiveDataBus.get().with(RoleViewModel.class.getName(), RoleViewModel.class).observe(this, new Observer<RoleViewModel>() {
            @Override
            public void onChanged(RoleViewModel roleViewModel) {
                RoleInfo info = roleViewModel.getRoleInfo();
                // A post that carries no selected role is ignored.
                if (info == null) {
                    return;
                }
                String companyId = CompanyViewModel.getInstance().getCompanyInfo().getCompanyId();
                // Body sent as JSON, for example {"companyId":"c1","roleId":"r2","userId":"u3"}.
                Map<String, String> json = new HashMap<>();
                json.put("companyId", companyId);
                json.put("roleId", info.getId());
                json.put("userId", etUserrInfo.getId());
                HttpManager.getInstance().changeRole(new Gson().toJson(json), new OkGoCallback<HttpLibResultModel<Boolean>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                        // The label changes only after the server confirms, so a failed request
                        // leaves the old role on screen and shows a toast.
                        binding.etRole.setText(info.getRoleName());
                        LiveDataBus.get().with(StaffMsgViewModel.class.getName()).postValue(StaffMsgViewModel.getInstance());
                    }

                    @Override
                    public void onErr(String errStr) {
                        Toast.makeText(EtStaffActivity.this, errStr, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }
}
