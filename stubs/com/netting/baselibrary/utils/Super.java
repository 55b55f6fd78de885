/** Stand-in for the base library (com.netting.baselibrary): application context and version. */
package com.netting.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Super {
    private static Context context;

    static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The application context given to {@link AppInit#init}. */
    public static Context getContext() {
        return context;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
