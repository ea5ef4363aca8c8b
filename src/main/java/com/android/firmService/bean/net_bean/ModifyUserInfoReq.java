package com.android.firmService.bean.net_bean;

/**
 * Write-only request. A field never set stays null.
 */
public class ModifyUserInfoReq {

    private String headImage;
    private String nickname;

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
