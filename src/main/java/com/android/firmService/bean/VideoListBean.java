package com.android.firmService.bean;

/**
 * Only the comment, favorite and like counts and the two flags are settable. Changing a flag
 * leaves its count as it was, and the reverse also holds.
 */
public class VideoListBean {

    private int commentNum;
    private String coverUrl;
    /**
     * createTime is a String here, unlike the long in VideoDetailBean.
     */
    private String createTime;
    private String favoriteId;
    private int favoriteNum;
    private String headImage;
    private String historyId;
    private int likeNum;
    private String nickname;
    private int pv;
    private int userId;
    private int videoId;
    private String videoTime;
    private String videoTitle;
    private String videoUrl;
    private boolean isFavorite;
    private boolean isLike;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getHistoryId() {
        return historyId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPv() {
        return pv;
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoId() {
        return videoId;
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

    /**
     * The accessors are isIsFavorite and setIsFavorite because the field name already starts with
     * is.
     */
    public boolean isIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
