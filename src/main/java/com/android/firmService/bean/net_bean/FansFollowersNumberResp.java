/*
 * Holds fan and follower counts as strings, so numeric use needs parsing, and a null value means
 * the count was never set.
 */
package com.android.firmService.bean.net_bean;

public class FansFollowersNumberResp {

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
