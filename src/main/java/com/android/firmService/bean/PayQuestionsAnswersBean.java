package com.android.firmService.bean;

import java.util.List;

/**
 * Read-only. answer and canAnswer default to false, and lists to null, when never set.
 */
public class PayQuestionsAnswersBean {

    private List<AnswersBean> answers;
    private String date;
    private String name;
    private String title;
    private String url;
    private List<String> urls;
    private int userId;
    private boolean answer;
    private boolean canAnswer;

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAnswer() {
        return answer;
    }

    public boolean isCanAnswer() {
        return canAnswer;
    }

    public static class AnswersBean {
        private String content;
        private String date;
        private int id;
        /**
         * like is a count and isLike a flag. The two are set independently and can disagree.
         */
        private int like;
        private boolean isLike;
        private String name;
        private String url;
        private int userId;

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public int getLike() {
            return like;
        }

        public boolean isLike() {
            return isLike;
        }

        /**
         * This overload writes the isLike flag, while setLike(int) writes the like count. Passing
         * true or 3 picks different fields.
         */
        public void setLike(boolean like) {
            isLike = like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getUserId() {
            return userId;
        }
    }
}
