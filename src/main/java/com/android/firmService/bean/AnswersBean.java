package com.android.firmService.bean;

import java.io.Serializable;

public class AnswersBean implements Serializable {

    private String answerContent;
    /**
     * Integer, so it can be null; unboxing a null id throws.
     */
    private Integer answerId;
    private String createTime;
    private String headImage;
    private int like;
    private boolean isLike;
    private String nickname;
    private int userId;

    public String getAnswerContent() {
        return answerContent;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getLike() {
        return like;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * The two setLike overloads write different fields: the boolean one sets isLike, the int one
     * sets the like count.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserId() {
        return userId;
    }
}
