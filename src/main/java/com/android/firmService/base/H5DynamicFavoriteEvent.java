package com.android.firmService.base;

/**
 * Mutable holder: dynamicId names the item; favorite and favoriteNum carry its flag and count.
 */
public class H5DynamicFavoriteEvent {

    private String dynamicId;
    private int favoriteNum;
    private boolean favorite;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
