package com.android.firmService.bean;

public class TaxaTionBean {

    private String imageUrl;
    /**
     * The id field is named policyId here, not taxId as in TaxRevenusBean.
     */
    private int policyId;
    /**
     * publishTime and pv are both held as text.
     */
    private String publishTime;
    private String pv;
    private String sourceSite;
    private String title;
    private String typeName;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPv() {
        return pv;
    }

    public String getSourceSite() {
        return sourceSite;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }
}
