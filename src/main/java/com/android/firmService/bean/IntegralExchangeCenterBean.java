/*
 * Holds one points-exchange order with its number, image address, title, completion flag and
 * exchange time, using plain accessors and no logic.
 */
package com.android.firmService.bean;

public class IntegralExchangeCenterBean {

    /**
     * orderNo : 7410530231861350910
     * orderTitle : 标题
     * isComplete : true
     * exchangeTime : 1349-69-52 23-35-18
     */

    private long orderNo;
    private String imageUrl;
    private String orderTitle;
    private boolean isComplete;
    private long exchangeTime;

    /**
     * orderNo needs a long: the 19-digit sample 7410530231861350910 exceeds the int range but
     * stays below Long.MAX_VALUE, 9223372036854775807.
     */
    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    /**
     * The accessor pair for the field isComplete is isIsComplete and setIsComplete.
     */
    public boolean isIsComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public long getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }
}
