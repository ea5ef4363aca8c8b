package com.android.firmService.bean.net_bean;

/**
 * categoryId and categoryName have setters, but name does not. name can only hold a value assigned
 * outside the setters.
 */
public class CategoryListResp {

    private String categoryId;
    private String categoryName;
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getName() {
        return name;
    }
}
