package com.android.firmService.bean;

/**
 * Read-only. All five values are returned as received, and none is checked for null.
 */
public class StsBean {

    private String accessKeyId;
    private String accessKeySecret;
    private String bucket;
    private String endpoint;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
