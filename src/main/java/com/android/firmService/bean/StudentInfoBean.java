package com.android.firmService.bean;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so one is computed from the class shape. Changing the
 * fields breaks reading older serialized copies.
 */
public class StudentInfoBean implements Serializable {

    private String certificateUrl;
    private String reason;
    private String schoolName;
    private int studentId;
    private String studentStatus;
    private boolean isCertification;

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getReason() {
        return reason;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public boolean isIsCertification() {
        return isCertification;
    }
}
