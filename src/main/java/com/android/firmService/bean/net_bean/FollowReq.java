package com.android.firmService.bean.net_bean;

/**
 * Write-only request carrying a single user id.
 */
public class FollowReq {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
