/*
 * Describes one prize as plain data: an int id, an image URL, a name, an integral cost and an
 * exchange status kept as text. Accessors pass values in and out unchanged; ints start at 0 and
 * strings at null until set.
 */
package com.android.firmService.bean;

public class IntegralPrizeListBean {

    private int prizeId;
    private String imageUrl;
    private String prizeName;
    private int integralNum;
    /**
     * The status is free text, and this class does not limit which values it may hold.
     */
    private String exchangeStatus;

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }
}
