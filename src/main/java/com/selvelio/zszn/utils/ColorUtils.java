/*
 * Resolves a color resource id to its packed ARGB int through the context's Resources.
 */
package com.selvelio.zszn.utils;

import android.content.Context;

public class ColorUtils {
    public static int getResColor(Context context, int color) {
        return context.getResources().getColor(color);
    }
}
