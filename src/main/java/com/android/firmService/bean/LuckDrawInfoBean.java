package com.android.firmService.bean;

import java.util.List;

/**
 * drawNum defaults to 0 when absent. winners may be null rather than an empty list.
 */
public class LuckDrawInfoBean {

    private int drawNum;
    private String ruleDesc;
    private List<WinnersBean> winners;

    public int getDrawNum() {
        return drawNum;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public List<WinnersBean> getWinners() {
        return winners;
    }

    public static class WinnersBean {
        private String phone;
        private String prizeName;

        public String getPhone() {
            return phone;
        }

        public String getPrizeName() {
            return prizeName;
        }
    }
}
