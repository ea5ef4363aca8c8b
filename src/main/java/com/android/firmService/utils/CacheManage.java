package com.android.firmService.utils;

import android.app.Application;

import java.io.File;

// 一键登录页背景资源的本地缓存目录
public class CacheManage {
    private final File cacheDir;

    public CacheManage(Application application) {
        cacheDir = new File(application.getCacheDir(), "authpage");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Only builds a path inside authpage; it neither creates nor checks the file.
     */
    public File getCacheFile(String fileName) {
        return new File(cacheDir, fileName);
    }
}
