package com.android.firmService.bean;

public class UpdataVersionBean {

    private String description;
    private String downloadUrl;
    private String lastVersion;
    private String questionnaireUrl;
    private String registerBagUrl;
    private String serviceQrCodeUrl;
    private String shareLink;
    /**
     * update is a String, not a boolean, so compare its text rather than testing it as a flag.
     */
    private String update;
    /**
     * versionNo is boxed and may be null. Unboxing a null into an int throws NullPointerException.
     */
    private Integer versionNo;

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public String getRegisterBagUrl() {
        return registerBagUrl;
    }

    public String getServiceQrCodeUrl() {
        return serviceQrCodeUrl;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getUpdate() {
        return update;
    }

    public Integer getVersionNo() {
        return versionNo;
    }
}
