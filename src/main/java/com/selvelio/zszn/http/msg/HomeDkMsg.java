/*
 * Supplies one process-wide HomeDkMsg with no state of its own; the instance is built when
 * getInstance first loads Holder.
 */
package com.selvelio.zszn.http.msg;

import com.netting.baselibrary.viewmodel.BaseViewModel;

public class HomeDkMsg extends BaseViewModel {

    public static HomeDkMsg getInstance() {
        return Holder.viewModel;
    }

    public static class Holder {
        public static HomeDkMsg viewModel = new HomeDkMsg();
    }
}
