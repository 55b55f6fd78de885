/*
 * Keeps a list of DwInfo in one shared instance. The getter creates an empty list on first read,
 * and setDwInfoList replaces the stored list, including one the getter created.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.DwInfo;

import java.util.ArrayList;
import java.util.List;

public class DwViewModel extends BaseViewModel {

    private List<DwInfo> dwInfoList;

    public static DwViewModel getInstance() {
        return DwViewModel.Holder.viewModel;
    }

    public void setDwInfoList(List<DwInfo> dwInfoList) {
        this.dwInfoList = dwInfoList;
    }

    public List<DwInfo> getDwInfoList() {
        if (dwInfoList == null) {
            dwInfoList = new ArrayList<>();
        }
        return dwInfoList;
    }

    public static class Holder {
        public static DwViewModel viewModel = new DwViewModel();
    }
}
