package com.android.firmService.bean;

import java.util.List;

/**
 * Every field has a setter. The list is spelled childen in the field and both accessors, so keep
 * that spelling consistent.
 */
public class GroupBean {

    private List<ChildBean> childen;
    private int typeId;
    private String typeName;

    public List<ChildBean> getChilden() {
        return childen;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through here.
     */
    public void setChilden(List<ChildBean> childen) {
        this.childen = childen;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
