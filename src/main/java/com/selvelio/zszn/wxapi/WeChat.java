/*
 * Builds a web page message with a title and description and sends it to a WeChat chat or to the
 * moments timeline. The thumbnail is fetched first through Glide, and the request goes out from
 * Glide's callback, so share returns before anything is sent.
 */
package com.selvelio.zszn.wxapi;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netting.baselibrary.utils.Super;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to a WeChat chat or to the moments, through the WeChat SDK.
 */
public class WeChat {

    /**
     * The app's id at the WeChat open platform; it is not part of these sources.
     */
    private static final String APP_ID = "";
    /**
     * A single instance, created when the class loads, serves every caller.
     */
    private static final WeChat INSTANCE = new WeChat();

    public static WeChat getInstance() {
        return INSTANCE;
    }

    public void shareToChat(String url, String title, String description, String imageUrl) {
        share(url, title, description, imageUrl, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareToChatPyq(String url, String title, String description, String imageUrl) {
        share(url, title, description, imageUrl, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Both public methods come here and differ only in the scene: WXSceneSession for a chat,
     * WXSceneTimeline for the moments.
     */
    private void share(String url, String title, String description, String imageUrl, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        // The picture is requested at 120 by 120 pixels for the thumbnail. If the load fails, the
        // message goes without one, so a bad image address does not stop the share.
        Glide.with(Super.getContext()).asBitmap().load(imageUrl).override(120, 120).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                message.setThumbImage(resource);
                send(message, scene);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                send(message, scene);
            }

            // There is nothing to release here, because a ready bitmap has already been put on the
            // message.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void send(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "webpage" prefix plus the current time in milliseconds makes the transaction strings
        // differ for requests sent in different milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // A new WeChat API object is created for each send, using the app-wide context from Super.
        WXAPIFactory.createWXAPI(Super.getContext(), APP_ID).sendReq(req);
    }
}
