package com.android.firmService.bean;

/**
 * Setters only; nothing in this class reads the two ids back.
 */
public class CommentDeleteRequest {

    private int commentId;
    private int videoId;

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
