package com.android.firmService.bean;

public class TopicDetailBean {

    private String coverUrl;
    /**
     * followStatus is free text, while favorite is a boolean defaulting to false.
     */
    private String followStatus;
    private String headImage;
    private String intro;
    private String nickname;
    /**
     * postingNum and pvNum are text, not numbers. Arithmetic needs parsing, which throws on
     * non-numeric values.
     */
    private String postingNum;
    private String pvNum;
    private String qrCodeUrl;
    private String title;
    private int userId;
    private boolean favorite;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getIntro() {
        return intro;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPostingNum() {
        return postingNum;
    }

    public String getPvNum() {
        return pvNum;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
