package com.android.firmService.bean;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole draft with no custom
 * handling.
 */
public class VideoDraftBean implements Serializable {

    private String createTime;
    /**
     * id is a String, unlike the int ids in the other video beans.
     */
    private String id;
    private String videoCoverPath;
    private String videoPath;
    /**
     * videoTime is kept as text and is neither checked nor parsed here.
     */
    private String videoTime;
    private String videoTitle;
    private String videoType;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoCoverPath() {
        return videoCoverPath;
    }

    public void setVideoCoverPath(String videoCoverPath) {
        this.videoCoverPath = videoCoverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
