package com.android.firmService.bean;

/**
 * Read-only. policyTypeId stays 0 and policyTypeName null until set reflectively.
 */
public class PoliciesTypesBean {

    private int policyTypeId;
    private String policyTypeName;

    public int getPolicyTypeId() {
        return policyTypeId;
    }

    public String getPolicyTypeName() {
        return policyTypeName;
    }
}
