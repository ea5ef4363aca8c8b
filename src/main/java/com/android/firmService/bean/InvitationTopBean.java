package com.android.firmService.bean;

/**
 * Read-only. integralNum is a String, so sorting by it compares text, putting 100 before 20.
 */
public class InvitationTopBean {

    private String headImage;
    private String integralNum;
    private String nickname;
    private String phone;

    public String getHeadImage() {
        return headImage;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
