/*
 * Registration screen: it loads a captcha image at startup and again on each tap, takes the
 * company chosen on the enterprise list screen through LiveDataBus, and on submit checks the
 * agreement box and every field in turn before posting a JSON body. The timer field links the two
 * requests: getCodeImage stores the value returned by HttpManager.getCodeImage, and registeredUser
 * sends it as checkKey together with the typed captcha. companyId stays empty until an
 * EnterpriseViewModel is observed, and submission stops with a hint toast while it is empty.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityRegisteredUserBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.viewmodels.EnterpriseViewModel;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//注册用户
public class RegisteredUserActivity extends BaseActivity<ActivityRegisteredUserBinding> {

    /**
     * Agreement sentence shown beside the checkbox; the two bracketed titles in lis occur in it
     * verbatim and are passed as the link parts, and the same sentence is reused in the toast when
     * the box is unchecked.
     */
    private String text = "同意《用户协议》和《隐私政策》";
    private List<String> lis = new ArrayList<>();
    /**
     * Read only once, to set the checkbox's starting state; registeredUser checks the checkbox
     * itself, not this field.
     */
    private boolean isXy = false;

    /**
     * Holds the value returned by the latest getCodeImage call; each refresh overwrites it, so
     * only the newest request's value is sent as checkKey.
     */
    private long timer = 0;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_registered_user;
    }

    /**
     * Assigned only by the enterprise observer in initData; while it is empty, registeredUser
     * refuses to submit.
     */
    private String companyId = "";
    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v->finish());

        binding.llTitle.tvTitle.setText("注册");

        lis.add("《用户协议》");
        lis.add("《隐私政策》");
        binding.boxXy.setChecked(isXy);
        // LinkMovementMethod lets the clickable parts of the agreement text receive taps; without
        // it the links would render but not respond.
        binding.tvLoginXy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginXy.setText(StringUtils.setTextStringUrl(text, lis, new StringUtils.HtmlTextCallBack() {
            @Override
            public void onClick(String type) {
                LogUtils.i("点击事件");
                // The type received by the callback is forwarded unchanged to
                // UserAgreementActivity under the key "type".
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                ActivityUtils.startActivityForBundleData(RegisteredUserActivity.this, UserAgreementActivity.class, bundle);

            }
        }));
        binding.tvEnterpriseSelect.setOnClickListener(v->{
            ActivityUtils.startActivity(RegisteredUserActivity.this, EnterpriseListActivity.class);
        });

        binding.ivCodeImage.setOnClickListener(v->{
            getCodeImage();
        });

        binding.llLogin.tvLogin.setText("注册");
        binding.llLogin.tvLogin.setOnClickListener(v->{
            registeredUser();
        });

        // Loads the first captcha as soon as the view is set up; a tap on the image repeats the
        // request.
        getCodeImage();
    }

    @Override
    protected void initData() {
        // Observation is tied to this activity's lifecycle; each emitted EnterpriseViewModel
        // overwrites companyId and the displayed company name with its current selection.
        LiveDataBus.get().with(EnterpriseViewModel.class.getName(), EnterpriseViewModel.class).observe(RegisteredUserActivity.this, new Observer<EnterpriseViewModel>() {
            @Override
            public void onChanged(EnterpriseViewModel enterpriseViewModel) {
                companyId = enterpriseViewModel.getSelect().getCompanyId();
                binding.tvEnterpriseSelect.setText(enterpriseViewModel.getSelect().getCompanyName());
            }
        });
    }

    // 获取验证码
    public void getCodeImage(){
        // The returned long is stored in timer right away, before the response arrives, so
        // checkKey is already set if the user submits while the image is still loading.
        timer = HttpManager.getInstance().getCodeImage(new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                try {
                   // The result string is decoded into a bitmap; any exception, including one from
                   // a missing body or result, ends in a failure toast instead of a crash.
                   binding.ivCodeImage.setImageBitmap(ImageLoadUtils.stringToBitmap(response.body().getResult()));
                }catch (Exception e){
                    ToastUtils.showToastShort(getApplicationContext(), "加载验证码失败了");
                }

            }

            @Override
            public void onErr(String err) {

            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: agreement box, phone, name,
     * password, repeated password, equality, company, captcha. Most failure toasts reuse the
     * field's hint text, and because every text field is trimmed, input made only of spaces counts
     * as empty.
     */
    public void registeredUser(){
        if(!binding.boxXy.isChecked()){
            ToastUtils.showToastLong(getApplicationContext(), "请"+text, 16);
            return;
        }

        String phone = binding.etLoginUserMobile.getText().toString().trim();
        if(StringUtils.isEmpty(phone)){
            ToastUtils.showToastShort(getApplicationContext(), binding.etLoginUserMobile.getHint().toString());
            return;
        }
        String name = binding.etLoginUserName.getText().toString().trim();
        if(StringUtils.isEmpty(name)){
            ToastUtils.showToastShort(getApplicationContext(), binding.etLoginUserName.getHint().toString());
            return;
        }

        String password = binding.etLoginUserPassword.getText().toString().trim();
        if(StringUtils.isEmpty(password)){
            ToastUtils.showToastShort(getApplicationContext(), binding.etLoginUserPassword.getHint().toString());
            return;
        }
        String password2 = binding.etLoginUserPassword2.getText().toString().trim();
        if(StringUtils.isEmpty(password2)){
            ToastUtils.showToastShort(getApplicationContext(), binding.etLoginUserPassword2.getHint().toString());
            return;
        }

        // Compares the trimmed values, so " abc" and "abc " both become "abc" and count as equal.
        if(!password.equals(password2)){
            ToastUtils.showToastShort(getApplicationContext(), "两次输入密码不一致");
            return;
        }

        if(StringUtils.isEmpty(companyId)){
            ToastUtils.showToastShort(getApplicationContext(), binding.tvEnterpriseSelect.getHint().toString().trim());
            return;
        }

        String code = binding.etLoginCode.getText().toString().trim();
        if(StringUtils.isEmpty(code)){
            ToastUtils.showToastShort(getApplicationContext(), binding.etLoginCode.getHint().toString().trim());
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("realName", name);
        map.put("password", password);
        map.put("companyId", companyId);
        map.put("captcha", code);
        // Carries the long from the last captcha request; Gson writes it as a JSON number.
        map.put("checkKey", timer);
        map.put("type", "2");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        HttpManager.getInstance().registeredUser(json, new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                // A true result shows a success toast and closes the screen; false shows the
                // server message and keeps the form open for another try.
                if(response.body().getResult()){
                    ToastUtils.showToastLong(getApplicationContext(), "注册成功,请登录", 16);
                    finish();
                }else {
                    ToastUtils.showToastLong(getApplicationContext(), response.body().getMessage(), 16);
                }
            }

            @Override
            public void onErr(String err) {

            }
        });

    }


}
