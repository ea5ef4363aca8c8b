package com.android.firmService.bean;

/**
 * integralNum and stockNum are Strings, so parse them before comparing. The field and getter are
 * both spelled imageUr and must stay matching.
 */
public class IntegalPrizeDetailBean {

    private String exchangeStatus;
    private String imageUr;
    private String integralNum;
    private String prizeDesc;
    private String prizeName;
    private String stockNum;

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public String getImageUr() {
        return imageUr;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getStockNum() {
        return stockNum;
    }
}
