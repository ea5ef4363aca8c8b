/*
 * Carries a list of video items together with a page number and a current position, passed along
 * as one object.
 */
package com.android.firmService.bean.event;

import com.android.firmService.bean.VideoListBean;

import java.util.List;

public class VideoDetailListEvent {

    /**
     * The getter and setter share this one list reference, so a receiver that edits the list also
     * changes the sender's list.
     */
    private List<VideoListBean> videoListBeanList;
    private int pageNum;
    private int mCurrentPosition;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    public void setmCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    public List<VideoListBean> getVideoListBeanList() {
        return videoListBeanList;
    }

    public void setVideoListBeanList(List<VideoListBean> videoListBeanList) {
        this.videoListBeanList = videoListBeanList;
    }
}
