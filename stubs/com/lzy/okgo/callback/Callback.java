/**
 * Stand-in for the OkGo library (com.lzy.okgo): what a request reports to. onStart runs on the
 * calling thread, convertResponse on OkHttp's worker, onSuccess/onError and then onFinish on the
 * main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
