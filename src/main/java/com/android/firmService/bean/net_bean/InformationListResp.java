package com.android.firmService.bean.net_bean;

public class InformationListResp {

    private String categoryName;
    private String coverImage;
    private String createTime;
    private String informationId;
    private int likeNum;
    private String pageUrl;
    private String previewContent;
    private String title;
    private boolean isLike;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInformationId() {
        return informationId;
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

    public String getPreviewContent() {
        return previewContent;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
