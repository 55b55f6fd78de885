/*
 * Holds the full list of DiseaseClass and a separate hot list in one shared instance. Each list is
 * replaced as a whole through its setter.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.DiseaseClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 病虫害管理数据
 */
public class DiseaseViewModel extends BaseViewModel {
    //全部
    private List<DiseaseClass> diseaseClassList;

    //热门病虫害
    private List<DiseaseClass> hotList;

    public static DiseaseViewModel getInstance() {
        return Holder.viewModel;
    }

    public void setDiseaseClassList(List<DiseaseClass> diseaseClassList) {
        this.diseaseClassList = diseaseClassList;
    }

    /**
     * Creates an empty list on first read, so this never returns null, even before any setter
     * call.
     */
    public List<DiseaseClass> getDiseaseClassList() {
        if (diseaseClassList == null) {
            diseaseClassList = new ArrayList<>();
        }
        return diseaseClassList;
    }

    public void setHotList(List<DiseaseClass> hotList) {
        this.hotList = hotList;
    }

    /**
     * Unlike the full list, this returns null until setHotList has run, so callers must check for
     * null.
     */
    public List<DiseaseClass> getHotList() {
        return hotList;
    }

    public static class Holder {
        public static DiseaseViewModel viewModel = new DiseaseViewModel();
    }
}
