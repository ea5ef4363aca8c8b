package com.android.firmService.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用 OkHttp 把文件下载到 Constant.FILE_DOWNLOAD，回调在子线程
 */
public class MyFIle {
    private final DownloadFileLister lister;

    public interface DownloadFileLister {
        void onDownloadSuccess(String url, String filePath);

        void onDownloadError(String msg);
    }

    public MyFIle(DownloadFileLister lister) {
        this.lister = lister;
    }

    /**
     * Joins by plain string concatenation, so Constant.FILE_DOWNLOAD must end with a separator to
     * match the path that downloadFile writes to.
     */
    public static boolean fileIsExists(String fileName) {
        return new File(Constant.FILE_DOWNLOAD + fileName).exists();
    }

    /**
     * Both callbacks run on the pool thread, not the main thread, so UI work in them must be
     * posted back. An existing file with the same name is overwritten.
     */
    public void downloadFile(final String url, final String fileName) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                File dir = new File(Constant.FILE_DOWNLOAD);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                Request request = new Request.Builder().url(url).build();
                // A new OkHttpClient is created for each download. try-with-resources closes the
                // response even on the early error return.
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        lister.onDownloadError("下载失败");
                        return;
                    }
                    try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                    }
                    lister.onDownloadSuccess(url, file.getAbsolutePath());
                } catch (Exception e) {
                    // Removes any partly written file so that a later fileIsExists check does not
                    // treat it as complete.
                    file.delete();
                    lister.onDownloadError("下载失败");
                }
            }
        });
    }
}
