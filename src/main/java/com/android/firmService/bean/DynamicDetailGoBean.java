package com.android.firmService.bean;

/**
 * type is a primitive int, so a missing value reads as 0, not null.
 */
public class DynamicDetailGoBean {

    private String detailId;
    private int type;

    public String getDetailId() {
        return detailId;
    }

    public int getType() {
        return type;
    }
}
