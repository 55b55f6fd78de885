/*
 * Offers a single shared instance, created on first access to Holder; there are no fields or other
 * methods.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;

public class NzMsgViewModel extends BaseViewModel {

    public NzMsgViewModel(){

    }

    public static NzMsgViewModel getInstance() {
        return NzMsgViewModel.Holder.viewModel;
    }
    public static class Holder {
        public static NzMsgViewModel viewModel = new NzMsgViewModel();
    }
}
