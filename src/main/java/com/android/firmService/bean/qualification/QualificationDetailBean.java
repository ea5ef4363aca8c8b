package com.android.firmService.bean.qualification;

import java.util.List;

/**
 * Read-only qualification details. comUrls, territories and urls can be null rather than empty
 * when never filled, so check them before iterating. Every other field is a String that may also
 * be null.
 */
public class QualificationDetailBean {

    private String businessLicenseUrl;
    private String comDesc;
    private String comName;
    private List<String> comUrls;
    private String desc;
    private String idNum;
    private String idPrefixUrl;
    private String idSuffixUrl;
    private String name;
    private String reason;
    private List<String> territories;
    private String url;
    private List<String> urls;

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public String getComDesc() {
        return comDesc;
    }

    public String getComName() {
        return comName;
    }

    public List<String> getComUrls() {
        return comUrls;
    }

    public String getDesc() {
        return desc;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIdPrefixUrl() {
        return idPrefixUrl;
    }

    public String getIdSuffixUrl() {
        return idSuffixUrl;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getTerritories() {
        return territories;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getUrls() {
        return urls;
    }
}
