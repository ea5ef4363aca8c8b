/*
 * Holds one user's integral summary as plain data: int counts, a rule text, a sign-in flag and a
 * list of per-day sign-in flags. Every accessor reads or writes its field directly with no checks.
 * Unset ints read 0, the flag reads false, and the strings and the list read null.
 */
package com.android.firmService.bean;

import java.util.List;

public class IntegralInfoBean {

    private int userId;
    private int integralNum;
    private String ruleDesc;
    private boolean isSignIn;
    private int continuousDay;
    private List<Boolean> weekSignInRecord;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    /**
     * Named isIsSignIn so that JavaBeans naming yields the property isSignIn, which matches the
     * field.
     */
    public boolean isIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(boolean isSignIn) {
        this.isSignIn = isSignIn;
    }

    public int getContinuousDay() {
        return continuousDay;
    }

    public void setContinuousDay(int continuousDay) {
        this.continuousDay = continuousDay;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<Boolean> getWeekSignInRecord() {
        return weekSignInRecord;
    }

    public void setWeekSignInRecord(List<Boolean> weekSignInRecord) {
        this.weekSignInRecord = weekSignInRecord;
    }
}
