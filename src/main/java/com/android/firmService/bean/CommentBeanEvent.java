package com.android.firmService.bean;

/**
 * Ids default to 0 when not set, so receivers cannot tell an unset id from id 0; selectPosition
 * also starts at 0.
 */
public class CommentBeanEvent {

    private int commentId;
    private String commentName;
    private int receiverId;
    private int selectPosition;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
