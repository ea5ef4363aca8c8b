package com.android.firmService.bean.net_bean;

/**
 * Read-only message list entry. messageNum is text, not a number.
 */
public class MsgListResp {

    private String headImage;
    private String messageNum;
    private String messageTitle;
    private String name;
    private String sendTime;

    public String getHeadImage() {
        return headImage;
    }

    public String getMessageNum() {
        return messageNum;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getName() {
        return name;
    }

    public String getSendTime() {
        return sendTime;
    }
}
