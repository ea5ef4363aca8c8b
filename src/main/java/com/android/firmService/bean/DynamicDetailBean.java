package com.android.firmService.bean;

import java.util.List;

/**
 * Read-only. shareNum is a String while favoriteNum is an int, so the two counts cannot be
 * combined without parsing.
 */
public class DynamicDetailBean {

    private String content;
    private int favoriteNum;
    private String followStatus;
    private String headImage;
    /**
     * images is null, not empty, when absent.
     */
    private List<ImagesBean> images;
    private String link;
    private String linkType;
    private String nickname;
    private String publishTime;
    private String shareNum;
    private String title;
    private String userId;
    private boolean isFavorite;

    public String getContent() {
        return content;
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

    public List<ImagesBean> getImages() {
        return images;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The getter keeps the doubled prefix from the field isFavorite. If either name changes, keep
     * field and getter aligned.
     */
    public boolean isIsFavorite() {
        return isFavorite;
    }

    /**
     * width and height are 0 when missing, so an aspect ratio computed from them must guard
     * against division by zero.
     */
    public static class ImagesBean {
        private int height;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }
    }
}
