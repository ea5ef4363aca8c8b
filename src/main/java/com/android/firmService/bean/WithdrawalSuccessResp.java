/*
 * Holds one submit time as a string, returned exactly as it was set and null before that.
 */
package com.android.firmService.bean;

public class WithdrawalSuccessResp {

    private String submitTime;

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
}
