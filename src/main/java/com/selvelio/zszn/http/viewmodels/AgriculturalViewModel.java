/*
 * Holds selections made across several steps in one shared instance. These are a fetched list of
 * AgriculturalInfo, the chosen entry, a list of NzAllInfo, a single NzAllInfo, an NzDw, and a
 * number kept as text. The two list getters create empty lists on first read, while the
 * single-value getters return null until their setters run.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.entitys.NzDw;

import java.util.ArrayList;
import java.util.List;

public class AgriculturalViewModel extends BaseViewModel {

    //获取到的农事列表
    private List<AgriculturalInfo> agriculturalInfos;

    //当前选择的农事
    private AgriculturalInfo selectAgricuInfo;

    //农事流程选择的
    private List<NzAllInfo> selectList;

    //选择的农事农资的农资
    private NzAllInfo nzAllInfo;

    //选择的单位
    private NzDw dw;

    private String number;

    /**
     * Clears only the three single selections. Both lists and number keep their values, so a
     * caller that needs a blank number must set it separately.
     */
    public void init() {
        nzAllInfo = null;
        dw = null;
        selectAgricuInfo = null;
    }

    public static AgriculturalViewModel getInstance() {
        return AgriculturalViewModel.Holder.viewModel;
    }


    public void setAgriculturalInfos(List<AgriculturalInfo> agriculturalInfos) {
        this.agriculturalInfos = agriculturalInfos;
    }

    /**
     * The same list object is returned on every call until setAgriculturalInfos replaces it.
     */
    public List<AgriculturalInfo> getAgriculturalInfos() {
        if (agriculturalInfos == null) {
            agriculturalInfos = new ArrayList<>();
        }
        return agriculturalInfos;
    }

    public void setSelectAgricuInfo(AgriculturalInfo selectAgricuInfo) {
        this.selectAgricuInfo = selectAgricuInfo;
    }

    public AgriculturalInfo getSelectAgricuInfo() {
        return selectAgricuInfo;
    }

    public void setSelectList(List<NzAllInfo> selectList) {
        this.selectList = selectList;
    }

    /**
     * The returned list is the stored one, so items added to it are still there on later reads.
     */
    public List<NzAllInfo> getSelectList() {
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        return selectList;
    }

    public void setNzAllInfo(NzAllInfo nzAllInfo) {
        this.nzAllInfo = nzAllInfo;
    }

    public NzAllInfo getNzAllInfo() {
        return nzAllInfo;
    }

    public void setDw(NzDw dw) {
        this.dw = dw;
    }

    public NzDw getDw() {
        return dw;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public static class Holder {
        public static AgriculturalViewModel viewModel = new AgriculturalViewModel();
    }

}
