package com.android.firmService.bean.net_bean;

/**
 * Read-only follower entry. Follow state appears both as the followStatus text and as the
 * isFollower flag.
 */
public class FansFollowerResp {

    private String followStatus;
    private String followTime;
    private String headImage;
    private String nickname;
    private String userId;
    /**
     * Defaults to false when unset. Its accessor is isFollower().
     */
    private boolean isFollower;

    public String getFollowStatus() {
        return followStatus;
    }

    public String getFollowTime() {
        return followTime;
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

    public boolean isFollower() {
        return isFollower;
    }
}
