package com.android.firmService.bean;

import java.util.List;

/**
 * Only the counters, follow status and viewpoint status have setters. A list item can change in
 * place after a user action while the rest stays as received.
 */
public class TopicPostListBean {

    private List<String> attachments;
    /**
     * The primitive counters read 0 when never filled.
     */
    private int commentNum;
    private String followStatus;
    private String headImage;
    private List<String> medalIconUrl;
    private String nickname;
    private int opposeNum;
    private String postingContent;
    private int postingId;
    private String publishTime;
    private int shareNum;
    private int supportNum;
    private String topicCoverUrl;
    private int topicId;
    private String topicTitle;
    private int userId;
    private String viewpointStatus;
    private boolean isTop;

    public List<String> getAttachments() {
        return attachments;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getHeadImage() {
        return headImage;
    }

    public List<String> getMedalIconUrl() {
        return medalIconUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOpposeNum() {
        return opposeNum;
    }

    public void setOpposeNum(int opposeNum) {
        this.opposeNum = opposeNum;
    }

    public String getPostingContent() {
        return postingContent;
    }

    public int getPostingId() {
        return postingId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public String getTopicCoverUrl() {
        return topicCoverUrl;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getUserId() {
        return userId;
    }

    public String getViewpointStatus() {
        return viewpointStatus;
    }

    public void setViewpointStatus(String viewpointStatus) {
        this.viewpointStatus = viewpointStatus;
    }

    /**
     * The getter is named isIsTop because the field is already called isTop. JavaBeans naming
     * therefore derives the property name isTop from it, not top.
     */
    public boolean isIsTop() {
        return isTop;
    }
}
