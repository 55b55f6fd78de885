/*
 * Holds farm inventory state in one shared instance reached through getInstance: two lists of
 * FarmKcInfo and one current FarmKcInfo. Each list is created on its first get, and callers fill
 * it through the returned reference. init resets only the current item.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.FarmKcInfo;

import java.util.ArrayList;
import java.util.List;

public class FarmKcViewModel extends BaseViewModel {

    private List<FarmKcInfo> farmKcInfoList;
    private List<FarmKcInfo> farmKcInfoList2;
    private FarmKcInfo farmKcInfo;


    public FarmKcViewModel() {

    }

    public static FarmKcViewModel getInstance() {
        return FarmKcViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static FarmKcViewModel viewModel = new FarmKcViewModel();
    }

    public void setFarmKcInfoList(List<FarmKcInfo> farmKcInfoList) {
        this.farmKcInfoList = farmKcInfoList;
    }

    public List<FarmKcInfo> getFarmKcInfoList() {
        // A null list is replaced here by a new empty list, including a null passed to
        // setFarmKcInfoList.
        if (farmKcInfoList == null) {
            farmKcInfoList = new ArrayList<>();
        }
        return farmKcInfoList;
    }

    public List<FarmKcInfo> getFarmKcInfoList2() {
        // There is no setter for this list, so the object created here is kept and all changes go
        // through the returned reference.
        if (farmKcInfoList2 == null) {
            farmKcInfoList2 = new ArrayList<>();
        }
        return farmKcInfoList2;
    }

    public void setFarmKcInfo(FarmKcInfo farmKcInfo) {
        this.farmKcInfo = farmKcInfo;
    }

    public FarmKcInfo getFarmKcInfo() {
        return farmKcInfo;
    }

    /**
     * Both lists keep their contents; only the current item is cleared.
     */
    public void init() {
        farmKcInfo = null;
    }
}
