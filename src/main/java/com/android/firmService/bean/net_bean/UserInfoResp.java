package com.android.firmService.bean.net_bean;

/**
 * Read-only: there are no setters, so each field stays null unless filled from outside.
 */
public class UserInfoResp {

    private String headImage;
    private String nickname;
    private String phone;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
