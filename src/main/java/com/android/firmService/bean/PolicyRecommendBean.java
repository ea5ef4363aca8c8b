package com.android.firmService.bean;

public class PolicyRecommendBean {

    private String imageUrl;
    private int policyId;
    /**
     * publishTime is text here, unlike the long in PolicyListBean.
     */
    private String publishTime;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }
}
