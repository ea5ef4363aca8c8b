package com.android.firmService.bean;

/**
 * Read-only. All three fields are null when absent.
 */
public class ExcluRecommDetailBean {

    private String contentImage;
    private String shareLink;
    private String title;

    public String getContentImage() {
        return contentImage;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getTitle() {
        return title;
    }
}
