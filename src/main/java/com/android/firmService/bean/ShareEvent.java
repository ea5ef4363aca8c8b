package com.android.firmService.bean;

/**
 * Only shareNum, shareResoursId and shareType have setters. The other fields are read-only and
 * stay null until set reflectively.
 */
public class ShareEvent {

    private String postingContent;
    private int shareNum;
    /**
     * shareResoursId is a String, so numeric ids must be converted before setting.
     */
    private String shareResoursId;
    private String shareType;
    private String shareUrl;
    private String topicCoverUrl;
    private String topicTitle;
    private String type;

    public String getPostingContent() {
        return postingContent;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getShareResoursId() {
        return shareResoursId;
    }

    public void setShareResoursId(String shareResoursId) {
        this.shareResoursId = shareResoursId;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTopicCoverUrl() {
        return topicCoverUrl;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getType() {
        return type;
    }
}
