package com.android.firmService.bean;

/**
 * Read-only. testTime is a String, not a parsed time. The three image URLs are separate fields,
 * and any of them may be null.
 */
public class MbtiRecordBean {

    private String cardImageUrl;
    private String resultCode;
    private String resultImageUrl;
    private String shareImageUrl;
    private String testTime;

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultImageUrl() {
        return resultImageUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getTestTime() {
        return testTime;
    }
}
