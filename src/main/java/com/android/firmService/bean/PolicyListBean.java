package com.android.firmService.bean;

public class PolicyListBean {

    private String favoriteId;
    private String historyId;
    private String imageUrl;
    private int policyId;
    /**
     * publishTime is a long here but a String in PolicyRecommendBean and TaxaTionBean.
     */
    private long publishTime;
    /**
     * pv is text, not a number. Arithmetic needs parsing, which throws on non-numeric values.
     */
    private String pv;
    private String sourceSite;
    private String title;
    private String typeName;
    private boolean policy;
    private boolean showImage;

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getHistoryId() {
        return historyId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPolicyId() {
        return policyId;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getPv() {
        return pv;
    }

    public String getSourceSite() {
        return sourceSite;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isPolicy() {
        return policy;
    }

    public boolean isShowImage() {
        return showImage;
    }
}
