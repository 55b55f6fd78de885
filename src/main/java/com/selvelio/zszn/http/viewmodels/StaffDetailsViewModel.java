/*
 * Holds one UserInfo in a shared instance reached through getInstance. Callers store it with
 * setEtUserInfo and read it back with getEtUserInfo; it is null until first set.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.UserInfo;

public class StaffDetailsViewModel extends BaseViewModel {

    private UserInfo etUserInfo;


    public StaffDetailsViewModel(){

    }

    public static StaffDetailsViewModel getInstance() {
        return StaffDetailsViewModel.Holder.viewModel;
    }
    public static class Holder {
        public static StaffDetailsViewModel viewModel = new StaffDetailsViewModel();
    }

    public void setEtUserInfo(UserInfo etUserInfo) {
        this.etUserInfo = etUserInfo;
    }

    public UserInfo getEtUserInfo() {
        return etUserInfo;
    }
}
