package com.android.firmService.widget;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 视频列表、详情和发布页指定的播放引擎。ExoPlayer 不在构建里，这里和默认引擎一样用
 * android.media.MediaPlayer 播放（网络地址和本地文件路径都可以）。
 */
public class JZMediaExo extends JZMediaSystem {

    /**
     * Behaves exactly as JZMediaSystem; all playback comes from the superclass.
     */
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
