/** Stand-in for the base library (com.netting.baselibrary): set-up at application start. */
package com.netting.baselibrary.utils;

import android.app.Application;

public class AppInit {

    /** Keeps the application context for {@link Super}, {@link ContextUtil} and {@link MmkvManager}. */
    public static void init(Application application) {
        Super.setContext(application);
    }
}
