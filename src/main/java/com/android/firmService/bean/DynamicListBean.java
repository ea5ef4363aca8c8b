package com.android.firmService.bean;

import java.io.Serializable;

/**
 * Serializable. favoriteNum and isFavorite are the only mutable fields, so a list item can update
 * its favorite state in place.
 */
public class DynamicListBean implements Serializable {

    private int coverHeight;
    private String coverUrl;
    private int coverWidth;
    private int dynamicId;
    private int favoriteNum;
    private String headImage;
    private String nickname;
    private String title;
    private int userId;
    private boolean isFavorite;

    public int getCoverHeight() {
        return coverHeight;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    /**
     * The count and the flag are set independently. Toggling isFavorite does not change
     * favoriteNum, so callers must update both.
     */
    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
