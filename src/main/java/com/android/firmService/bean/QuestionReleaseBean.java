package com.android.firmService.bean;

public class QuestionReleaseBean {

    private String amount;
    private String id;

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }
}
