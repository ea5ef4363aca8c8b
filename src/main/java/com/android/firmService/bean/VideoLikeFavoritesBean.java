package com.android.firmService.bean;

/**
 * Every field has a setter. The class does not tie a count to its flag, so setting one leaves the
 * other unchanged.
 */
public class VideoLikeFavoritesBean {

    private int favoritesNum;
    private int likeNum;
    private int recommentNum;
    private int videoId;
    private boolean favorites;
    private boolean like;

    public int getFavoritesNum() {
        return favoritesNum;
    }

    public void setFavoritesNum(int favoritesNum) {
        this.favoritesNum = favoritesNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getRecommentNum() {
        return recommentNum;
    }

    public void setRecommentNum(int recommentNum) {
        this.recommentNum = recommentNum;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * These getters follow the plain boolean field names, unlike the isIs getters in the other
     * video beans.
     */
    public boolean isFavorites() {
        return favorites;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
