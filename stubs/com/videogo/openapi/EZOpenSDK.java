/**
 * Stand-in for the EZVIZ camera SDK (com.videogo.openapi): the entry to the cloud cameras. No
 * camera or camera service can be reached here: players report that they can't reach the camera
 * and PTZ control throws.
 */
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static boolean showLog;
    private static boolean p2p;
    private static String appKey;

    private String accessToken;

    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    public static void enableP2P(boolean enable) {
        p2p = enable;
    }

    public static boolean initLib(Application application, String key) {
        appKey = key;
        return true;
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    /** Accepted: the level would be sent to the camera when it plays. */
    public void setVideoLevel(String deviceSerial, int cameraNo, int level) {
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        throw new BaseException("camera " + deviceSerial + "/" + cameraNo + " can't be reached");
    }
}
