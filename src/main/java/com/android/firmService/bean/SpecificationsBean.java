package com.android.firmService.bean;

public class SpecificationsBean {

    /**
     * Both prices are text and are never parsed here. Only select is mutable.
     */
    private String memberPrice;
    private String name;
    private String price;
    private boolean select;

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
