package com.android.firmService.bean;

public class QuestionsAnswersRemoveReq {

    /**
     * Held as a String, and it stays null if setAnswerId is never called.
     */
    private String answerId;

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
