package com.android.firmService.bean;

/**
 * secretKey has no setter; it stays null unless filled by reflection.
 */
public class AliKeyLoginBean {

    private String secretKey;

    public String getSecretKey() {
        return secretKey;
    }
}
