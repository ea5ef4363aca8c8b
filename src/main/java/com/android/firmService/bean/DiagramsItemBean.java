/*
 * Holds one diagram entry: ids, title, image addresses, source, a view count pv and a creation
 * time. Every field is public and also has a getter and setter, so direct writes and the accessors
 * share the same values.
 */
package com.android.firmService.bean;

public class DiagramsItemBean {

    /**
     * createTime is a String here, unlike the long creation times in other beans, so callers
     * compare or format it as text. None of the accessors copy or check their values.
     */
    public String contentImage;
    public String createTime;
    public int diagramId;
    public int diagramTypeId;
    public String headImage;
    public int pv;
    public String smallHeadImage;
    public String source;
    public String title;

    public String getContentImage() {
        return contentImage;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDiagramId() {
        return diagramId;
    }

    public void setDiagramId(int diagramId) {
        this.diagramId = diagramId;
    }

    public int getDiagramTypeId() {
        return diagramTypeId;
    }

    public void setDiagramTypeId(int diagramTypeId) {
        this.diagramTypeId = diagramTypeId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public String getSmallHeadImage() {
        return smallHeadImage;
    }

    public void setSmallHeadImage(String smallHeadImage) {
        this.smallHeadImage = smallHeadImage;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
