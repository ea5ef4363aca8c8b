package com.android.firmService.bean;

public class PolicyClassifiBean {

    private int itemType;
    /**
     * Integer, so it may be null, and unboxing it to int then throws NullPointerException.
     */
    private Integer policyClassifyId;
    private String policyClassifyName;
    /**
     * Has no setter, so selected stays false unless set reflectively.
     */
    private boolean selected;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Integer getPolicyClassifyId() {
        return policyClassifyId;
    }

    public String getPolicyClassifyName() {
        return policyClassifyName;
    }

    public void setPolicyClassifyName(String policyClassifyName) {
        this.policyClassifyName = policyClassifyName;
    }

    public boolean isSelected() {
        return selected;
    }
}
