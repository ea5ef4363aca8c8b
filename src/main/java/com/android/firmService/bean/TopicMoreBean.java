package com.android.firmService.bean;

/**
 * Read-only from outside: there are no setters, so values cannot be changed through this class.
 */
public class TopicMoreBean {

    private String coverUrl;
    private String intro;
    /**
     * Counts are strings, not numbers, so parse them before doing arithmetic.
     */
    private String postingNum;
    private String pvNum;
    private String title;
    private int topicId;
    private boolean deleted;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getPostingNum() {
        return postingNum;
    }

    public String getPvNum() {
        return pvNum;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicId() {
        return topicId;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
