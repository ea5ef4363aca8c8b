/*
 * Holds a withdrawal amount and a withdrawal-way id, both as strings, behind plain getters and
 * setters, and each stays null until its setter is called.
 */
package com.android.firmService.bean;

public class WalletReq {
    private String withdrawalAmount;
    private String withdrawalWayId;

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalWayId() {
        return withdrawalWayId;
    }

    public void setWithdrawalWayId(String withdrawalWayId) {
        this.withdrawalWayId = withdrawalWayId;
    }
}
