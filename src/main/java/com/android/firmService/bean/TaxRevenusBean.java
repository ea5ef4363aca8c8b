package com.android.firmService.bean;

public class TaxRevenusBean {

    private String imageUrl;
    private String publishTime;
    /**
     * pv and publishTime are text. Numeric use needs parsing, which throws on malformed values.
     */
    private String pv;
    private String sourceSite;
    private int taxId;
    private String title;
    private String typeName;
    /**
     * showImage defaults to false when never set.
     */
    private boolean showImage;

    public String getImageUrl() {
        return imageUrl;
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

    public int getTaxId() {
        return taxId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isShowImage() {
        return showImage;
    }
}
