/*
 * Holds a policy count, a refresh time as text and a list of PoliciesBean entries, with plain
 * accessors.
 */
package com.android.firmService.bean;

import java.util.List;

public class HomePoliciesBean {
    private int policyNumber;            // 政策总数
    private String time;                          // 政策帖子刷新时间
    private List<PoliciesBean> policies;

    /**
     * The accessors are named PoliciesBean while the field is policies; the list is returned as
     * stored, without copying.
     */
    public List<PoliciesBean> getPoliciesBean() {
        return policies;
    }

    public void setPoliciesBean(List<PoliciesBean> policies) {
        this.policies = policies;
    }

    public int getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(int policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
