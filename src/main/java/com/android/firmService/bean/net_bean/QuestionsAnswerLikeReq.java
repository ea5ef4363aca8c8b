package com.android.firmService.bean.net_bean;

/**
 * Write-only request carrying one answer id.
 */
public class QuestionsAnswerLikeReq {

    private String answerId;

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
