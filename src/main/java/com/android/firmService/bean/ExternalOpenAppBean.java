package com.android.firmService.bean;

/**
 * Read-only. type is a primitive, so a missing value reads as 0 and cannot be told apart from an
 * explicit 0.
 */
public class ExternalOpenAppBean {

    private String detailId;
    private String openUrl;
    private String titleName;
    private int type;

    public String getDetailId() {
        return detailId;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getType() {
        return type;
    }
}
