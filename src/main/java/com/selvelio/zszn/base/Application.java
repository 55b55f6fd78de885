/*
 * At process start, passes this application to AppInit, then turns EZOpenSDK logging on and its
 * P2P off.
 */
package com.selvelio.zszn.base;

import com.netting.baselibrary.utils.AppInit;
import com.videogo.openapi.EZOpenSDK;

public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AppInit.init(this);
        EZOpenSDK.showSDKLog(true);
        EZOpenSDK.enableP2P(false);
    }
}
