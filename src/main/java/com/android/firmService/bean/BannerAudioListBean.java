package com.android.firmService.bean;

import java.util.List;

/**
 * Pairs one page of audio items with pageNum; the list may be null.
 */
public class BannerAudioListBean {

    private List<AudioListBean> audioListBeanList;
    private int pageNum;

    public List<AudioListBean> getAudioListBeanList() {
        return audioListBeanList;
    }

    public int getPageNum() {
        return pageNum;
    }
}
