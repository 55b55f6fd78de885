/*
 * Supplies one shared instance through getInstance, built when Holder is first initialized, and
 * defines no fields or other methods.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;

public class NzLogMsgViewModel extends BaseViewModel {

    public NzLogMsgViewModel() {

    }

    public static NzLogMsgViewModel getInstance() {
        return NzLogMsgViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static NzLogMsgViewModel viewModel = new NzLogMsgViewModel();
    }
}
