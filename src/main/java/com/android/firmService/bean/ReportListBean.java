package com.android.firmService.bean;

public class ReportListBean {

    private int typeId;
    private String typeName;
    /**
     * select is the only mutable field. typeId and typeName have no setters.
     */
    private boolean select;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
