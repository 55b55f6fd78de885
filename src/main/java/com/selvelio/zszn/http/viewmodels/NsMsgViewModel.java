/*
 * Exposes a single shared instance, created on first access to Holder, and adds nothing beyond
 * getInstance.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;

public class NsMsgViewModel extends BaseViewModel {

    public NsMsgViewModel(){

    }

    public static NsMsgViewModel getInstance() {
        return NsMsgViewModel.Holder.viewModel;
    }
    public static class Holder {
        public static NsMsgViewModel viewModel = new NsMsgViewModel();
    }
}
