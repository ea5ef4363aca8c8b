// Stand-in for the Tencent IM SDK (native only): entry point.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }
}
