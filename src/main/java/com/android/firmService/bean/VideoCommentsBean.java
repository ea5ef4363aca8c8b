package com.android.firmService.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentsBean {

    private int childCommentNum;
    private List<CommentChildVO> childComments;
    private int commentId;
    private String content;
    private long createTime;
    private int deleteType;
    private String headImage;
    private String nickname;
    /**
     * parentCommendId is a primitive, so an unset parent reads as 0 rather than null.
     */
    private int parentCommendId;
    /**
     * receiverId is boxed and may be null. Check it before unboxing to an int.
     */
    private Integer receiverId;
    private String receiverNickname;
    private int userId;
    /**
     * Nested comments of the same type can be attached here. childComments uses a different
     * element type and has no setter.
     */
    private ArrayList<VideoCommentsBean> videoCommentsBeans;

    public int getChildCommentNum() {
        return childCommentNum;
    }

    public void setChildCommentNum(int childCommentNum) {
        this.childCommentNum = childCommentNum;
    }

    public List<CommentChildVO> getChildComments() {
        return childComments;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public int getParentCommendId() {
        return parentCommendId;
    }

    public void setParentCommendId(int parentCommendId) {
        this.parentCommendId = parentCommendId;
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public String getReceiverNickname() {
        return receiverNickname;
    }

    public int getUserId() {
        return userId;
    }

    public ArrayList<VideoCommentsBean> getVideoCommentsBeans() {
        return videoCommentsBeans;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through this
     * bean.
     */
    public void setVideoCommentsBeans(ArrayList<VideoCommentsBean> videoCommentsBeans) {
        this.videoCommentsBeans = videoCommentsBeans;
    }
}
