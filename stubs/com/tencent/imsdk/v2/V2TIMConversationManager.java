/** Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the conversation list, always empty here. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    V2TIMConversationManager() {
    }

    /** No conversations, so no unread messages. */
    public void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, V2TIMValueCallback<Long> callback) {
        callback.onSuccess(0L);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }
}
