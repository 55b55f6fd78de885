/**
 * Stand-in for the AMap search SDK (com.amap.api.services.help): place suggestions. The place
 * service can't be reached here, so every request is answered, on the main thread, with no tips.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class Inputtips {
    /** The answer code of a request that went through. */
    public static final int CODE_SUCCESS = 1000;

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        InputtipsListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onGetInputtips(new ArrayList<>(), CODE_SUCCESS));
        }
    }

    public interface InputtipsListener {
        void onGetInputtips(java.util.List<Tip> list, int code);
    }
}
