package com.android.firmService.bean;

public class VideosTypeBean {

    private int classifyId;
    private String classifyName;
    /**
     * isSelect is an int, not a boolean, and reads 0 when unset.
     */
    private int isSelect;

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
