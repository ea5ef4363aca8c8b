package com.android.firmService.bean;

/**
 * Read-only. Every field is a String and stays null when never set.
 */
public class SpecialDetailBean {

    private String coverImage;
    private String intro;
    private String shareUrl;
    private String title;

    public String getCoverImage() {
        return coverImage;
    }

    public String getIntro() {
        return intro;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }
}
