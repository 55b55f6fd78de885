/*
 * Edits the user's real name. The field is prefilled from UserModel; the left title text cancels
 * and the right one saves. Saving trims the input, rejects an empty value, calls updateRealname,
 * then reloads the user info. The toast and finish happen only after that second request succeeds.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityEditNameBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.utils.ColorUtils;

public class EditNameActivity extends BaseActivity<ActivityEditNameBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_name;
    }

    @Override
    protected void initView() {
        // The back icon is hidden, and the left "取消" text closes the screen instead.
        binding.llTitle.ivFin.setVisibility(View.GONE);
        binding.llTitle.ivFin.setOnClickListener(view -> {
            finish();
        });

        binding.llTitle.tvTitle.setText("修改姓名");

        binding.llTitle.tvTitleLeft.setText("取消");
        binding.llTitle.tvTitleLeft.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleLeft.setOnClickListener(view -> finish());

        binding.llTitle.tvTitleRitht.setText("确定");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(ColorUtils.getResColor(this.getApplicationContext(), R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setOnClickListener(view -> saveUser());
    }

    @Override
    protected void initData() {

        // Prefills the field with the current name so the user edits it rather than retyping it.
        UserInfo userModel = UserModel.getInstance().getUserInfo();
        binding.etUserName.setText(userModel.getRealname());
    }

    public void saveUser() {

        // Trimming makes whitespace-only input count as empty: "   " becomes "" and is rejected
        // with a toast.
        String userName = binding.etUserName.getText().toString().trim();

        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showToastShort(this.getApplicationContext(), "请输入昵称");
            return;
        }

        HttpManager.getInstance().updateRealname(userName, new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {

                // Reloads the user profile after the update, and only finishes once that reload
                // also succeeds.
                HttpManager.getInstance().getUserInfo(new OkGoCallback() {
                    @Override
                    public void onSur(Response response) {
                        ToastUtils.showToastShort(EditNameActivity.this.getApplicationContext(), "修改成功");
                        finish();
                    }

                    @Override
                    public void onErr(String msg) {

                    }
                });

            }

            // On failure the screen stays open with the typed name kept.
            @Override
            public void onErr(String msg) {

            }
        });


    }
}
