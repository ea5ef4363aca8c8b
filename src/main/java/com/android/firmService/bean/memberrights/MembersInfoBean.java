package com.android.firmService.bean.memberrights;

/**
 * Member status summary. Fields are read-only.
 */
public class MembersInfoBean {

    /**
     * Primitive long, so it reads 0 rather than null when no value was assigned.
     */
    private long expireTime;
    private String headImage;
    private String memberStatus;
    private String nickname;

    public long getExpireTime() {
        return expireTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getNickname() {
        return nickname;
    }
}
