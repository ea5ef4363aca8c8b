package com.android.firmService.bean.net_bean;

/**
 * Read-only document entry. Unlike DocFavoritesListResp, downloadNum here is text rather than an
 * int.
 */
public class GetQualityDocListResp {

    private String collectionNum;
    private String coverUrl;
    private String documentName;
    private String downloadNum;
    private String id;
    private String lookNum;

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDownloadNum() {
        return downloadNum;
    }

    public String getId() {
        return id;
    }

    public String getLookNum() {
        return lookNum;
    }
}
