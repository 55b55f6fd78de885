/*
 * Shows the login screen. It prefills saved credentials, loads a verification image, and on the
 * login button sends account, password and code through HttpManager once the agreement box is
 * ticked. A successful response stores the user and token in UserModel, sets the X-Tenant-Id and
 * X-Access-Token headers on the shared HTTP config and opens MainActivity; a failed one fetches a
 * fresh verification image. The agreement text links to UserAgreementActivity, and a PrivateDialog
 * appears while the ISYs setting is not true.
 */
package com.selvelio.zszn.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.BaseHttpConfig;
import com.netting.baselibrary.okgoutils.DialogCallback;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.MmkvManager;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityLoginBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.user.LoginInfo;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.activitys.RegisteredUserActivity;
import com.selvelio.zszn.ui.activitys.UserAgreementActivity;
import com.selvelio.zszn.ui.dialogs.PrivateDialog;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * MMKV key read at the end of initView; while it is false or absent, the privacy dialog is
     * shown.
     */
    public static final String ISYs = "isys";
    private PrivateDialog privateDialog;
    /**
     * Used both as the reminder toast text and as the source for the clickable agreement links.
     */
    private String text = "同意《用户协议》和《隐私政策》";
    /**
     * Substrings of text that StringUtils.setTextStringUrl turns into links; they are filled in
     * initView.
     */
    private List<String> lis = new ArrayList<>();
    /**
     * Initial checkbox state; because it is false, the user has to tick the agreement on every
     * visit.
     */
    private boolean isXy = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        // Prefills saved values; a successful login blanks the saved password, so normally only
        // the account comes back.
        binding.etLoginUserName.setText(MmkvManager.getSettings().getString("account", ""));
        binding.etLoginUserPassword.setText(MmkvManager.getSettings().getString("password", ""));
        // The registration link is hidden, so its click listener below cannot fire while it stays
        // GONE.
        binding.tvZc.setVisibility(View.GONE);
        binding.tvZc.setOnClickListener(view -> {
            ActivityUtils.startActivity(LoginActivity.this, RegisteredUserActivity.class);
        });
        binding.llLogin.tvLogin.setText("登录");
        binding.llLogin.tvLogin.setOnClickListener(view -> {
            //登录
            if (!binding.boxXy.isChecked()) {
                ToastUtils.showToastLong(getApplicationContext(), "请" + text, Gravity.CENTER_VERTICAL);
                return;
            }
            String account = binding.etLoginUserName.getText().toString().trim();
            String password = binding.etLoginUserPassword.getText().toString().trim();
            String code = binding.etLoginCode.getText().toString().trim();
            HttpManager.getInstance().login(this, account, password, code, new DialogCallback<HttpLibResultModel<LoginInfo>>(this) {
                @Override
                public void onSur(Response<HttpLibResultModel<LoginInfo>> response) {
                    // The user info must be stored before the tenant header below reads
                    // getLoginTenantId from it.
                    UserModel.getInstance().setUserInfo(response.body().getResult().getUserInfo());
                    UserModel.getInstance().setToken(response.body().getResult().getToken());
                    HttpManager.getInstance().setImUser();//im登录
                    MmkvManager.getSettings().putString("account", account);
                    // Only the account is remembered; the password entry is overwritten with an
                    // empty string.
                    MmkvManager.getSettings().putString("password", "");
                    ToastUtils.showToastLong(getApplicationContext(), "登录成功了");
                    // These headers go on the shared config, so later requests carry the tenant
                    // and the token.
                    BaseHttpConfig.getInstance().getHttpHeaders().put("X-Tenant-Id", UserModel.getInstance().getUserInfo().getLoginTenantId());
                    BaseHttpConfig.getInstance().getHttpHeaders().put("X-Access-Token", UserModel.getInstance().getToken());
                    ActivityUtils.startActivity(LoginActivity.this, MainActivity.class);
                    finish();
                }

                @Override
                public void onErr(String err) {
                    // A failed login fetches a new verification image, so the next attempt uses a
                    // fresh code.
                    getCodeImage();
                }
            });
        });
        lis.add("《用户协议》");
        lis.add("《隐私政策》");
        binding.boxXy.setChecked(isXy);
        binding.tvLoginXy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginXy.setText(StringUtils.setTextStringUrl(text, lis, new StringUtils.HtmlTextCallBack() {
            @Override
            public void onClick(String str) {
                LogUtils.i("点击事件");
                Bundle bundle = new Bundle();
                bundle.putString("type", str);
                ActivityUtils.startActivityForBundleData(LoginActivity.this, UserAgreementActivity.class, bundle);
            }
        }));

        binding.ivCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //刷新验证码
                HttpManager.getInstance().getCodeImage(new OkGoCallback<HttpLibResultModel<String>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<String>> response) {
                        try {
                            binding.ivCodeImage.setImageBitmap(ImageLoadUtils.stringToBitmap(response.body().getResult()));
                        } catch (Exception e) {
                            ToastUtils.showToastShort(getApplicationContext(), "加载验证码失败了");
                        }
                    }

                    @Override
                    public void onErr(String err) {

                    }
                });
            }
        });
        // Loads the first image on entry; unlike the other two loaders, it treats a null bitmap as
        // a failure instead of setting it.
        HttpManager.getInstance().getCodeImage(new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                try {
                    Bitmap bickmap = ImageLoadUtils.stringToBitmap(response.body().getResult());
                    if (bickmap != null) {
                        binding.ivCodeImage.setImageBitmap(bickmap);
                    } else {
                        LogUtils.i("图片转换失败了");
                        ToastUtils.showToastShort(getApplicationContext(), "加载验证码失败了");
                    }
                } catch (Exception e) {
                    ToastUtils.showToastShort(getApplicationContext(), "加载验证码失败了");
                }
            }

            // A network error leaves the image unchanged and shows no message.
            @Override
            public void onErr(String err) {

            }
        });

        //尚未同意隐私政策时显示隐私弹窗
        if (!MmkvManager.getSettings().getBoolean(ISYs, false)) {
            // One dialog instance is reused for the life of the activity.
            if (privateDialog == null) {
                privateDialog = new PrivateDialog();
            }
            privateDialog.show(getSupportFragmentManager(), "");
        }


    }

    //获取验证码
    public void getCodeImage() {
        // Same request as the image tap handler, used after a failed login.
        HttpManager.getInstance().getCodeImage(new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                try {
                    binding.ivCodeImage.setImageBitmap(ImageLoadUtils.stringToBitmap(response.body().getResult()));
                } catch (Exception e) {
                    ToastUtils.showToastShort(getApplicationContext(), "加载验证码失败了");
                }
            }

            @Override
            public void onErr(String err) {

            }
        });
    }


}
