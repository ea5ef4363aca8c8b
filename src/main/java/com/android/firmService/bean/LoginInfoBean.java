package com.android.firmService.bean;

/**
 * Read-only. firstLogin defaults to false, so a missing flag reads as a returning user.
 */
public class LoginInfoBean {

    private String phone;
    private String token;
    private String userId;
    private boolean firstLogin;

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }
}
