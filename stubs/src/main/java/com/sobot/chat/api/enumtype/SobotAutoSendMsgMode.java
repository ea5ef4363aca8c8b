// Stand-in for the Sobot customer-service SDK (not served here): which message the chat sends by itself.
package com.sobot.chat.api.enumtype;

public enum SobotAutoSendMsgMode {
    SendToAll;

    private String content;
    private boolean isEveryTimeAutoSend;

    public SobotAutoSendMsgMode setContent(String content) {
        this.content = content;
        return this;
    }

    public SobotAutoSendMsgMode setIsEveryTimeAutoSend(boolean isEveryTimeAutoSend) {
        this.isEveryTimeAutoSend = isEveryTimeAutoSend;
        return this;
    }

    public String getContent() {
        return content;
    }

    public boolean isEveryTimeAutoSend() {
        return isEveryTimeAutoSend;
    }
}
