package com.android.firmService.bean;

/**
 * Holds only an image name. It has no setter, so it cannot be changed through this class.
 */
public class VideoDataBean {

    private String imageName;

    public String getImageName() {
        return imageName;
    }
}
