package com.android.firmService.bean;

import java.util.List;

/**
 * Outgoing payload with setters only. images is stored by reference, not copied.
 */
public class DynamicReleaseBean {

    private String content;
    private List<DynamicImageListBean> images;
    private String title;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<DynamicImageListBean> images) {
        this.images = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
