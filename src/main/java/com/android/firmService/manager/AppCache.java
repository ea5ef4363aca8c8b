package com.android.firmService.manager;

import com.android.firmService.base.service.PlayService;
import com.android.firmService.bean.AudioListBean;

import java.util.ArrayList;
import java.util.List;

// 全局缓存：播放服务与播放列表
public class AppCache {
    /**
     * Null until setPlayService is called.
     */
    private static PlayService mPlayService;
    /**
     * One list for the whole process. Callers all get this same instance, and it is never
     * replaced.
     */
    private static final List<AudioListBean> mMusicList = new ArrayList<>();

    public static PlayService getPlayService() {
        return mPlayService;
    }

    public static void setPlayService(PlayService playService) {
        mPlayService = playService;
    }

    public static List<AudioListBean> getMusicList() {
        return mMusicList;
    }
}
