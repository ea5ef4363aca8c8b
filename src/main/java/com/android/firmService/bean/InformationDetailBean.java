package com.android.firmService.bean;

/**
 * Read-only. userId is a String here, whereas DynamicListBean holds it as an int.
 */
public class InformationDetailBean {

    private String shareLink;
    private String title;
    private String userId;
    private boolean isFavorite;

    public String getShareLink() {
        return shareLink;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }
}
