package com.android.firmService.bean;

public class PoliciesBean {

    /**
     * policyId is a String here but an int in PoliciesHotBean.PoliciesDTO.
     */
    private String policyId;
    private String title;

    public String getPolicyId() {
        return policyId;
    }

    public String getTitle() {
        return title;
    }
}
