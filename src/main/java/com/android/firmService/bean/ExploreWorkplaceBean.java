package com.android.firmService.bean;

/**
 * h5Product and h5ProductUrl are independent. Nothing here ties a true flag to a non-null URL, so
 * check both.
 */
public class ExploreWorkplaceBean {

    private String coverUrl;
    private String h5ProductUrl;
    private int productId;
    private String productName;
    private boolean h5Product;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getH5ProductUrl() {
        return h5ProductUrl;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isH5Product() {
        return h5Product;
    }
}
