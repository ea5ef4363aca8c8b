/*
 * Holds one shortcut entry with its id, name, image address, jump target, type and creation time,
 * using plain accessors with no logic.
 */
package com.android.firmService.bean;

public class DiamondsBean {

    /**
     * diamond_id : 1
     * diamond_name : 我的收藏
     * jump_url : {}
     * diamond_type : 1
     * create_time : 1618578705687
     */

    private int diamondId;
    private String diamondName;
    private String imageUrl;
    /**
     * Declared as Object because the sample value is a JSON object, so callers must check the
     * runtime type before casting whatever the parser placed here.
     */
    private Object jumpUrl;
    /**
     * A String although the sample shows a number, so comparisons must use text such as "1".
     */
    private String diamondType;
    private long createTime;

    public int getDiamondId() {
        return diamondId;
    }

    public void setDiamondId(int diamondId) {
        this.diamondId = diamondId;
    }

    public String getDiamondName() {
        return diamondName;
    }

    public void setDiamondName(String diamondName) {
        this.diamondName = diamondName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(Object jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getDiamondType() {
        return diamondType;
    }

    public void setDiamondType(String diamondType) {
        this.diamondType = diamondType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
