package com.android.firmService.bean.event;

public class FollowEvent {

    /**
     * followStatus is a String, not a boolean, so compare its text.
     */
    private String followStatus;
    private int userId;

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
