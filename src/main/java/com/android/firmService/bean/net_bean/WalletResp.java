package com.android.firmService.bean.net_bean;

/**
 * The balance is a string, so parse it before comparing or computing with it.
 */
public class WalletResp {

    private String balance;

    public String getBalance() {
        return balance;
    }
}
