package com.android.firmService.bean.net_bean;

/**
 * Fully mutable information item. Every field has both getter and setter.
 */
public class InformationListResp {

    private String categoryName;
    private String coverImage;
    private String createTime;
    private String informationId;
    /**
     * Primitive int that stays 0 when unset. Adjust it together with isLike so the count and the
     * flag agree.
     */
    private int likeNum;
    private String pageUrl;
    private String previewContent;
    private String title;
    /**
     * The setter is setLike and the getter is isLike(), both mapping to this field.
     */
    private boolean isLike;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPreviewContent() {
        return previewContent;
    }

    public void setPreviewContent(String previewContent) {
        this.previewContent = previewContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
