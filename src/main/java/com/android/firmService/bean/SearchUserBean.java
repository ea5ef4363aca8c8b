package com.android.firmService.bean;

public class SearchUserBean {

    private String accountType;
    private String headImage;
    private String nickname;
    /**
     * userId is a String here, unlike the int userId in most other beans.
     */
    private String userId;

    public String getAccountType() {
        return accountType;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }
}
