package com.android.firmService.bean.net_bean;

/**
 * Read-only pair of download location and file name.
 */
public class DownloadResp {

    private String downloadUrl;
    private String fileName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
