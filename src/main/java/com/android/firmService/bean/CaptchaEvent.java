package com.android.firmService.bean;

/**
 * Plain event holder; type is an int with no fixed set of values here.
 */
public class CaptchaEvent {

    private int type;
    private String validate;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
