/*
 * Describes one invitation record entry as plain data: the invited user's id, head image, phone,
 * nickname, integral amount, time and a type text. Each accessor moves its field unchanged.
 */
package com.android.firmService.bean;

public class InvitationRecordListBean {

    private int userId;
    private String headImage;
    private String phone;
    private String nickname;
    private int integralNum;
    /**
     * The time is kept as a String, so its format is whatever the producer supplies; nothing here
     * parses or checks it.
     */
    private String invitationTime;
    /**
     * typeDesc is text only, and no separate type code is stored beside it.
     */
    private String typeDesc;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public String getInvitationTime() {
        return invitationTime;
    }

    public void setInvitationTime(String invitationTime) {
        this.invitationTime = invitationTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
