/*
 * Stores one selected CompanyInfo in a shared instance. getSelect returns null until setSelect has
 * run, and the value stays until it is replaced, including by null.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.user.CompanyInfo;

public class EnterpriseViewModel extends BaseViewModel {

    private CompanyInfo select;

    public static EnterpriseViewModel getInstance() {
        return Holder.viewModel;
    }

    public void setSelect(CompanyInfo select) {
        this.select = select;
    }

    public CompanyInfo getSelect() {
        return select;
    }

    public static class Holder {
        public static EnterpriseViewModel viewModel = new EnterpriseViewModel();
    }

}
