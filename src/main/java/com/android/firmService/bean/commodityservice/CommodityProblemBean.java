package com.android.firmService.bean.commodityservice;

import java.util.List;

public class CommodityProblemBean {

    /**
     * count is a String, not a number.
     */
    private String count;
    private String name;
    /**
     * questions is never initialized here and may be null.
     */
    private List<QuestionsBean> questions;
    private String url;

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public String getUrl() {
        return url;
    }

    public static class QuestionsBean {
        private String answer;
        private String question;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }
    }
}
