package com.android.firmService.bean.net_bean;

/**
 * typeId and typeName are read-only. Only click can be changed.
 */
public class FeedbackTypeResp {

    private String typeId;
    private String typeName;
    private boolean click;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
