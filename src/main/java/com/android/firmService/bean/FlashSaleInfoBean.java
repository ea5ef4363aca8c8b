/*
 * Holds the state of one flash-sale activity. It keeps status code and text, reservation and
 * purchase time windows, counts, points cost, prize details, rule text, share addresses and a list
 * of WinnersBean winners. It stores values only; nothing here parses times, checks status or
 * computes odds. Most fields have their description in the comment on the line below them.
 */
package com.android.firmService.bean;

import java.util.List;

public class FlashSaleInfoBean {
    /**
     * The status and all four time fields are Strings, so codes compare as text, such as
     * "2".equals(getActivityStatus()), and callers must parse times in the stated pattern.
     */
    private String activityStatus;
    //活动状态 1:活动已开始 未开始 2:进行中 3:配图已结束 4:幸运儿公布 5:活动已结束
    private String activityStatusDesc;
    //活动状态描述
    private String appointmentEndTime;
    //预约结束时间(格式为：yyyyMM-dd HH:mm:ss)
    private int appointmentNum;
    //已预约人数（-1代表从来没有进行过活动，0-*代表实际预约人数）
    private String appointmentStartTime;
    //预约开始时间(格式为：yyyyMM-dd HH:mm:ss)
    private String buyEndTime;
    //抢购结束时间(格式为：yyyyMM-dd HH:mm:ss)
    private String buyStartTime;
    //抢购开始时间(格式为：yyyyMM-dd HH:mm:ss)
    private int consumeIntegralNum;
    //抢购资格消耗积分数
    private int flashSaleId;
    //秒杀活动ID
    private String lastWinningRecordImage;
    //上期中奖的记录
    private int minimumAppointmentNum;
    //最小可访问的列表长度（仅指惊喜嘉宾列表：winners）
    private String prizeImage;
    //图片地址
    private String prizeIntro;
    //奖品图文介绍
    private String prizeName;
    //奖品名称
    private int prizeNum;
    //奖品数量 预约成功2人以上时，用于计算算中概率用

    public String getLastWinningRecordImage() {
        return lastWinningRecordImage;
    }

    public void setLastWinningRecordImage(String lastWinningRecordImage) {
        this.lastWinningRecordImage = lastWinningRecordImage;
    }

    /**
     * sharePageUrl is declared further down, after these accessors, which Java allows.
     */
    public String getSharePageUrl() {
        return sharePageUrl;
    }

    public void setSharePageUrl(String sharePageUrl) {
        this.sharePageUrl = sharePageUrl;
    }

    /**
     * sharePageUrl and sharePosterUrl have no description, and both are stored as given.
     */
    private String sharePageUrl;
    /**
     * Only the text is stored; by the formula in the comment below, 200 reservations and 4 prizes
     * would read as 1/(200/4) = 1/50.
     */
    private String ruleDesc;
    //规则介绍(格式：中奖概率=1/(已预约人数/ 奖品数量))
    private String sharePosterUrl;
    /**
     * The setter keeps the given list reference, and the getter returns it as is, null included.
     */
    private List<WinnersBean> winners;
    //惊喜嘉宾列表（中奖当期则不取该字段）


    public int getConsumeIntegralNum() {
        // The points a purchase qualification costs, held as a plain int with no range check.
        return consumeIntegralNum;
    }

    public void setConsumeIntegralNum(int consumeIntegralNum) {
        this.consumeIntegralNum = consumeIntegralNum;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityStatusDesc() {
        return activityStatusDesc;
    }

    public void setActivityStatusDesc(String activityStatusDesc) {
        this.activityStatusDesc = activityStatusDesc;
    }

    public String getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public int getAppointmentNum() {
        // Per the field's comment, -1 and 0 mean different things, so a check for no reservations
        // must not treat them alike.
        return appointmentNum;
    }

    public void setAppointmentNum(int appointmentNum) {
        this.appointmentNum = appointmentNum;
    }

    public String getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(String appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public String getBuyEndTime() {
        return buyEndTime;
    }

    public void setBuyEndTime(String buyEndTime) {
        this.buyEndTime = buyEndTime;
    }

    public String getBuyStartTime() {
        return buyStartTime;
    }

    public void setBuyStartTime(String buyStartTime) {
        this.buyStartTime = buyStartTime;
    }

    public int getFlashSaleId() {
        return flashSaleId;
    }

    public void setFlashSaleId(int flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public int getMinimumAppointmentNum() {
        // Stored as given; this class does not apply it to the winners list.
        return minimumAppointmentNum;
    }

    public void setMinimumAppointmentNum(int minimumAppointmentNum) {
        this.minimumAppointmentNum = minimumAppointmentNum;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public void setPrizeImage(String prizeImage) {
        this.prizeImage = prizeImage;
    }

    public String getPrizeIntro() {
        return prizeIntro;
    }

    public void setPrizeIntro(String prizeIntro) {
        this.prizeIntro = prizeIntro;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeNum() {
        // Divisor in the rule formula; no division happens here, so a zero value is passed on
        // unchanged.
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getSharePosterUrl() {
        return sharePosterUrl;
    }

    public void setSharePosterUrl(String sharePosterUrl) {
        this.sharePosterUrl = sharePosterUrl;
    }

    public List<WinnersBean> getWinners() {
        return winners;
    }

    public void setWinners(List<WinnersBean> winners) {
        this.winners = winners;
    }

    /**
     * Static, so instances need no enclosing FlashSaleInfoBean; each holds a purchase time and a
     * phone value, both as strings.
     */
    public static class WinnersBean {
        /**
         * buyTime : 7918-60-7 76:6f:42
         */

        private String buyTime;
        private String phone;

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
