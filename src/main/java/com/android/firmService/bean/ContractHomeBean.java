package com.android.firmService.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and the nested ChildCategoriesBean is Serializable too. It has to stay that way,
 * or serializing a parent with a non-empty childCategories list fails.
 */
public class ContractHomeBean implements Serializable {

    private int categoryId;
    private String categoryName;
    private List<ChildCategoriesBean> childCategories;
    private String imageUrl;
    /**
     * click is the only writable field on either level. It defaults to false, and a parent's flag
     * is not tied to its children's.
     */
    private boolean click;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ChildCategoriesBean> getChildCategories() {
        return childCategories;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public static class ChildCategoriesBean implements Serializable {
        private int categoryId;
        private String categoryName;
        private boolean click;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
