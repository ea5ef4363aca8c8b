package com.android.firmService.bean.net_bean;

/**
 * Notification entry. followStatus is the only field with a setter, so it alone can change after
 * creation.
 */
public class NotifyListResp {

    private String content;
    private String followStatus;
    private String headImage;
    private String nickname;
    private String notifyId;
    private String notifyTime;
    /**
     * Primitive int, defaulting to 0, while the other ids here are text.
     */
    private int objectId;
    private String questionId;
    private String resourceId;
    private String resourceType;
    private String senderId;
    private String showText;
    private String videoCoverUrl;
    private String videoPath;
    /**
     * isDeleted and isParentComment default to false. Their accessors drop the field's "is" prefix
     * duplication.
     */
    private boolean isDeleted;
    private boolean isParentComment;

    public String getContent() {
        return content;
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

    public String getNickname() {
        return nickname;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public String getNotifyTime() {
        return notifyTime;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getShowText() {
        return showText;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isParentComment() {
        return isParentComment;
    }
}
