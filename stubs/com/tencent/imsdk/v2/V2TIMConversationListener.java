/** Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): events of the conversation list. */
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
