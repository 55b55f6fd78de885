/*
 * Stores one ZhiBiaoInfo.DeployListDTO in a shared instance so it can be set in one place and read
 * elsewhere; it is null until setDeploy runs.
 */
package com.selvelio.zszn.http.viewmodels;

import com.selvelio.zszn.http.entitys.ZhiBiaoInfo;

public class WlwViewModel {

    private ZhiBiaoInfo.DeployListDTO deploy;


    public WlwViewModel() {

    }

    public static WlwViewModel getInstance() {
        return WlwViewModel.Holder.viewModel;
    }

    public static class Holder {
        public static WlwViewModel viewModel = new WlwViewModel();
    }

    public ZhiBiaoInfo.DeployListDTO getDeploy() {
        return deploy;
    }

    public void setDeploy(ZhiBiaoInfo.DeployListDTO deploy) {
        this.deploy = deploy;
    }
}
