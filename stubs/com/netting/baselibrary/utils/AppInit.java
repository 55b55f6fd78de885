/** Stand-in for the base library (com.netting.baselibrary): set-up at application start. */
package com.netting.baselibrary.utils;

import android.app.Application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AppInit {

    /**
     * Keeps the application context for {@link Super}, {@link ContextUtil} and {@link MmkvManager};
     * gives every SmartRefreshLayout the classic header and footer, so pulling down refreshes and
     * pulling up loads more.
     */
    public static void init(Application application) {
        Super.setContext(application);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
