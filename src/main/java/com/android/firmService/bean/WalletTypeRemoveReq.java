/*
 * Carries a single withdrawal-way id as a string, which stays null until its setter is called.
 */
package com.android.firmService.bean;

public class WalletTypeRemoveReq {

    private String withdrawalWayId;

    public String getWithdrawalWayId() {
        return withdrawalWayId;
    }

    public void setWithdrawalWayId(String withdrawalWayId) {
        this.withdrawalWayId = withdrawalWayId;
    }
}
