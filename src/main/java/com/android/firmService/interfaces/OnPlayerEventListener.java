/*
 * Listener for audio playback events: list update, track change, start, pause, publish time, and
 * cache and buffering progress, each through its own callback.
 */
package com.android.firmService.interfaces;

import com.android.firmService.bean.AudioListBean;

public interface OnPlayerEventListener {


    /**
     * 更新播放列表
     */
    void onMusicListUpdate();

    /**
     * 切换歌曲
     */
    void onChange(AudioListBean music);

    /**
     * 切换歌曲状态
     */
    void onPlayerStart();

    /**
     * 更新发布时间
     */
    void onPublish(long publishTime);

    /**
     * 播放/暂停
     */
    void onPlayrPause();

    /**
     * 切换播放实现进度
     */
    void onCacheUpdate(int progress);

    /**
     * 切换缓冲进度
     */
    void onBufferingUpdate(int percent);


}
