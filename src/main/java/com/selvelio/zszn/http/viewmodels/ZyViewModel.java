/*
 * Keeps crop state in a shared instance: a crop list and a selected-crop list, plus the current
 * CropInfo and a crop id string. Both lists are created empty on first get and filled through the
 * returned references. The current crop and the id are set separately, and nothing here keeps them
 * consistent with each other.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.CropInfo;

import java.util.ArrayList;
import java.util.List;

public class ZyViewModel extends BaseViewModel {

    private List<CropInfo> zyInfoList;
    private CropInfo cropInfo;
    private List<CropInfo> selectCropList;
    private String cropInfoID;


    public ZyViewModel() {

    }

    public static ZyViewModel getInstance() {
        return ZyViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static ZyViewModel viewModel = new ZyViewModel();
    }

    public List<CropInfo> getZyInfoList() {
        if (zyInfoList == null) {
            zyInfoList = new ArrayList<>();
        }
        return zyInfoList;
    }

    public void setCropInfo(CropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    public CropInfo getCropInfo() {
        return cropInfo;
    }

    /**
     * Nothing here clears this list, so selections stay in the shared instance until a caller
     * clears them.
     */
    public List<CropInfo> getSelectCropList() {
        if (selectCropList==null){
            selectCropList =new ArrayList<>();
        }return selectCropList;
    }

    public void setCropInfoID(String cropInfoID) {
        this.cropInfoID = cropInfoID;
    }

    public String getCropInfoID() {
        return cropInfoID;
    }
}
