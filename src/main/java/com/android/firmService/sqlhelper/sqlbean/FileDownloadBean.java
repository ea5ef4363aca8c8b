package com.android.firmService.sqlhelper.sqlbean;

import java.io.Serializable;

/**
 * Serializable, so it can be put into an Intent or Bundle as a whole. Every field is a String, and
 * any field is null until set.
 */
public class FileDownloadBean implements Serializable {

    /**
     * Times and sizes are kept as text. Nothing in this class parses or checks them.
     */
    private String createTime;
    private String downloadType;
    private String fileConver;
    private String fileId;
    private String fileImageUrl;
    private String fileName;
    private String fileSize;
    private String fileSuffix;
    private String fileType;
    private String fileUrl;
    /**
     * id and fileId are separate fields; setting one never changes the other.
     */
    private String id;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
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

    public String getFileImageUrl() {
        return fileImageUrl;
    }

    public void setFileImageUrl(String fileImageUrl) {
        this.fileImageUrl = fileImageUrl;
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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
