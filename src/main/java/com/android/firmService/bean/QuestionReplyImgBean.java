package com.android.firmService.bean;

/**
 * Mutable. path, type and url are set independently, so one may be null while the others are set.
 */
public class QuestionReplyImgBean {

    private String path;
    private String type;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
