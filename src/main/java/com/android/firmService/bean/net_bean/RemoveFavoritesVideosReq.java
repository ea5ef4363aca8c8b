package com.android.firmService.bean.net_bean;

/**
 * Request that names the one favourite entry to remove, by its id.
 */
public class RemoveFavoritesVideosReq {

    private String favoriteId;

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
