package com.android.firmService.bean.net_bean;

/**
 * Request body for a comment on an answer. It has only setters, so the values are filled in and
 * never read back here.
 */
public class QuestionsCommentsReq {

    private String answerId;
    private String content;
    private String parentId;
    private String receiverId;

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
