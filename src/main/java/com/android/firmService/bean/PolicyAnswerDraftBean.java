package com.android.firmService.bean;

/**
 * Mutable draft record in which every id, including questionId and userId, is held as a String.
 */
public class PolicyAnswerDraftBean {

    private String answerContent;
    /**
     * createTime is stored as text and not validated.
     */
    private String createTime;
    /**
     * Integer, so it can be null, and unboxing it to int then throws NullPointerException.
     */
    private Integer drafttype;
    private String id;
    private String questionImage;
    private String questionTextContent;
    private String questionUserHead;
    private String questionUserName;
    /**
     * answerImage and questionImage are separate fields, so setting one leaves the other
     * unchanged.
     */
    private String answerImage;
    private String questionId;
    private String questionUserId;
    private String userId;

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDrafttype() {
        return drafttype;
    }

    public void setDrafttype(Integer drafttype) {
        this.drafttype = drafttype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getQuestionTextContent() {
        return questionTextContent;
    }

    public void setQuestionTextContent(String questionTextContent) {
        this.questionTextContent = questionTextContent;
    }

    public String getQuestionUserHead() {
        return questionUserHead;
    }

    public void setQuestionUserHead(String questionUserHead) {
        this.questionUserHead = questionUserHead;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }

    /**
     * These four fields have setters only, so Java code cannot read them back through this class.
     */
    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionUserId(String questionUserId) {
        this.questionUserId = questionUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
