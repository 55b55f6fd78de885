/*
 * Provides one shared instance through getInstance, created when the nested Holder class is first
 * initialized; it adds no state of its own.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;

public class NcpMsgViewModel extends BaseViewModel {

    public NcpMsgViewModel() {

    }

    public static NcpMsgViewModel getInstance() {
        return NcpMsgViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static NcpMsgViewModel viewModel = new NcpMsgViewModel();
    }

}
