/**
 * Stand-in for the chat UI kit (com.tencent.qcloud.tuikit.tuicontact): opens a chat screen. The
 * chat screens belong to the chat service, which can't be had here, so no screen opens.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

public class ContactStartChatUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String draft) {
    }
}
