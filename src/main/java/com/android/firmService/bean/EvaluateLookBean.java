package com.android.firmService.bean;

/**
 * Read-only. num is an int defaulting to 0. Every other field, including date, stays a String as
 * received.
 */
public class EvaluateLookBean {

    private String comName;
    private String content;
    private String date;
    private String name;
    private int num;
    private String url;
    private String userName;
    private String userUrl;

    public String getComName() {
        return comName;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUrl() {
        return userUrl;
    }
}
