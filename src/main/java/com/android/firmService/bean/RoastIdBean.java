package com.android.firmService.bean;

public class RoastIdBean {

    /**
     * An int, so it reads 0 when never set, and there is no setter.
     */
    private int topicId;

    public int getTopicId() {
        return topicId;
    }
}
