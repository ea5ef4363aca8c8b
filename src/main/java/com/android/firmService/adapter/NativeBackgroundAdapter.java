package com.android.firmService.adapter;

import android.content.Context;

import com.android.firmService.utils.CacheManage;
import com.android.firmService.utils.SharedPreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

/**
 * 一键登录页的原生背景：在线程池里把 assets 里的背景文件复制到缓存目录，路径存在 key 下
 */
public class NativeBackgroundAdapter {

    public NativeBackgroundAdapter(CacheManage cacheManage, ExecutorService executor, Context context, String key, String assetName) {
        // The copy runs on the executor, so the constructor returns before the file or the
        // preference exist.
        executor.execute(() -> {
            File file = cacheManage.getCacheFile(assetName);
            // An existing cache file is reused without copying, and only its path is stored again.
            if (!file.exists()) {
                try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    // The loop copies in 8 KB chunks until read returns -1 at end of stream.
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    // The partial file is removed so a later run copies again. In that case the
                    // key is not written.
                    file.delete();
                    return;
                }
            }
            SharedPreferencesUtils.setParam(context, key, file.getPath());
        });
    }
}
