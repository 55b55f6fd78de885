/*
 * Holds the current RoleInfo in one shared instance reached through getInstance; it stays null
 * until setRoleInfo is called.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.RoleInfo;

/**
 * 角色
 */
public class RoleViewModel extends BaseViewModel {

    private RoleInfo roleInfo;


    public RoleViewModel(){

    }

    public static RoleViewModel getInstance() {
        return RoleViewModel.Holder.viewModel;
    }
    public static class Holder {
        public static RoleViewModel viewModel = new RoleViewModel();
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }
}
