/*
 * Carries the results of a video edit: a float rotation, a long duration, a video path and a photo
 * string, each passed through the accessors unchanged.
 */
package com.android.firmService.bean;

public class VideoEditEvent {
    /**
     * The rotation is kept as a float and is not brought into any range here.
     */
    private float rotate;
    private long videoTime;//视频时长
    private String videoPath;
    private String videoPhoto;//现场图片

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPhoto() {
        return videoPhoto;
    }

    public void setVideoPhoto(String videoPhoto) {
        this.videoPhoto = videoPhoto;
    }
}
