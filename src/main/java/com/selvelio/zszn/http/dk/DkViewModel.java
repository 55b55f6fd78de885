/*
 * Keeps one app-wide DkInfo list in a singleton. The singleton is built when Holder is first
 * touched, and screens share it through getInstance().
 */
package com.selvelio.zszn.http.dk;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.DkInfo;

import java.util.ArrayList;
import java.util.List;

public class DkViewModel extends BaseViewModel {

    public static DkViewModel getInstance() {
        return DkViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static DkViewModel viewModel = new DkViewModel();
    }

    //保存地块列表
    private List<DkInfo> dkInfoList;

    /**
     * The list passed in is stored by reference, not copied, so later changes to it show up here.
     */
    public void setDkInfoList(List<DkInfo> dkInfoList){
        this.dkInfoList=dkInfoList;
    }

    public List<DkInfo> getDkInfoList(){
        // If the list was never set or was set to null, a new empty list takes its place, so
        // callers never get null.
        if(dkInfoList==null){
            dkInfoList = new ArrayList<>();
        }
        return dkInfoList;
    }

}
