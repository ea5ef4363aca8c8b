/*
 * Holds a resource id and a type name, both as strings; the type is kept as text, so no enum check
 * happens here.
 */
package com.android.firmService.bean.net_bean;

public class AddUninterstedReq {

    private String resourceId;
    private String uninterestedTypeEnum;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getUninterestedTypeEnum() {
        return uninterestedTypeEnum;
    }

    public void setUninterestedTypeEnum(String uninterestedTypeEnum) {
        this.uninterestedTypeEnum = uninterestedTypeEnum;
    }
}
