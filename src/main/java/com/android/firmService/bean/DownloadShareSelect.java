package com.android.firmService.bean;

/**
 * fileSize is a String, not a number, so parse it before comparing sizes. select is the only
 * boolean and defaults to false.
 */
public class DownloadShareSelect {

    private String createTime;
    private String fileConver;
    private String fileId;
    private String fileName;
    private String fileSize;
    private String fileSuffix;
    private String fileUrl;
    private String id;
    private boolean select;
    private String downloadType;
    private String fileType;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFileConver() {
        return fileConver;
    }

    public void setFileConver(String fileConver) {
        this.fileConver = fileConver;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * downloadType, fileType and userId have setters but no getters. Nothing in this class reads
     * them back, although reflective serialization still includes them.
     */
    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
