package com.android.firmService.bean;

/**
 * Carries only a nickname, with no setter to change it.
 */
public class WechatUserInfo {

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
