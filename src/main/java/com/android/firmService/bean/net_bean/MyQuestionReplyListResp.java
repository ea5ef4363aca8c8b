package com.android.firmService.bean.net_bean;

/**
 * Read-only reply entry. All counters (collectionNum, commentNum, likeNum, lookNum) are text, so
 * numeric use requires parsing.
 */
public class MyQuestionReplyListResp {

    private String answerContent;
    private String answerId;
    private String collectionNum;
    private String commentNum;
    private String createTime;
    private String likeNum;
    private String lookNum;
    private String questionContent;
    private String questionId;
    private String questionUserHead;
    private String questionUserName;
    private String shareLink;
    private String userHead;
    private String userNickname;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getLookNum() {
        return lookNum;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionUserHead() {
        return questionUserHead;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserNickname() {
        return userNickname;
    }
}
