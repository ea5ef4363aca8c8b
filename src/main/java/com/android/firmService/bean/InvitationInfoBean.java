package com.android.firmService.bean;

import java.util.List;

/**
 * Wrapper for inviters, which is null when absent.
 */
public class InvitationInfoBean {

    private List<InvitersBean> inviters;

    public List<InvitersBean> getInviters() {
        return inviters;
    }

    /**
     * exchangeNum and invitationNum are Strings. Parse them before sorting, since text order puts
     * 10 before 9.
     */
    public static class InvitersBean {
        private String exchangeNum;
        private String headImage;
        private String invitationNum;
        private String nickname;
        private String phone;

        public String getExchangeNum() {
            return exchangeNum;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getInvitationNum() {
            return invitationNum;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }
    }
}
