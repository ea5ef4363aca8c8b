package com.android.firmService.bean;

/**
 * exchangeTime is a long, unlike the String times elsewhere, and defaults to 0 when absent.
 */
public class InvitationExchangeRecordBean {

    private long exchangeTime;
    private String productImage;
    private String productTitle;

    public long getExchangeTime() {
        return exchangeTime;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductTitle() {
        return productTitle;
    }
}
