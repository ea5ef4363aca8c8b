package com.android.firmService.bean.net_bean;

/**
 * Has the same shape as FollowSuccessResp.
 */
public class NewFollowResp {

    private String followStatus;

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
}
