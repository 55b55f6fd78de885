/*
 * Pairs one CompanyInfo with one FarmInfo. Both start null and are set and read independently,
 * with no check that the farm and the company belong together.
 */
package com.selvelio.zszn.http.entitys;

import com.selvelio.zszn.http.user.CompanyInfo;
import com.selvelio.zszn.http.user.FarmInfo;

public class OtherInfo {


    private CompanyInfo nowCompany;
    private FarmInfo nowFarm;


    public CompanyInfo getNowCompany() {
        return nowCompany;
    }

    public void setNowCompany(CompanyInfo nowCompany) {
        this.nowCompany = nowCompany;
    }

    public FarmInfo getNowFarm() {
        return nowFarm;
    }

    public void setNowFarm(FarmInfo nowFarm) {
        this.nowFarm = nowFarm;
    }
}
