package com.android.firmService.model;

import com.android.firmService.bean.VideoDraftBean;

/**
 * 服务器草稿：也是 VideoDraftBean，打开时 VideoReleaseActivity 按草稿读取
 */
public class VideoListDartModel extends VideoDraftBean {

    private String coverUrl;
    /**
     * videoId is an int, so a missing id reads as 0.
     */
    private int videoId;
    /**
     * UI selection state only. It starts as false and is not one of the draft's own values.
     */
    private boolean select;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getVideoId() {
        return videoId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
