package com.android.firmService.bean;

/**
 * Read-only from outside. createTime is a long and videoTime a String, so only createTime can be
 * compared numerically as it is.
 */
public class VideoIntroductionBean {

    private String coverUrl;
    private long createTime;
    private int pv;
    private int videoId;
    private String videoTime;
    private String videoTitle;
    private String videoUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPv() {
        return pv;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
