package com.android.firmService.bean.net_bean;

/**
 * Product item. Only click is mutable. The rest is read-only.
 */
public class ProductListResp {

    private String coverImage;
    private String desc;
    private String h5ProductUrl;
    private String id;
    private String name;
    private String num;
    private String price;
    private String tips;
    private boolean click;
    /**
     * Accessor is isH5Product(). Defaults to false when unset.
     */
    private boolean isH5Product;

    public String getCoverImage() {
        return coverImage;
    }

    public String getDesc() {
        return desc;
    }

    public String getH5ProductUrl() {
        return h5ProductUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getTips() {
        return tips;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isH5Product() {
        return isH5Product;
    }
}
