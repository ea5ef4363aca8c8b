package com.android.firmService.bean.net_bean;

import com.android.firmService.bean.CommentChildVO;

import java.util.List;

/**
 * The outer class declares no members of its own. Only the nested CommentsBean holds data.
 */
public class QuestionsCommentsListResp {

    /**
     * Static nested, with read-only comment fields.
     */
    public static class CommentsBean {

        /**
         * May be null. The getter returns the same list instance.
         */
        private List<CommentChildVO> childComments;
        private String content;
        private String createTime;
        private String headImage;
        private String nickname;

        public List<CommentChildVO> getChildComments() {
            return childComments;
        }

        public String getContent() {
            return content;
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
    }
}
