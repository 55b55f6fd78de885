/** Stand-in for the base library (com.netting.baselibrary): OkGoCallback with a loading dialog. */
package com.netting.baselibrary.okgoutils;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;
import com.netting.baselibrary.ui.dialog.LoadingDialog;

/** Shows a {@link LoadingDialog} over the activity while the request runs. */
public abstract class DialogCallback<T> extends OkGoCallback<T> {
    private final Activity activity;
    private LoadingDialog dialog;

    public DialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (dialog == null) {
                dialog = new LoadingDialog(activity);
            }
            dialog.show();
        });
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
