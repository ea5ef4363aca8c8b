package com.android.firmService.bean;

/**
 * Fully mutable. Counts default to 0 and viewpointStatus to null until their setters run.
 */
public class PostLikeEvent {

    private int opposeNum;
    private int postingId;
    private int supportNum;
    /**
     * viewpointStatus is free text, and nothing here restricts it to a fixed set of values.
     */
    private String viewpointStatus;

    public int getOpposeNum() {
        return opposeNum;
    }

    public void setOpposeNum(int opposeNum) {
        this.opposeNum = opposeNum;
    }

    public int getPostingId() {
        return postingId;
    }

    public void setPostingId(int postingId) {
        this.postingId = postingId;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public String getViewpointStatus() {
        return viewpointStatus;
    }

    public void setViewpointStatus(String viewpointStatus) {
        this.viewpointStatus = viewpointStatus;
    }
}
