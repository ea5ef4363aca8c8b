package com.android.firmService.bean;

public class SkillCertificationBean {

    /**
     * The status is free text, and nothing here limits it to fixed values.
     */
    private String certificationStatus;

    public String getCertificationStatus() {
        return certificationStatus;
    }
}
