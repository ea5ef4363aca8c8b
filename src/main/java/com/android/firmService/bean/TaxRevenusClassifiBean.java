package com.android.firmService.bean;

/**
 * Read-only. taxClassifyId stays 0 and the strings null until set reflectively.
 */
public class TaxRevenusClassifiBean {

    private String description;
    private int taxClassifyId;
    private String taxClassifyName;

    public String getDescription() {
        return description;
    }

    public int getTaxClassifyId() {
        return taxClassifyId;
    }

    public String getTaxClassifyName() {
        return taxClassifyName;
    }
}
