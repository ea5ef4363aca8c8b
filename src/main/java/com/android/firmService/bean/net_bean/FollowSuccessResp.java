/*
 * Holds one follow status as a string, returned exactly as it was set.
 */
package com.android.firmService.bean.net_bean;

public class FollowSuccessResp {

    private String followStatus;

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
}
