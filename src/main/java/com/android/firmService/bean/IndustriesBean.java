package com.android.firmService.bean;

/**
 * Read-only. A missing industryId reads as 0 and cannot be distinguished from a real 0.
 */
public class IndustriesBean {

    private String imageUrl;
    private int industryId;
    private String industryName;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }
}
