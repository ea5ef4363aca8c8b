/*
 * Holds one comment count as a string that is null until set, so numeric use needs parsing.
 */
package com.android.firmService.bean.net_bean;

public class QuestionsCommentsResp {

    private String commentNum;

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }
}
