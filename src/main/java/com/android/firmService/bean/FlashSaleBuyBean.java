package com.android.firmService.bean;

/**
 * winner defaults to false, so a missing flag reads as not winning.
 */
public class FlashSaleBuyBean {

    private String prizeImage;
    private String prizeName;
    private boolean winner;

    public String getPrizeImage() {
        return prizeImage;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public boolean isWinner() {
        return winner;
    }
}
