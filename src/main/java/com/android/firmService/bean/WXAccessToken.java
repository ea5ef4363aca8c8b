package com.android.firmService.bean;

/**
 * The field names keep their underscores, so the getters are getAccess_token and getRefresh_token.
 */
public class WXAccessToken {

    private String access_token;
    private String openid;
    private String refresh_token;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getUnionid() {
        return unionid;
    }
}
