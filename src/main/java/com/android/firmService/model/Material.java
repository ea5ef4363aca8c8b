package com.android.firmService.model;

/**
 * Read-only: logo and time stay null unless filled from outside. time is a string.
 */
public class Material {

    private String logo;
    private String time;

    public String getLogo() {
        return logo;
    }

    public String getTime() {
        return time;
    }
}
