/*
 * Holds a medal ranking view: the current user's head image, name, medal count and sort position,
 * a rule text, and a list of AllSortBean entries for ranked users. The outer and nested classes
 * are both plain data with direct accessors. Any ordering or totals come from whoever fills them,
 * because nothing here sorts the list or sums the per-type medal counts.
 */
package com.android.firmService.bean;

import java.util.List;

public class MeadalHonorTopBean {

    private String myHeadImage;
    private String ruleDesc;
    private int myMedalNum;
    /**
     * mySort is stored as given and is not computed from allSort.
     */
    private int mySort;
    private String myName;
    /**
     * The list reference is stored and returned as is, so edits made through getAllSort change
     * this bean's list; it stays null until setAllSort.
     */
    private List<AllSortBean> allSort;

    public String getMyHeadImage() {
        return myHeadImage;
    }

    public void setMyHeadImage(String myHeadImage) {
        this.myHeadImage = myHeadImage;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public int getMyMedalNum() {
        return myMedalNum;
    }

    public void setMyMedalNum(int myMedalNum) {
        this.myMedalNum = myMedalNum;
    }

    public int getMySort() {
        return mySort;
    }

    public void setMySort(int mySort) {
        this.mySort = mySort;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public List<AllSortBean> getAllSort() {
        return allSort;
    }

    public void setAllSort(List<AllSortBean> allSort) {
        this.allSort = allSort;
    }

    /**
     * Being a static nested class, it can be built without an outer instance. Each entry carries
     * one ranked user's display data, three separate medal counts and a sort value.
     */
    public static class AllSortBean {

        private String headImage;
        private String nickname;
        private int speakMedalNum;
        private int topicMedalNum;
        private int clanTopicMedalNum;
        private int sort;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getSpeakMedalNum() {
            return speakMedalNum;
        }

        public void setSpeakMedalNum(int speakMedalNum) {
            this.speakMedalNum = speakMedalNum;
        }

        public int getTopicMedalNum() {
            return topicMedalNum;
        }

        public void setTopicMedalNum(int topicMedalNum) {
            this.topicMedalNum = topicMedalNum;
        }

        public int getClanTopicMedalNum() {
            return clanTopicMedalNum;
        }

        public void setClanTopicMedalNum(int clanTopicMedalNum) {
            this.clanTopicMedalNum = clanTopicMedalNum;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
