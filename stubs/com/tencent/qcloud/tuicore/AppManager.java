/**
 * Stand-in for the chat UI kit's hook class (com.tencent.qcloud.tuicore): keeps what the app hands
 * the chat screens, the order callbacks and the current consultation order id, and the chat
 * screen's own end callback.
 */
package com.tencent.qcloud.tuicore;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private CallBack callBack;
    private String orderId;
    private ImCallBack imCallBack;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    /** Set by an open chat screen; null when none is open. */
    public void setImCallBack(ImCallBack imCallBack) {
        this.imCallBack = imCallBack;
    }

    public ImCallBack getImCallBack() {
        return imCallBack;
    }

    /** The app's side of a consultation order. */
    public interface CallBack {
        void onNewOrder(String zjId, CallBackRes callBackRes);

        void onEnd();
    }

    /** The answer to onNewOrder. */
    public interface CallBackRes {
        void success(String res);

        void onErr();
    }

    /** The open chat screen's side: the consultation has ended. */
    public interface ImCallBack {
        void onFin();
    }
}
