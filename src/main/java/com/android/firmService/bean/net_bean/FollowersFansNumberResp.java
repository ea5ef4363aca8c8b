/*
 * Holds the same two string fields as FansFollowersNumberResp, fan and follower counts, with the
 * same plain accessors.
 */
package com.android.firmService.bean.net_bean;

public class FollowersFansNumberResp {

    private String fansNum;
    private String followerNum;

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(String followerNum) {
        this.followerNum = followerNum;
    }
}
