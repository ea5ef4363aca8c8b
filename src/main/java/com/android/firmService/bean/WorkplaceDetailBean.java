package com.android.firmService.bean;

import java.util.List;

/**
 * Read-only from outside, since no field has a setter.
 */
public class WorkplaceDetailBean {

    private String detailsImageUrl;
    private int productId;
    private String shareDescription;
    private String shareTitle;
    private String specificationImageUrl;
    /**
     * SpecificationsBean is used without an import, so it must be a class in this same package.
     */
    private List<SpecificationsBean> specifications;

    public String getDetailsImageUrl() {
        return detailsImageUrl;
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

    public List<SpecificationsBean> getSpecifications() {
        return specifications;
    }
}
