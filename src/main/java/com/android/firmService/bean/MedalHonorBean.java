/*
 * Holds a rule text and three int medal counts, speak, topic and clan topic, each read and written
 * directly and 0 until set.
 */
package com.android.firmService.bean;

//勋章荣誉
public class MedalHonorBean {
    private String ruleDesc;
    private int speakMedalNum;//发言勋章数量
    private int topicMedalNum;
    /**
     * The three counts are kept apart, and no total is stored or computed here. They share their
     * names with the per-type counts in MeadalHonorTopBean.AllSortBean.
     */
    private int clanTopicMedalNum;

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public int getClanTopicMedalNum() {
        return clanTopicMedalNum;
    }

    public void setClanTopicMedalNum(int clanTopicMedalNum) {
        this.clanTopicMedalNum = clanTopicMedalNum;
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
}
