package com.android.firmService.bean.net_bean;

/**
 * One wallet change entry. changeAmount and changeAfterAmount are strings, so parse both before
 * doing any arithmetic.
 */
public class WalletDetailResp {

    private String changeAfterAmount;
    private String changeAmount;
    private String changeTime;
    private String title;
    private String tradeNo;
    private String tradeType;

    public String getChangeAfterAmount() {
        return changeAfterAmount;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeType() {
        return tradeType;
    }
}
