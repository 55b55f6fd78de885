/** Stand-in for the chat UI kit (com.tencent.qcloud.tuikit.tuiconversation): the screen part holding the conversation list, empty here. */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

public class TUIConversationFragmentContainer extends TUIConversationFragment {
}
