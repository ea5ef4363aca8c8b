/*
 * Carries the data for one comment change on a video: ids for the video, the comment, a child
 * comment and the video's author, a message type, a type code, the comment text, a comment count
 * and a handle flag. Each member only reads or writes its own field.
 */
package com.android.firmService.bean.event;

public class VideoCommentEvent {

    /**
     * Starts true, while every other field here starts at 0 or null, so a receiver sees true
     * unless setHandle(false) is called.
     */
    private boolean isHandle=true;
    private int messageType;
    /**
     * Reads 0 when unset, so a value of 0 cannot be told apart from a missing child comment id.
     */
    private int childCommentId;
    private int type;
    private String commentComment;
    private int videoAnthorUserID;
    private int commentCount;

    private int videoId;

    private int commentId;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getChildCommentId() {
        return childCommentId;
    }

    public void setChildCommentId(int childCommentId) {
        this.childCommentId = childCommentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCommentComment() {
        return commentComment;
    }

    public void setCommentComment(String commentComment) {
        this.commentComment = commentComment;
    }

    public int getVideoAnthorUserID() {
        return videoAnthorUserID;
    }

    public void setVideoAnthorUserID(int videoAnthorUserID) {
        this.videoAnthorUserID = videoAnthorUserID;
    }

    public boolean isHandle() {
        return isHandle;
    }

    public void setHandle(boolean handle) {
        isHandle = handle;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
