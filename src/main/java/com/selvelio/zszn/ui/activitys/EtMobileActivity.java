/*
 * Lets the signed-in user change their phone number. The current number is shown from the cached
 * user info. save sends a non-empty new number, and on success the session is ended and the login
 * screen is opened with the back stack cleared.
 */
package com.selvelio.zszn.ui.activitys;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityEtMobileBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.LoginActivity;

public class EtMobileActivity extends BaseActivity<ActivityEtMobileBinding> {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_et_mobile;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("修改手机号");
        binding.llTitle.ivFin.setOnClickListener(view -> finish());
        binding.tvSave.setOnClickListener(view -> save());
        // Reads the number from the UserModel singleton; getUserInfo must return a user here or
        // this line throws.
        String mobile = UserModel.getInstance().getUserInfo().getPhone();
        binding.tvMobile.setText(mobile);
    }

    public void save() {
        // Trimming means input made only of spaces counts as empty and is rejected before any
        // request.
        String etMobile = binding.etMobile.getText().toString().trim();
        if (etMobile.equals("")) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入要修改的手机号");
            return;
        }
        HttpManager.getInstance().etMobile(etMobile, new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                ToastUtils.showToastLong(getApplicationContext(), "修改成功");
                // Once the number has changed, the session is ended with quit and the back stack
                // is replaced by LoginActivity, so the user has to sign in again.
                HttpManager.getInstance().quit();
                ActivityUtils.startActivityAndClear(EtMobileActivity.this, LoginActivity.class);
            }

            @Override
            public void onErr(String errStr) {

            }
        });
    }
}
