/*
 * Keeps a user list and one chosen UserInfo in a shared instance. The list is created empty on
 * first get and filled through the returned reference. The choice is null until setSelect is
 * called, and nothing here clears it.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserSelectViewModel extends BaseViewModel {

    private List<UserInfo> userInfoList;
    private UserInfo select;


    public UserSelectViewModel() {

    }

    public static UserSelectViewModel getInstance() {
        return UserSelectViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static UserSelectViewModel viewModel = new UserSelectViewModel();
    }

    public List<UserInfo> getUserInfoList() {
        if (userInfoList == null) {
            userInfoList = new ArrayList<>();
        }
        return userInfoList;
    }

    public void setSelect(UserInfo select) {
        this.select = select;
    }

    public UserInfo getSelect() {
        return select;
    }
}
