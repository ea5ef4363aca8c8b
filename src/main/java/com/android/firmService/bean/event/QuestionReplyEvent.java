package com.android.firmService.bean.event;

/**
 * Write-only: it has setters but no getters. answerId is boxed and may be null.
 */
public class QuestionReplyEvent {

    private Integer answerId;
    private int isReleaseSuccess;
    private int questionId;

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setIsReleaseSuccess(int isReleaseSuccess) {
        this.isReleaseSuccess = isReleaseSuccess;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
