package com.android.firmService.bean;

/**
 * All three counts default to 0 when absent, and nothing here changes them.
 */
public class CountBean {

    private int commentNum;
    private int postingId;
    private int shareNum;

    public int getCommentNum() {
        return commentNum;
    }

    public int getPostingId() {
        return postingId;
    }

    public int getShareNum() {
        return shareNum;
    }
}
