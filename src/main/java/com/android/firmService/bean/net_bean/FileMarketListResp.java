package com.android.firmService.bean.net_bean;

/**
 * Read-only file market entry.
 */
public class FileMarketListResp {

    private String coverUrl;
    private String describe;
    private String fileName;
    private String id;
    private String name;
    private String type;
    private String url;
    /**
     * Accessor is isPolicy(). Defaults to false when unset.
     */
    private boolean isPolicy;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPolicy() {
        return isPolicy;
    }
}
