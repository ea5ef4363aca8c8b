/*
 * Pairs a total comment count with a list of VideoCommentsBean entries. The count is stored
 * separately, so it need not equal the list's size.
 */
package com.android.firmService.bean;

import java.util.List;

/**
 * 查询视频下面的评论列表 model
 */
public class VideoCommentBean {

    private int allCommentNum;
    private List<VideoCommentsBean> comments;

    public List<VideoCommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<VideoCommentsBean> comments) {
        this.comments = comments;
    }

    public int getAllCommentNum() {
        return allCommentNum;
    }

    public void setAllCommentNum(int allCommentNum) {
        this.allCommentNum = allCommentNum;
    }
}
