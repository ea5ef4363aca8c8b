package com.android.firmService.bean;

/**
 * Same id and name as IndustriesBean, without imageUrl.
 */
public class IndustrySelectBean {

    private int industryId;
    private String industryName;

    public int getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }
}
