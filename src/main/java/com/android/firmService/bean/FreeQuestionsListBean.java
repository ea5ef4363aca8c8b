package com.android.firmService.bean;

public class FreeQuestionsListBean {

    /**
     * commentNum, favoriteNum, likeNum and pv are Strings, so parse them before doing arithmetic.
     */
    private String commentNum;
    private String date;
    private String favoriteNum;
    private int id;
    private String likeNum;
    private String mobile;
    private String name;
    private String pv;
    private String question;
    private String shareLink;
    private int status;
    /**
     * type and userId are boxed and may be null. Assigning either to an int unboxes it and throws
     * NullPointerException.
     */
    private Integer type;
    private String url;
    private Integer userId;

    public String getCommentNum() {
        return commentNum;
    }

    public String getDate() {
        return date;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public int getId() {
        return id;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPv() {
        return pv;
    }

    public String getQuestion() {
        return question;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status is the only writable field in this class.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUserId() {
        return userId;
    }
}
