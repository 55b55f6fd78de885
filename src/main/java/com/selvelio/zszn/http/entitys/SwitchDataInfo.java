/*
 * Groups two lists of ControlInfo entries, cabList and irrigateList. Each list is stored and
 * returned by reference and stays null until its setter is called.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class SwitchDataInfo {
    private List<ControlInfo> cabList;
    private List<ControlInfo> irrigateList;

    public List<ControlInfo> getCabList() {
        return cabList;
    }

    public void setCabList(List<ControlInfo> cabList) {
        this.cabList = cabList;
    }

    public List<ControlInfo> getIrrigateList() {
        return irrigateList;
    }

    public void setIrrigateList(List<ControlInfo> irrigateList) {
        this.irrigateList = irrigateList;
    }
}
