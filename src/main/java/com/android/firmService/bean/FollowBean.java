/*
 * Holds a follow status as free text, such as FOLLOW in the sample; no allowed values are defined
 * here.
 */
package com.android.firmService.bean;

public class FollowBean {


    /**
     * followStatus : FOLLOW
     */

    private String followStatus;

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
}
