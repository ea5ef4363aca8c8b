/*
 * Wraps a list of integer policy classify ids; the accessor pair uses the name
 * policyClassifiBeanList while the field is named policyClassifyIds.
 */
package com.android.firmService.bean;

import java.util.List;

public class PolicyClassifiUpDate {
    private List<Integer> policyClassifyIds;

    public List<Integer> getPolicyClassifiBeanList() {
        return policyClassifyIds;
    }

    public void setPolicyClassifiBeanList(List<Integer> policyClassifyIds) {
        this.policyClassifyIds = policyClassifyIds;
    }
}
