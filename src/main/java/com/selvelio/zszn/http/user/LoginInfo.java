/*
 * Carries the token, user info, company list and current company together as one plain object with
 * getters and setters. No defaults are filled in, so every getter returns null until its setter
 * has run.
 */
package com.selvelio.zszn.http.user;

import com.selvelio.zszn.http.entitys.UserInfo;

import java.util.List;

public class LoginInfo {
    private List<CompanyInfo> companyList;

    private CompanyInfo nowCompany;

    private UserInfo userInfo;

    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setCompanyList(List<CompanyInfo> companyList) {
        this.companyList = companyList;
    }

    public List<CompanyInfo> getCompanyList() {
        return companyList;
    }

    public void setNowCompany(CompanyInfo nowCompany) {
        this.nowCompany = nowCompany;
    }

    public CompanyInfo getNowCompany() {
        return nowCompany;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
