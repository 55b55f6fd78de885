/*
 * Bundles three lists for a disease view: every category with its entries in allList, and flat
 * DiseaseInfo lists in hotList and farmPlantList. Each list is null until set and is stored and
 * returned by reference, without copying.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class DiseaseData {
    private List<DiseaseClass> allList;
    private List<DiseaseInfo> hotList;

    private List<DiseaseInfo> farmPlantList;

    public List<DiseaseClass> getAllList() {
        return allList;
    }

    public void setAllList(List<DiseaseClass> allList) {
        this.allList = allList;
    }

    public void setHotList(List<DiseaseInfo> hotList) {
        this.hotList = hotList;
    }

    public List<DiseaseInfo> getHotList() {
        return hotList;
    }

    public void setFarmPlantList(List<DiseaseInfo> farmPlantList) {
        this.farmPlantList = farmPlantList;
    }

    public List<DiseaseInfo> getFarmPlantList() {
        return farmPlantList;
    }
}
