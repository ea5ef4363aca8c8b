package com.android.firmService.bean;

/**
 * Read-only. like and likeNum are separate values, and nothing checks that they agree.
 */
public class InformationLikeEvent {

    private int informationId;
    private int likeNum;
    private boolean like;

    public int getInformationId() {
        return informationId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isLike() {
        return like;
    }
}
