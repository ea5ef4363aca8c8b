package com.android.firmService.bean;

/**
 * Read-only. A missing prizeId reads as 0, the same as an explicit 0.
 */
public class LuckDrawResultBean {

    private String imageUrl;
    private int prizeId;
    private String prizeName;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }
}
