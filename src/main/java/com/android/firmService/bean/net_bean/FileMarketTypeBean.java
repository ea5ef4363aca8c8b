package com.android.firmService.bean.net_bean;

/**
 * Built on the client through setters rather than read-only.
 */
public class FileMarketTypeBean {

    private String apiFileType;
    /**
     * color and imgId are primitive ints that read 0 until set.
     */
    private int color;
    private String fileTypeName;
    private int imgId;
    private boolean click;
    /**
     * Has a setter but no getter, so nothing here reads it back.
     */
    private int fileTypeId;

    public String getApiFileType() {
        return apiFileType;
    }

    public void setApiFileType(String apiFileType) {
        this.apiFileType = apiFileType;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }
}
