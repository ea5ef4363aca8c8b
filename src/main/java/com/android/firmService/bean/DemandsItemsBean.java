/*
 * Holds one demand tag with its id, display name, a selection flag and a creation time, through
 * plain getters and setters with no logic.
 */
package com.android.firmService.bean;

//诉求类型标签
public class DemandsItemsBean {

    /**
     * demandItemId : 1
     * demandItemName : 诉求1
     * isSelect : 1
     * create_time : 1618578705687
     */

    private int demandItemId;
    private String demandItemName;
    /**
     * An int rather than a boolean; the sample shows 1, and this class attaches no meaning to any
     * value.
     */
    private int isSelect;
    /**
     * The sample key create_time differs from the field name, so the parser must map it for this
     * value to be set.
     */
    private long createTime;

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getDemandItemId() {
        return demandItemId;
    }

    public void setDemandItemId(int demandItemId) {
        this.demandItemId = demandItemId;
    }

    public String getDemandItemName() {
        return demandItemName;
    }

    public void setDemandItemName(String demandItemName) {
        this.demandItemName = demandItemName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
