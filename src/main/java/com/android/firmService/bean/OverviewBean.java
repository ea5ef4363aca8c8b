package com.android.firmService.bean;

import java.util.List;

public class OverviewBean {

    private List<DiagramsItemBean> diagrams;
    private String typeId;
    private String typeName;

    public List<DiagramsItemBean> getDiagrams() {
        return diagrams;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
