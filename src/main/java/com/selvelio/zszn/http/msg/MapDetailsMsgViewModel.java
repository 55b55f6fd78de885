/*
 * Supplies one shared MapDetailsMsgViewModel with no fields of its own; the instance is built when
 * getInstance first loads the nested Holder class.
 */
package com.selvelio.zszn.http.msg;

import com.netting.baselibrary.viewmodel.BaseViewModel;

public class MapDetailsMsgViewModel extends BaseViewModel {

    public static MapDetailsMsgViewModel getInstance() {
        return MapDetailsMsgViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static MapDetailsMsgViewModel viewModel = new MapDetailsMsgViewModel();
    }

}
