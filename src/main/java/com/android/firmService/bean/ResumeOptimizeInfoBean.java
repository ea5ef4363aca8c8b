package com.android.firmService.bean;

import java.util.List;

public class ResumeOptimizeInfoBean {

    private String introImageUrl;
    /**
     * price is text, not a number, and is never parsed here.
     */
    private String price;
    private int productId;
    private String shareDescription;
    private String shareTitle;
    private String specificationImageUrl;
    private List<SpecificationsBean> specifications;

    public String getIntroImageUrl() {
        return introImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSpecificationImageUrl() {
        return specificationImageUrl;
    }

    /**
     * Returns the stored list itself, so calling setSelect on an element changes this bean's data.
     */
    public List<SpecificationsBean> getSpecifications() {
        return specifications;
    }
}
