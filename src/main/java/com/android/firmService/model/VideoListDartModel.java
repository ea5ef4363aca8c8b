package com.android.firmService.model;

import java.io.Serializable;

public class VideoListDartModel implements Serializable {

    private String coverUrl;
    private long createTime;
    private int videoId;
    private String videoTitle;
    private boolean select;

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
