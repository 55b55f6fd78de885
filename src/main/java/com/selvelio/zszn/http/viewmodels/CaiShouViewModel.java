/*
 * Holds one CropInfo and one PickInfo in a shared instance, so later code can read what an earlier
 * step stored. Both getters return null until their setters run.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.PickInfo;

public class CaiShouViewModel extends BaseViewModel {

    /**
     * 种植作物
     */
    private CropInfo cropInfo;

    /**
     * 采收
     */
    private PickInfo pickInfo;

    public static CaiShouViewModel getInstance() {
        return CaiShouViewModel.Holder.viewModel;
    }

    /**
     * Resets only cropInfo; a stored PickInfo survives init and stays until it is replaced.
     */
    public void init() {
        cropInfo = null;
    }

    public void setCropInfo(CropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    public CropInfo getCropInfo() {
        return cropInfo;
    }

    public void setPickInfo(PickInfo pickInfo) {
        this.pickInfo = pickInfo;
    }

    public PickInfo getPickInfo() {
        return pickInfo;
    }

    public static class Holder {
        public static CaiShouViewModel viewModel = new CaiShouViewModel();
    }
}
