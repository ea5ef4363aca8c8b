package com.android.firmService.bean;

/**
 * Read-only with no setters, so int and long fields default to 0 and strings to null when never
 * set.
 */
public class MyVideoBean {

    private int commentNum;
    private String coverUrl;
    /**
     * createTime is numeric but videoTime is text, so videoTime needs parsing before any
     * arithmetic.
     */
    private long createTime;
    private int favoriteNum;
    private int likeNum;
    private int pv;
    private String reason;
    private String shareLink;
    /**
     * status and videoStatus are separate fields, and reading one says nothing about the other.
     */
    private String status;
    private int userId;
    private int videoId;
    private String videoStatus;
    private String videoTime;
    private String videoTitle;
    private String videoUrl;

    public int getCommentNum() {
        return commentNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getPv() {
        return pv;
    }

    public String getReason() {
        return reason;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
