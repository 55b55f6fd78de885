package com.selvelio.zszn.http.msg;

import com.netting.baselibrary.viewmodel.BaseViewModel;

/**
 * Shared instance: getInstance returns Holder's object, built when Holder is first loaded.
 */
public class IssueMsgViewModel extends BaseViewModel {

    public static IssueMsgViewModel getInstance() {
        return Holder.httpManager;
    }

    public static class Holder {
        public static IssueMsgViewModel httpManager = new IssueMsgViewModel();
    }

}
