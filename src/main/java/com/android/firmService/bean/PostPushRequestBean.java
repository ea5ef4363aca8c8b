package com.android.firmService.bean;

import java.util.List;

public class PostPushRequestBean {

    private List<String> attachments;
    private String content;
    private int topicId;

    /**
     * Stores the given list itself, so later changes by the caller show in this request.
     */
    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
