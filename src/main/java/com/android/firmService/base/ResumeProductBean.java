package com.android.firmService.base;

/**
 * No setters or constructor, so fields are only filled by reflection; otherwise strings stay null
 * and productId 0.
 */
public class ResumeProductBean {

    private String orderNo;
    private int productId;
    private String productName;
    private String resumeProductStatus;
    private String specImageUrl;
    private String specName;

    public String getOrderNo() {
        return orderNo;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getResumeProductStatus() {
        return resumeProductStatus;
    }

    public String getSpecImageUrl() {
        return specImageUrl;
    }

    public String getSpecName() {
        return specName;
    }
}
