package com.android.firmService.bean.net_bean;

/**
 * Read-only counters. Each defaults to 0 when unassigned.
 */
public class NotifyNumberResp {

    private int commentNum;
    private int fansNum;
    private int messageNum;

    public int getCommentNum() {
        return commentNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getMessageNum() {
        return messageNum;
    }
}
