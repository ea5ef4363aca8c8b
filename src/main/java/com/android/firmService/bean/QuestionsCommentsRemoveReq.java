package com.android.firmService.bean;

/**
 * Both ids are Strings and stay null until their setters are called.
 */
public class QuestionsCommentsRemoveReq {

    private String answerId;
    private String commentId;

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
