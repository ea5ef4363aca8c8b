/*
 * Banner entry that supplies its image address and title to the banner library through the
 * BaseBannerInfo methods and keeps jump and link data for callers. Only the login flag can change
 * after construction.
 */
package com.android.firmService.bean;

import android.util.Log;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

//轮播图的数据：图片url和跳转信息
public class CustomViewsInfo implements BaseBannerInfo {
    private static final String TAG = "CustomViewsInfo";
    private String imageUri;
    private String jumpUrl;
    private String bannerTitle;
    private String linkType;
    private boolean isLogin;
    private String linkUrl;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public CustomViewsInfo(String imageUri, String jumpUrl, String bannerTitle, String linkType, boolean isLogin, String linkUrl) {
        // Logs the image URI at error level on every construction.
        Log.e(TAG, "CustomViewsInfo: "  +imageUri);
        this.imageUri = imageUri;
        this.jumpUrl = jumpUrl;
        this.bannerTitle = bannerTitle;
        this.linkType = linkType;
        //是否需要登陆
        this.isLogin = isLogin;
        this.linkUrl = linkUrl;
    }

    @Override
    public Object getXBannerUrl() {
        // Returned as Object to match the interface; the value is the imageUri string, or null if
        // it was constructed with null.
        return imageUri;  //轮播图图片url
    }

    @Override
    public String getXBannerTitle() {
        return bannerTitle;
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
}
