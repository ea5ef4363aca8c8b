package com.android.firmService.bean;

import java.util.List;

public class CommentMessageDetailBean {

    /**
     * May be null when absent; each child carries its own ids and times.
     */
    private List<ChildCommentsBean> childComments;
    /**
     * A String here, while a child's createTime is a long.
     */
    private String createTime;
    private String headImage;
    private String nickname;
    private String pageUrl;
    private String parentCommentContent;
    private int parentCommentId;
    private int resourceId;
    private String resourceType;
    private int userId;

    public List<ChildCommentsBean> getChildComments() {
        return childComments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getParentCommentContent() {
        return parentCommentContent;
    }

    public int getParentCommentId() {
        return parentCommentId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public int getUserId() {
        return userId;
    }

    public static class ChildCommentsBean {
        private String content;
        private long createTime;
        private String headImage;
        private String nickname;
        /**
         * Integer, so it can be null even though userId is an int.
         */
        private Integer receiverId;
        private String receiverNickname;
        private int userId;
        /**
         * commentId and parentCommendId have setters but no getters; nothing in this class reads
         * them back.
         */
        private int commentId;
        private int parentCommendId;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getNickname() {
            return nickname;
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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setParentCommendId(int parentCommendId) {
            this.parentCommendId = parentCommendId;
        }
    }
}
