/*
 * Holds one answer entry: its id, text, image list and liked flag, a creation time, comment and
 * like counts, a follow status, and the answering user's id, head image and nickname. Every field
 * except the flag, the time and the image list is a string, and each accessor only reads or writes
 * its own field.
 */
package com.android.firmService.bean.net_bean;

import java.util.List;

public class QuestionsAnswerListResp {

    private String answerContent;
    private String answerId;
    /**
     * This list is null until set, and the getter returns this same list, so edits made through it
     * show up here.
     */
    private List<String> answerImages;
    private boolean answerIsLike;
    /**
     * Kept as a long, unlike the string counts declared below it, and it reads 0 until set.
     */
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * These fields come after the createTime accessors, which Java allows because any member can
     * use a field regardless of declaration order.
     */
    private String commentNum;
    private String followStatus;
    private String likeNum;
    private String userHead;
    private String userId;
    private String userNickname;


    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public List<String> getAnswerImages() {
        return answerImages;
    }

    public void setAnswerImages(List<String> answerImages) {
        this.answerImages = answerImages;
    }

    public boolean isAnswerIsLike() {
        return answerIsLike;
    }

    public void setAnswerIsLike(boolean answerIsLike) {
        this.answerIsLike = answerIsLike;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
