/*
 * Collects the fields of one question release: category, consultant and user ids, a pay flag, file
 * strings, an anonymous flag and a title. The boxed Integer and Boolean fields stay null until
 * set, while files starts as an empty list and isAnonymous as false.
 */
package com.android.firmService.bean;

import java.util.ArrayList;

public class QuestionsReleaseBean {

    private Integer categoryId;
    private Integer consultantId;
    private Boolean isPay;
    /**
     * Starts as an empty list, so getFiles returns a list callers can add to directly, unless
     * setFiles has replaced it, possibly with null.
     */
    private ArrayList<String> files = new ArrayList<>();

    private boolean isAnonymous = false;//是否匿名

    private String questionTitle;

    private Integer userId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(Integer consultantId) {
        this.consultantId = consultantId;
    }

    public Boolean getPay() {
        return isPay;
    }

    public void setPay(Boolean pay) {
        isPay = pay;
    }

    public ArrayList<String> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<String> files) {
        this.files = files;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
