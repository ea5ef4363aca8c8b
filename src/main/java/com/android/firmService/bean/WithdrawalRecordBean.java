/*
 * Holds one withdrawal record: an integer id, plus an amount, a status code, a status text, a
 * withdrawal time and an update time, all as strings.
 */
package com.android.firmService.bean;

public class WithdrawalRecordBean {

    private String updateTime;
    private String withdrawalAmount;
    private int withdrawalRecordId;
    /**
     * The status code and its description are separate fields, and nothing here keeps the two in
     * step.
     */
    private String withdrawalStatus;
    private String withdrawalStatusDesc;

    /**
     * These accessors come before their field, which Java allows because a field is visible from
     * anywhere in its class, so declaration order does not matter.
     */
    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public void setWithdrawalTime(String withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }

    private String withdrawalTime;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public int getWithdrawalRecordId() {
        return withdrawalRecordId;
    }

    public void setWithdrawalRecordId(int withdrawalRecordId) {
        this.withdrawalRecordId = withdrawalRecordId;
    }

    public String getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public String getWithdrawalStatusDesc() {
        return withdrawalStatusDesc;
    }

    public void setWithdrawalStatusDesc(String withdrawalStatusDesc) {
        this.withdrawalStatusDesc = withdrawalStatusDesc;
    }
}
