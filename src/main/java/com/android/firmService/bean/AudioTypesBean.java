package com.android.firmService.bean;

/**
 * No setters; categoryId stays 0 and categoryName null unless filled by reflection.
 */
public class AudioTypesBean {

    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
