package com.android.firmService.bean;

/**
 * Write-only: it has setters but no getters, so the values are read only by code that accesses the
 * fields directly.
 */
public class VideoReleaseBean {

    private int classifyId;
    private String coverUrl;
    private boolean draft;
    private int time;
    private String title;
    /**
     * videoId is boxed and may stay null. The primitive fields default to 0 or false.
     */
    private Integer videoId;
    private String videoUrl;

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
