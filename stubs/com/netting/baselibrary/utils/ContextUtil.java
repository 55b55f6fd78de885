/** Stand-in for the base library (com.netting.baselibrary): toasts through the application context. */
package com.netting.baselibrary.utils;

public class ContextUtil {

    public static void showToastShort(String msg) {
        ToastUtils.showToastShort(Super.getContext(), msg);
    }
}
