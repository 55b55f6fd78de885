/*
 * Keeps the fetched AppVerify and an audit flag in one shared instance, and reports audit mode as
 * on by default.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.AppVerify;

/**
 * 存放一些版本信息
 */
public class AppVerInfoViewModel extends BaseViewModel {

    private AppVerify appVerify;

    //用于标记是否处于审核中
    public boolean isAudit = true;

    /**
     * 未获取到版本信息时默认为true
     */
    public boolean isAudit() {
        // The field is ignored while appVerify is null. Even with isAudit set to false, this
        // returns true until setAppVerify stores a value.
        if (appVerify == null) {
            return true;
        }
        return isAudit;
    }

    public static final String TYPE = "yyb";

    public static AppVerInfoViewModel getInstance() {
        return AppVerInfoViewModel.Holder.viewModel;
    }

    public void setAppVerify(AppVerify appVerify) {
        this.appVerify = appVerify;
    }

    public AppVerify getAppVerify() {
        return appVerify;
    }


    public static class Holder {
        public static AppVerInfoViewModel viewModel = new AppVerInfoViewModel();
    }
}
