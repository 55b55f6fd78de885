/** Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): events of the sign-in session. */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    /** The account signed in on another device. */
    public void onKickedOffline() {
    }
}
