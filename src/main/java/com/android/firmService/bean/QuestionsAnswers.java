package com.android.firmService.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so every field, including each element of answers, must be serializable too.
 * Otherwise writing throws NotSerializableException.
 */
public class QuestionsAnswers implements Serializable {

    /**
     * No serialVersionUID is declared, so one is computed from the class shape. Adding or removing
     * fields makes earlier serialized copies unreadable.
     */
    private String answerId;
    private List<AnswersBean> answers;
    /**
     * answersNum is stored apart from answers. setAnswersNum never touches the list, so the two
     * can disagree.
     */
    private int answersNum;
    private long createTime;
    private String favoriteId;
    private String headImage;
    private String historyId;
    /**
     * like is a count and isLike a flag. Each has its own setter, and neither updates the other.
     */
    private int like;
    private String nickname;
    private String questionCategoryName;
    private int questionId;
    private ArrayList<String> questionImages;
    private String questionTitle;
    private String shareLink;
    private int userId;
    private boolean answer;
    private boolean canAnswer;
    private boolean draft;
    private boolean isFavorite;
    private boolean isLike;

    public String getAnswerId() {
        return answerId;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public int getAnswersNum() {
        return answersNum;
    }

    public void setAnswersNum(int answersNum) {
        this.answersNum = answersNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHistoryId() {
        return historyId;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getQuestionCategoryName() {
        return questionCategoryName;
    }

    public void setQuestionCategoryName(String questionCategoryName) {
        this.questionCategoryName = questionCategoryName;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public ArrayList<String> getQuestionImages() {
        return questionImages;
    }

    /**
     * Stores the list itself, not a copy, so later changes by the caller show here.
     */
    public void setQuestionImages(ArrayList<String> questionImages) {
        this.questionImages = questionImages;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAnswer() {
        return answer;
    }

    public boolean isCanAnswer() {
        return canAnswer;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
