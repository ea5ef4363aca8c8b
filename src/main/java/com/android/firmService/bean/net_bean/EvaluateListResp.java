package com.android.firmService.bean.net_bean;

/**
 * Read-only evaluation entry.
 */
public class EvaluateListResp {

    private String content;
    private String date;
    private String mobile;
    /**
     * Boxed Integer that may be null, unlike the text fields beside it.
     */
    private Integer num;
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

    public Integer getNum() {
        return num;
    }

    public String getUrl() {
        return url;
    }
}
