/*
 * Describes a comment deletion with four ints: parent and child comment ids, a delete type and a
 * comment count. Each accessor assigns or returns its int unchanged, and every field is 0 until
 * set.
 */
package com.android.firmService.bean;

public class VideoCommentDeleteBean {

    private int parentCommentId;
    private int childrenCommentId;
    /**
     * The delete type is an int code whose values are not defined in this class.
     */
    private int deleteCommentType;
    private int commentCount;

    public int getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(int parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public int getChildrenCommentId() {
        return childrenCommentId;
    }

    public void setChildrenCommentId(int childrenCommentId) {
        this.childrenCommentId = childrenCommentId;
    }

    public int getDeleteCommentType() {
        return deleteCommentType;
    }

    public void setDeleteCommentType(int deleteCommentType) {
        this.deleteCommentType = deleteCommentType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
