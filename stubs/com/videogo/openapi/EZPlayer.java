/**
 * Stand-in for the EZVIZ camera SDK (com.videogo.openapi): a live player of one camera. The
 * camera can't be reached here, so each start of play is answered, on the main thread, by a
 * play-failure message (what 114, obj an {@link ErrorInfo}) to the handler the app gave it.
 */
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {
    /** The message of a live play that failed. */
    public static final int MSG_REALPLAY_PLAY_FAIL = 114;

    private final String deviceSerial;
    private final int cameraNo;
    private SurfaceHolder surfaceHolder;
    private Handler handler;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    /** The handler that receives the player's messages. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean startRealPlay() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handler != null) {
                handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL,
                        new ErrorInfo(-1, "camera " + deviceSerial + "/" + cameraNo + " can't be reached")).sendToTarget();
            }
        });
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    /** No frame was ever received, so there is no picture. */
    public Bitmap capturePicture() {
        return null;
    }

    public void release() {
        handler = null;
        surfaceHolder = null;
    }
}
