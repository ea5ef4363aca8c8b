/*
 * Holds one flash-sale record: purchase time as text, whether it won, the prize name and a status
 * description. The boolean's accessors are isIsWinner and setIsWinner, so code looking for
 * isWinner() or getIsWinner() will not find them.
 */
package com.android.firmService.bean;

public class FlashSaleRecordBean {

    /**
     * buyTime : 6350-75-3 78:26:57
     * isWinner : false
     * prizeName : name
     * statusDesc : 未中奖
     */

    private String buyTime;
    private boolean isWinner;
    private String prizeName;
    private String statusDesc;

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public boolean isIsWinner() {
        return isWinner;
    }

    public void setIsWinner(boolean isWinner) {
        this.isWinner = isWinner;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }
}
