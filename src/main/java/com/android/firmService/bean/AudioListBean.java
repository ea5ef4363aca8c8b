package com.android.firmService.bean;

import java.io.Serializable;

/**
 * Serializable: a copy passed through serialization is a separate object, so setPlay, setLikeNum
 * or setCurrentPosition on it leave the original untouched.
 */
public class AudioListBean implements Serializable {

    private int audioId;
    private String content;
    private String contentHtml;
    private String coverUrl;
    /**
     * Mutable playback state kept next to the server fields; updateCurrentPosition is a separate
     * flag and setCurrentPosition does not change it.
     */
    private int currentPosition;
    private String fileUrl;
    private String followStatus;
    /**
     * An int flag, not a boolean; the values it takes are not defined here.
     */
    private int isShowLoginDialog;
    private int likeNum;
    private String nickname;
    private int playNum;
    private long publishTime;
    private String shareLink;
    private int time;
    private String title;
    private int userId;
    private boolean like;
    private boolean play;
    private boolean updateCurrentPosition;

    public int getAudioId() {
        return audioId;
    }

    public String getContent() {
        return content;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public int getIsShowLoginDialog() {
        return isShowLoginDialog;
    }

    public void setIsShowLoginDialog(int isShowLoginDialog) {
        this.isShowLoginDialog = isShowLoginDialog;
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

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public boolean isUpdateCurrentPosition() {
        return updateCurrentPosition;
    }

    public void setUpdateCurrentPosition(boolean updateCurrentPosition) {
        this.updateCurrentPosition = updateCurrentPosition;
    }
}
