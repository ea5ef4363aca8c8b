package com.android.firmService.bean.net_bean;

import java.util.List;

/**
 * A favourites/document item. downloadUrl, fileConver and name have setters but no getters, so
 * they can only be written here.
 */
public class DocFavoritesListResp {

    private List<String> bannerList;
    private String collectionNum;
    private String coverUrl;
    private String documentName;
    /**
     * downloadNum and score are primitive ints, which default to 0. The other counters are text,
     * which is null when absent.
     */
    private int downloadNum;
    private String fileSize;
    private String historyId;
    private String id;
    private String lookNum;
    private String nickName;
    private String price;
    private int score;
    private String sourceType;
    private String time;
    private String userUrl;
    /**
     * The field name carries the "is" prefix, so its accessor is isCollection() rather than
     * isIsCollection().
     */
    private boolean isCollection;
    private boolean isMember;
    private String downloadUrl;
    private String fileConver;
    private String name;

    public List<String> getBannerList() {
        return bannerList;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDocumentName() {
        return documentName;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getHistoryId() {
        return historyId;
    }

    public String getId() {
        return id;
    }

    public String getLookNum() {
        return lookNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTime() {
        return time;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileConver(String fileConver) {
        this.fileConver = fileConver;
    }

    public void setName(String name) {
        this.name = name;
    }
}
