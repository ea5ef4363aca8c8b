package com.android.firmService.bean;

/**
 * Read-only, with the same comName, name and url as EvaluateLookBean and nothing more.
 */
public class EvaluateToBean {

    private String comName;
    private String name;
    private String url;

    public String getComName() {
        return comName;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
