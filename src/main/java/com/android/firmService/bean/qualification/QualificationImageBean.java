package com.android.firmService.bean.qualification;

/**
 * Mutable image entry. delete is false until setDelete(true) is called.
 */
public class QualificationImageBean {

    private String imageUrl;
    private boolean delete;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
