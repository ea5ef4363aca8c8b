package com.android.firmService.bean;

/**
 * Write-only: it has setters but no getters, so nothing here reads the values back.
 */
public class WalletTypeAddReq {

    private String account;
    private String realName;
    private String withdrawalType;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }
}
