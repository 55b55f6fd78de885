/** Stand-in for the base library (com.netting.baselibrary): OkGo callback that reads the JSON envelope. */
package com.netting.baselibrary.okgoutils;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.utils.ContextUtil;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.viewmodel.SetUpViewModel;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Turns the JSON body into T (an {@link HttpLibResultModel}) with Gson, typed by the subclass's
 * type argument. onSur gets a body with "success": true; onErr gets the message of a failed
 * request or of a "success": false body, whose message is also shown as a toast. A token that the server rejects (HTTP 401 or body code
 * 401) marks {@link SetUpViewModel} and posts it on the LiveDataBus.
 */
public abstract class OkGoCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();
    private static final int TOKEN_REJECTED = 401;

    public abstract void onSur(Response<T> response);

    public abstract void onErr(String msg);

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        return GSON.fromJson(body.charStream(), bodyType());
    }

    /** The type argument given to OkGoCallback along the subclass chain, or the raw envelope. */
    private Type bodyType() {
        for (Class<?> c = getClass(); c != OkGoCallback.class; c = c.getSuperclass()) {
            Type parent = c.getGenericSuperclass();
            if (parent instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) parent).getActualTypeArguments()[0];
                if (!(arg instanceof java.lang.reflect.TypeVariable)) {
                    return arg;
                }
            }
        }
        return HttpLibResultModel.class;
    }

    @Override
    public void onSuccess(Response<T> response) {
        T body = response.body();
        if (body == null) {
            onErr("empty response");
            return;
        }
        if (body instanceof HttpLibResultModel) {
            HttpLibResultModel<?> result = (HttpLibResultModel<?>) body;
            if (result.getCode() == TOKEN_REJECTED) {
                tokenRejected(response);
                onErr(result.getMessage());
                return;
            }
            if (!result.isSuccess()) {
                ContextUtil.showToastShort(result.getMessage());
                onErr(result.getMessage());
                return;
            }
        }
        onSur(response);
    }

    @Override
    public void onError(Response<T> response) {
        int code = response.code();
        if (code <= 0 && response.getRawResponse() != null) {
            code = response.getRawResponse().code();
        }
        if (code == TOKEN_REJECTED) {
            tokenRejected(response);
        }
        Throwable e = response.getException();
        onErr(e == null || e.getMessage() == null ? "request failed" : e.getMessage());
    }

    /** Marks the token that this request sent as rejected, and posts that once per token. */
    private static void tokenRejected(Response<?> response) {
        okhttp3.Response raw = response.getRawResponse();
        String token = raw != null ? raw.request().header(BaseHttpConfig.TOKEN_HEADER)
                : BaseHttpConfig.getInstance().getHttpHeaders().get(BaseHttpConfig.TOKEN_HEADER);
        SetUpViewModel setUp = SetUpViewModel.getInstance();
        if (setUp.reject(token)) {
            LiveDataBus.get().with(SetUpViewModel.class.getName()).postValue(setUp);
        }
    }
}
