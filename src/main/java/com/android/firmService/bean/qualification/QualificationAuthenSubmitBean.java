/*
 * Holds one qualification authentication submission as plain mutable properties. The personal side
 * has name, ID number, ID image URLs, head image, description and region; the company side has
 * name, description, licence URL and image URLs. Each getter returns its field unchanged and each
 * setter stores its argument without checks, so empty or null values pass straight through.
 */
package com.android.firmService.bean.qualification;

public class QualificationAuthenSubmitBean {
    private String businessLicenseUrl;

    private String comDesc;

    private String comName;

    /**
     * Held as a single String, not a list. If it carries several URLs, callers decide their
     * separator, since this class never splits or joins it.
     */
    private String comUrls;

    private String desc;//个人描述

    private String headUrl;

    /**
     * Boxed Integer, so an unset id stays null rather than 0. Unboxing a null id into an int would
     * throw a NullPointerException.
     */
    private Integer id;

    private String idNum;

    private String idPrefixUrl;

    private String idSuffixUrl;

    private String name;

    private String territories;//地区名称 北京市/上海市

    /**
     * Like comUrls, this is a plain String whose format this class never inspects.
     */
    private String urls;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdPrefixUrl() {
        return idPrefixUrl;
    }

    public void setIdPrefixUrl(String idPrefixUrl) {
        this.idPrefixUrl = idPrefixUrl;
    }

    public String getIdSuffixUrl() {
        return idSuffixUrl;
    }

    public void setIdSuffixUrl(String idSuffixUrl) {
        this.idSuffixUrl = idSuffixUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTerritories() {
        return territories;
    }

    public void setTerritories(String territories) {
        this.territories = territories;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getComDesc() {
        return comDesc;
    }

    public void setComDesc(String comDesc) {
        this.comDesc = comDesc;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComUrls() {
        return comUrls;
    }

    public void setComUrls(String comUrls) {
        this.comUrls = comUrls;
    }
}
