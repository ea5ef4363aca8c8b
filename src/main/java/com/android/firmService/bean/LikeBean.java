package com.android.firmService.bean;

/**
 * Holds overlapping pairs: likeCount with likeNum, and islike with like. Nothing keeps each pair
 * in sync, and only likeNum and resousId are writable.
 */
public class LikeBean {

    private int likeCount;
    private int likeNum;
    private int questId;
    private int resousId;
    private boolean islike;
    private boolean like;

    public int getLikeCount() {
        return likeCount;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getQuestId() {
        return questId;
    }

    public int getResousId() {
        return resousId;
    }

    public void setResousId(int resousId) {
        this.resousId = resousId;
    }

    public boolean isIslike() {
        return islike;
    }

    public boolean isLike() {
        return like;
    }
}
