package com.android.firmService.bean.net_bean;

/**
 * Request that carries only the id of the question being liked.
 */
public class QuestionsLikeReq {

    private String questionId;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
