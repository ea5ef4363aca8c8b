/*
 * Pairs a policy classify id with its name, both as strings, so the id is kept as text rather than
 * a number. Accessors assign and return them unchanged.
 */
package com.android.firmService.bean;

public class PolicyClassiBottomBean {
    private String policyClassifyId;
    private String policyClassifyName;

    public String getPolicyClassifyId() {
        return policyClassifyId;
    }

    public void setPolicyClassifyId(String policyClassifyId) {
        this.policyClassifyId = policyClassifyId;
    }

    public String getPolicyClassifyName() {
        return policyClassifyName;
    }

    public void setPolicyClassifyName(String policyClassifyName) {
        this.policyClassifyName = policyClassifyName;
    }
}
