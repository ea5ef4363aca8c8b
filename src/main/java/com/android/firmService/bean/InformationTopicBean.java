/*
 * Holds one special topic: cover image, page address, publish time and id. publishTime is stored
 * as a long, unlike the text shown in the sample, and this class does no parsing or conversion.
 */
package com.android.firmService.bean;

public class InformationTopicBean {

    /**
     * coverImage :
     * pageUrl :
     * publishTime : 5544-34-77 15:28:9
     * specialId : 0
     */

    private String coverImage;
    private String pageUrl;
    private long publishTime;
    private int specialId;

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }
}
