/*
 * Holds a favourite count and a flag for whether it is marked favourite; the flag's accessors are
 * isFavorite and setFavorite, and the field itself is also named isFavorite.
 */
package com.android.firmService.bean;

public class CollectionStatusBean {

    /**
     * favoriteNum : 0
     * isFavorite : true
     */

    private int favoriteNum;
    private boolean isFavorite;

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
