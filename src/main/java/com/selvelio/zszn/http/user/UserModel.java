/*
 * Keeps login state for the whole app in one shared instance. The token and user info are held in
 * memory and also written to the settings store from MmkvManager, so the token can be read back
 * after a restart. isLogin treats a non-empty token as logged in, and isLogin(Activity) also opens
 * LoginActivity when it is not. quit blanks both stored values and the fields, so the next check
 * reports logged out. Company and farm IDs are held only in memory and default to empty strings.
 */
package com.selvelio.zszn.http.user;

import android.app.Activity;

import com.google.gson.Gson;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.MmkvManager;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.ui.LoginActivity;

/**
 * 用户管理
 */
public class UserModel extends BaseViewModel {

    /**
     * This is the storage key for the token; if it changes, tokens saved under the old key are no
     * longer found.
     */
    public final static String TOKEN = "tocken";
    public final static String USER_INFO = "user_Info";


    private UserInfo userInfo;

    //token
    private String token;

    //公司ID
    private String companyId = "";
    //农场ID
    private String farmID = "";

    public static UserModel getInstance() {
        return Holder.viewModel;
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        // Any exception while reading the token is treated as logged out.
        try {
            String token = getToken();
            if (StringUtils.isEmpty(token)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 判断是否登录，未登录时跳转到登录页
     */
    public boolean isLogin(Activity context) {
        // LoginActivity is started from the given activity only when not logged in, and the same
        // result as isLogin() is still returned.
        boolean login = isLogin();
        if (!login) {
            ActivityUtils.startActivity(context, LoginActivity.class);
        }
        return login;
    }

    /**
     * 获取token
     */
    public String getToken() {
        // The store is read only while the field is null, so later calls return the cached value.
        // quit sets the field back to null, so the next read picks up the "" that quit saved.
        if (token == null) {
            token = MmkvManager.getSettings().getString(TOKEN, "");
        }
        LogUtils.i("获取到token");
        return token;
    }

    public void setToken(String token) {
        // A null token is not written, so the old stored value stays. Because the field still
        // becomes null, the next getToken reads that old value back.
        if (token != null) {
            MmkvManager.getSettings().putString(TOKEN, token);
        }
        this.token = token;
    }

    /**
     * 设置公司ID
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getFarmID() {
        return farmID;
    }


    public void setFarmID(String farmID) {
        this.farmID = farmID;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Only a non-null user is saved, as Gson JSON; passing null clears the field but leaves
        // the saved JSON in place.
        if (userInfo != null) {
            String json = new Gson().toJson(userInfo);
            LogUtils.d("登录信息"+json);
            MmkvManager.getSettings().putString(USER_INFO, json);
        }
    }

    public UserInfo getUserInfo() {
        // Returns an empty UserInfo rather than null when none is held; the saved JSON is not read
        // back here.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        LogUtils.d("用户信息："+new Gson().toJson(userInfo));
        return userInfo;
    }

    /**
     * 退出登录清空信息
     */
    public void quit() {
        // Writes "" rather than removing the keys, so getToken afterwards sees an empty token and
        // isLogin returns false.
        MmkvManager.getSettings().putString(USER_INFO, "");
        MmkvManager.getSettings().putString(TOKEN, "");
        userInfo = null;
        token = null;
    }

    public static class Holder {
        public static UserModel viewModel = new UserModel();
    }
}
