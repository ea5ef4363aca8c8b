package com.android.firmService.bean;

/**
 * invitationTime is a long and defaults to 0. userId is an int, so a missing id also reads as 0.
 */
public class InvitationRecordBean {

    private String headImage;
    private long invitationTime;
    private String invitationTypeDesc;
    private String nickname;
    private String phone;
    private int userId;

    public String getHeadImage() {
        return headImage;
    }

    public long getInvitationTime() {
        return invitationTime;
    }

    public String getInvitationTypeDesc() {
        return invitationTypeDesc;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public int getUserId() {
        return userId;
    }
}
