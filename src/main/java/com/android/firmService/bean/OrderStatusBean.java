package com.android.firmService.bean;

/**
 * Mutable. click defaults to false until setClick is called, and id defaults to 0.
 */
public class OrderStatusBean {

    private String apiName;
    private String name;
    private boolean click;
    private int id;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setId(int id) {
        this.id = id;
    }
}
