package com.android.firmService.bean.net_bean;

/**
 * Profile outline. All counters are text.
 */
public class OutlineResp {

    private String companyStatus;
    private String fansNum;
    private String favoriteNum;
    private String followStatus;
    private String followerNum;
    private String headImage;
    private String historyNum;
    private String intro;
    /**
     * May be null. Callers must check it before reading expireDay or memberStatus.
     */
    private MemberBean member;
    private String nickname;

    public String getCompanyStatus() {
        return companyStatus;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getFollowerNum() {
        return followerNum;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getHistoryNum() {
        return historyNum;
    }

    public String getIntro() {
        return intro;
    }

    public MemberBean getMember() {
        return member;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Static nested, with read-only membership fields. expireDay is text.
     */
    public static class MemberBean {

        private String expireDay;
        private String memberStatus;

        public String getExpireDay() {
            return expireDay;
        }

        public String getMemberStatus() {
            return memberStatus;
        }
    }
}
