package com.android.firmService.bean;

public class PopupActivityBean {

    private String bannerTitle;
    private String imageUrl;
    private String jumpUrl;
    private String linkType;
    private String linkUrl;
    /**
     * The getter is isIsLogin because the field is named isLogin. It defaults to false when never
     * set.
     */
    private boolean isLogin;

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public boolean isIsLogin() {
        return isLogin;
    }
}
