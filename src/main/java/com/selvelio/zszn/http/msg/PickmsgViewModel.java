/*
 * Supplies one shared PickmsgViewModel with no fields of its own; Holder builds it when
 * getInstance first touches Holder.
 */
package com.selvelio.zszn.http.msg;

import com.netting.baselibrary.viewmodel.BaseViewModel;

public class PickmsgViewModel extends BaseViewModel {

    public static PickmsgViewModel getInstance() {
        return Holder.viewModel;
    }

    public static class Holder {
        public static PickmsgViewModel viewModel = new PickmsgViewModel();
    }
}
