/*
 * Describes one withdrawal method: the account name, type code, icon and display name as strings,
 * plus an integer withdrawal way id.
 */
package com.android.firmService.bean;

public class WithdrawalWayBean {

    private String accountName;
    private String withdrawalType;
    private String withdrawalTypeIcon;
    private String withdrawalTypeName;
    /**
     * This id is an int here, while WalletReq and WalletTypeRemoveReq carry the same-named id as a
     * string. Moving it between them needs String.valueOf or Integer.parseInt, and parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private int withdrawalWayId;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getWithdrawalType() {
        return withdrawalType;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    public String getWithdrawalTypeIcon() {
        return withdrawalTypeIcon;
    }

    public void setWithdrawalTypeIcon(String withdrawalTypeIcon) {
        this.withdrawalTypeIcon = withdrawalTypeIcon;
    }

    public String getWithdrawalTypeName() {
        return withdrawalTypeName;
    }

    public void setWithdrawalTypeName(String withdrawalTypeName) {
        this.withdrawalTypeName = withdrawalTypeName;
    }

    public int getWithdrawalWayId() {
        return withdrawalWayId;
    }

    public void setWithdrawalWayId(int withdrawalWayId) {
        this.withdrawalWayId = withdrawalWayId;
    }
}
