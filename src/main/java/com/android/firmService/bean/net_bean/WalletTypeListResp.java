/*
 * Describes one withdrawal way as strings (name, type, icon, id and account), plus a select flag
 * that starts false.
 */
package com.android.firmService.bean.net_bean;

public class WalletTypeListResp {

    private String withdrawalTypeName;
    private String withdrawalType;
    private String withdrawalTypeIcon;
    /**
     * Kept as a string, matching WalletReq and WalletTypeRemoveReq, so it copies into them without
     * conversion; WithdrawalWayBean holds this id as an int.
     */
    private String withdrawalWayId;
    private String account;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Declared after its accessors, which Java allows, and the explicit false is the same as the
     * default value of a boolean field.
     */
    private boolean isSelect = false;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getWithdrawalTypeIcon() {
        return withdrawalTypeIcon;
    }

    public void setWithdrawalTypeIcon(String withdrawalTypeIcon) {
        this.withdrawalTypeIcon = withdrawalTypeIcon;
    }

    public String getWithdrawalWayId() {
        return withdrawalWayId;
    }

    public void setWithdrawalWayId(String withdrawalWayId) {
        this.withdrawalWayId = withdrawalWayId;
    }

    public String getWithdrawalTypeName() {
        return withdrawalTypeName;
    }

    public void setWithdrawalTypeName(String withdrawalTypeName) {
        this.withdrawalTypeName = withdrawalTypeName;
    }

    public String getWithdrawalType() {
        return withdrawalType;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }
}
