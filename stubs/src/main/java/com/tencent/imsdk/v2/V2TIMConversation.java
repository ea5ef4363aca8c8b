// Stand-in for the Tencent IM SDK (native only): one conversation; this stand-in never has any.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private String conversationID, showName, faceUrl;
    private int unreadCount;

    public String getConversationID() {
        return conversationID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
