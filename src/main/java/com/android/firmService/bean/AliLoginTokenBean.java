package com.android.firmService.bean;

/**
 * Only closestatus can be set in code; token is filled by reflection or stays null.
 */
public class AliLoginTokenBean {

    private int closestatus;
    private String token;

    public int getClosestatus() {
        return closestatus;
    }

    public void setClosestatus(int closestatus) {
        this.closestatus = closestatus;
    }

    public String getToken() {
        return token;
    }
}
