package com.android.firmService.bean;

public class CommentChildVO {

    private String content;
    private String nickname;
    /**
     * receiverId and userId are Integer and may be null; unboxing them then throws.
     */
    private Integer receiverId;
    private String receiverNickname;
    private Integer userId;

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public String getReceiverNickname() {
        return receiverNickname;
    }

    public Integer getUserId() {
        return userId;
    }
}
