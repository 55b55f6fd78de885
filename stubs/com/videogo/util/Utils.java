/** Stand-in for the EZVIZ camera SDK (com.videogo.util): sizes the play window. */
package com.videogo.util;

import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class Utils {
    /**
     * The largest size of a video with the given height/width ratio that fits the box: the local
     * width x height in portrait, the window in landscape.
     */
    public static RelativeLayout.LayoutParams getPlayViewLp(double ratio, int orientation, int localWidth,
                                                            int localHeight, int wndWidth, int wndHeight) {
        int boxWidth = orientation == Configuration.ORIENTATION_LANDSCAPE ? wndWidth : localWidth;
        int boxHeight = orientation == Configuration.ORIENTATION_LANDSCAPE ? wndHeight : localHeight;
        int width = boxWidth;
        int height = (int) (boxWidth * ratio);
        if (height > boxHeight && ratio > 0) {
            height = boxHeight;
            width = (int) (boxHeight / ratio);
        }
        return new RelativeLayout.LayoutParams(width, height);
    }
}
