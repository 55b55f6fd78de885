/*
 * Supplies one shared StaffMsgViewModel with no fields of its own; the instance is built when
 * getInstance first loads Holder.
 */
package com.selvelio.zszn.http.msg;

import com.netting.baselibrary.viewmodel.BaseViewModel;

public class StaffMsgViewModel extends BaseViewModel {
    public static StaffMsgViewModel getInstance() {
        return StaffMsgViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static StaffMsgViewModel viewModel = new StaffMsgViewModel();
    }
}
