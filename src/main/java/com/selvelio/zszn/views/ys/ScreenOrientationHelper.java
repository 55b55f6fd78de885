/*
 * Requests portrait, landscape or sensor-driven orientation on the given activity. Both buttons
 * share one listener, which flips whatever orientation the activity is in now.
 */
package com.selvelio.zszn.views.ys;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.videogo.widget.CheckTextButton;

/**
 * Switches the live view between portrait and full-screen landscape: the buttons toggle it, and
 * the sensor may turn it once enabled.
 */
public class ScreenOrientationHelper {

    private final Activity activity;

    public ScreenOrientationHelper(Activity activity, CheckTextButton portraitButton, CheckTextButton landscapeButton) {
        this.activity = activity;
        // Which button was tapped does not matter: landscape now gives portrait, and anything else
        // gives landscape.
        View.OnClickListener toggle = v -> {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                portrait();
            } else {
                landscape();
            }
        };
        portraitButton.setOnClickListener(toggle);
        landscapeButton.setOnClickListener(toggle);
    }

    public void enableSensorOrientation() {
        // A later portrait() or landscape() call replaces this request and fixes the screen's
        // orientation again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void portrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void landscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
