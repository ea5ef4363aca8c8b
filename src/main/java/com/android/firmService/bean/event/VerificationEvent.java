package com.android.firmService.bean.event;

/**
 * No setters, so json and type cannot be set through this class.
 */
public class VerificationEvent {

    private String json;
    private int type;

    public String getJson() {
        return json;
    }

    public int getType() {
        return type;
    }
}
