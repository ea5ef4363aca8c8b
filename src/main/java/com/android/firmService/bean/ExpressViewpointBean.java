package com.android.firmService.bean;

/**
 * Counts default to 0. viewpointStatus is a String and is null when absent.
 */
public class ExpressViewpointBean {

    private int opposeNum;
    private int supportNum;
    private String viewpointStatus;

    public int getOpposeNum() {
        return opposeNum;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public String getViewpointStatus() {
        return viewpointStatus;
    }
}
