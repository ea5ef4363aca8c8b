package com.android.firmService.bean.memberrights;

import java.math.BigDecimal;

public class CommodityAgainPayBean {

    private String comType;
    private String orderNo;
    /**
     * payAmount is a BigDecimal, so the amount stays exact. orderNo stays a String.
     */
    private BigDecimal payAmount;
    private String taxpayerType;

    public String getComType() {
        return comType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getTaxpayerType() {
        return taxpayerType;
    }
}
