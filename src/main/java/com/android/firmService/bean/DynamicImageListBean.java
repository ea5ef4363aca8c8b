package com.android.firmService.bean;

/**
 * Write-only, with setters and no getters. Its values are read out only through serialization, for
 * example inside DynamicReleaseBean.images.
 */
public class DynamicImageListBean {

    private int height;
    private String url;
    private int width;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
