/*
 * Holds the current CompanyInfo and a list of companies in one shared instance reached through
 * getInstance. Both getters create an empty default on first read when nothing has been set, so
 * callers never receive null. A later setter call replaces that default.
 */
package com.selvelio.zszn.http.user;

import com.netting.baselibrary.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyViewModel extends BaseViewModel {

    private CompanyInfo companyInfo;

    private List<CompanyInfo> companyInfoList;

    public static CompanyViewModel getInstance() {
        return Holder.viewModel;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public CompanyInfo getCompanyInfo() {
        if (companyInfo == null) {
            companyInfo = new CompanyInfo();
        }
        return companyInfo;
    }

    public void setCompanyInfoList(List<CompanyInfo> companyInfoList) {
        this.companyInfoList = companyInfoList;
    }

    /**
     * The same list object is returned on every call, so callers that add to it change the stored
     * list directly.
     */
    public List<CompanyInfo> getCompanyInfoList() {
        if (companyInfoList == null) {
            companyInfoList = new ArrayList<>();
        }
        return companyInfoList;
    }


    public static class Holder {
        public static CompanyViewModel viewModel = new CompanyViewModel();
    }
}
