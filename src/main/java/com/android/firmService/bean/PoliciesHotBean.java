package com.android.firmService.bean;

import java.util.List;

public class PoliciesHotBean {

    private List<PoliciesDTO> policies;
    private String time;

    /**
     * Returns the stored list itself, possibly null. time is kept as text.
     */
    public List<PoliciesDTO> getPolicies() {
        return policies;
    }

    public String getTime() {
        return time;
    }

    public static class PoliciesDTO {
        private int policyId;
        private String title;

        public int getPolicyId() {
            return policyId;
        }

        public String getTitle() {
            return title;
        }
    }
}
