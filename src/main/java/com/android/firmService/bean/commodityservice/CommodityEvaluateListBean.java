package com.android.firmService.bean.commodityservice;

/**
 * Read-only from outside. date is kept as a String and is not parsed here.
 */
public class CommodityEvaluateListBean {

    private String content;
    private String date;
    private String mobile;
    private int num;
    private String url;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNum() {
        return num;
    }

    public String getUrl() {
        return url;
    }
}
