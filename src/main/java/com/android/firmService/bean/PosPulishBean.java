/*
 * Carries a single medal image URL string, which is null until set and returned unchanged.
 */
package com.android.firmService.bean;

public class PosPulishBean {

    private String medalImageUrl;

    public String getMedalImageUrl() {
        return medalImageUrl;
    }

    public void setMedalImageUrl(String medalImageUrl) {
        this.medalImageUrl = medalImageUrl;
    }
}
