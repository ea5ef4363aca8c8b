package com.android.firmService.bean;

import java.util.List;

public class OverviewBean {

    private List<DiagramsItemBean> diagrams;
    private int typeId;
    private String typeName;

    /**
     * Returns the stored list itself, possibly null, so changes made by callers are shared.
     */
    public List<DiagramsItemBean> getDiagrams() {
        return diagrams;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
