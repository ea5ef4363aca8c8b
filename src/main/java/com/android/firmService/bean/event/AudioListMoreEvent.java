package com.android.firmService.bean.event;

public class AudioListMoreEvent {

    private int bannerAudioId;
    /**
     * categoryId and userId are boxed and may be null. bannerAudioId, pageNum and type default to
     * 0.
     */
    private Integer categoryId;
    private String keyWords;
    private int pageNum;
    /**
     * pageSize has a getter but no setter, so it stays 0 unless written directly.
     */
    private int pageSize;
    private int type;
    private Integer userId;
    private boolean more;

    public int getBannerAudioId() {
        return bannerAudioId;
    }

    public void setBannerAudioId(int bannerAudioId) {
        this.bannerAudioId = bannerAudioId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
