package com.android.firmService.bean;

/**
 * Read-only holder; login is false and every URL null unless filled by reflection.
 */
public class BannerBean {

    private String bannerTitle;
    private String imageUrl;
    private String jumpUrl;
    private String linkType;
    private String linkUrl;
    private boolean login;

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

    public boolean isLogin() {
        return login;
    }
}
