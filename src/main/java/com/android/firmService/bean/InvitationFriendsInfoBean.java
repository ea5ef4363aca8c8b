/*
 * Holds a user's invitation data as plain fields: the user id, two invitation codes, integral and
 * success counts, a rule text and a share URL. No accessor checks or derives anything; ints read 0
 * and strings null until set.
 */
package com.android.firmService.bean;

public class InvitationFriendsInfoBean {

    private int userId;
    /**
     * invitationCode and beInvitationCode are stored and returned independently, and nothing here
     * links one to the other or checks them against each other.
     */
    private String invitationCode;
    private String beInvitationCode;
    private int integralNum;
    private int successNum;
    private String ruleDesc;
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getBeInvitationCode() {
        return beInvitationCode;
    }

    public void setBeInvitationCode(String beInvitationCode) {
        this.beInvitationCode = beInvitationCode;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
