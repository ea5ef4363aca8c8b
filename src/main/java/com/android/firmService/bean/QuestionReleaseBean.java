package com.android.firmService.bean;

public class QuestionReleaseBean {

    /**
     * amount is text, not a number, and is never parsed here.
     */
    private String amount;
    private int id;

    public String getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }
}
