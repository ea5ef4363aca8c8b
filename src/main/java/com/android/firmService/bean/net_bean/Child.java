package com.android.firmService.bean.net_bean;

/**
 * id and name are read-only. click is the one field callers may change.
 */
public class Child {

    private String id;
    private String name;
    /**
     * Defaults to false when unset.
     */
    private boolean click;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
