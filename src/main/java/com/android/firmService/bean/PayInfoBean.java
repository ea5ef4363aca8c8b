package com.android.firmService.bean;

/**
 * Read-only, and every value is returned exactly as received. timestamp stays a String and is
 * never parsed here.
 */
public class PayInfoBean {

    private String appId;
    /**
     * integralNum is the only numeric field and defaults to 0 when absent.
     */
    private int integralNum;
    private String mchId;
    private String nonceStr;
    private String orderInfo;
    private String packages;
    private String prepayId;
    private String sign;
    private String timestamp;

    public String getAppId() {
        return appId;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPackages() {
        return packages;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
