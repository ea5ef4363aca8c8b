package com.android.firmService.bean.net_bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Question detail with one embedded answer. It is read-only.
 */
public class QuestionsAnswerDetailResp {

    private String answerNum;
    private String createTime;
    /**
     * May be null. Callers must check it before reading any answer field.
     */
    private QuestionAnswerListVO questionAnswerListVO;
    private String questionContent;
    private String questionId;
    /**
     * The getter returns this same list, so callers' changes affect the bean.
     */
    private ArrayList<String> questionImages;
    private String questionLikeNum;
    private String questionTypeName;
    private String questionUserHead;
    private String questionUserId;
    private String questionUserName;
    private String shareLink;
    /**
     * isFavorite and questionIsLike default to false.
     */
    private boolean isFavorite;
    private boolean questionIsLike;

    public String getAnswerNum() {
        return answerNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public QuestionAnswerListVO getQuestionAnswerListVO() {
        return questionAnswerListVO;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public ArrayList<String> getQuestionImages() {
        return questionImages;
    }

    public String getQuestionLikeNum() {
        return questionLikeNum;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public String getQuestionUserHead() {
        return questionUserHead;
    }

    public String getQuestionUserId() {
        return questionUserId;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public String getShareLink() {
        return shareLink;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The field already includes "Is", giving the doubled accessor name isQuestionIsLike().
     */
    public boolean isQuestionIsLike() {
        return questionIsLike;
    }

    /**
     * Static nested answer view. All its counters are text.
     */
    public static class QuestionAnswerListVO {

        private String answerContent;
        private String answerId;
        /**
         * May be null. The getter returns the same list instance.
         */
        private ArrayList<String> answerImages;
        private String commentNum;
        private String createTime;
        private String followStatus;
        private String likeNum;
        private String userHead;
        private String userId;
        private String userNickname;
        /**
         * Defaults to false. Its accessor is isAnswerIsLike().
         */
        private boolean answerIsLike;

        public String getAnswerContent() {
            return answerContent;
        }

        public String getAnswerId() {
            return answerId;
        }

        public ArrayList<String> getAnswerImages() {
            return answerImages;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFollowStatus() {
            return followStatus;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public boolean isAnswerIsLike() {
            return answerIsLike;
        }
    }
}
