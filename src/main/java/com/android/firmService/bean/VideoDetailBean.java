package com.android.firmService.bean;

/**
 * Read-only from outside. A changed count or flag cannot be written back here and needs a new
 * instance.
 */
public class VideoDetailBean {

    private int commentNum;
    private String coverUrl;
    /**
     * createTime is a long here, while VideoListBean keeps it as a String. Convert before
     * comparing the two.
     */
    private long createTime;
    private int fansNum;
    private int favoriteNum;
    private String followStatus;
    private String headImage;
    private int likeNum;
    private String nickname;
    private int pv;
    private String shareLink;
    private int shareNum;
    private int userId;
    private int userVideoNum;
    private String videoTitle;
    private String videoUrl;
    /**
     * The getters are isIsFavorite and isIsLike because the field names already start with is.
     */
    private boolean isFavorite;
    private boolean isLike;

    public int getCommentNum() {
        return commentNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPv() {
        return pv;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserVideoNum() {
        return userVideoNum;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public boolean isIsLike() {
        return isLike;
    }
}
