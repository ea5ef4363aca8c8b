package com.android.firmService.bean;

/**
 * A single keyword, which is null when absent.
 */
public class KeyWordBean {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
