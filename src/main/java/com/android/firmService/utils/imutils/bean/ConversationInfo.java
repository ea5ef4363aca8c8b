package com.android.firmService.utils.imutils.bean;

/**
 * Conversation row data. Nothing here sets lastMessage or lastMessageTime, so they read as null
 * and 0.
 */
public class ConversationInfo {

    private String conversationId;
    private String title;
    private String iconUrl;
    private int unRead;
    private String lastMessage;
    private long lastMessageTime;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }
}
