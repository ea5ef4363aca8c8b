/*
 * Downloads one URL into a local file with OkHttp on a new thread and reports to a
 * DownLoadListener by posting Messages to a Handler. The thread executes the stored Call, records
 * the body length in totalLength and copies the body through writeFile into a
 * ProgressRandomAccessFile. That file's write() counts bytes and posts throttled progress messages
 * and, once the full length is reached, a success message. Listener, call and totalLength belong
 * to the manager, so a new download replaces the previous one's values.
 */
package com.android.firmService.base.update;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadManager {
    DownLoadListener downLoadListener;
    private final int BUFFER_SIZE = 8192;
    /**
     * Set once at construction and never reset, so speed is averaged from manager creation, not
     * from the start of the download.
     */
    private long mPreviousTime = System.currentTimeMillis();
    /**
     * OkHttp reports -1 for an unknown length, which keeps progress at 0.
     */
    private long totalLength = 0;

    OkHttpClient okHttpClient = null;
    Call call = null;

    public DownLoadManager() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url 下载连接
     * @param target  存储目录   保存带文件名字
     * @param downLoadListener // 使用接口回调下载情况
     */
    public void download(final String url, final File target, DownLoadListener downLoadListener) {
        // A null or empty URL returns without any callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.downLoadListener = downLoadListener;

        Request request = new Request.Builder().url(url).build();
        call = okHttpClient.newCall(request);
        /**
         * 使用新线程下载
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Mode "rw" creates the target if it is absent and keeps its existing bytes,
                    // while the counters still start at 0.
                    ProgressRandomAccessFile progressRAF = new ProgressRandomAccessFile(target, "rw", 0);
                    //获取数据源
                    Response response = call.execute();
                    // A non-2xx status is turned into an exception so the catch below reports it
                    // as a failure.
                    if (!response.isSuccessful()) {
                        response.close();
                        progressRAF.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    //获取总大小
                    totalLength = response.body().contentLength();
                    //从数据源获取inputStream
                    InputStream inputStream = response.body().byteStream();
                    //写到file
                    writeFile(inputStream, progressRAF);
                    // An unknown length never yields progress 1 in write(), so success is sent
                    // here after the copy finishes.
                    if (totalLength <= 0) {
                        //长度未知时在写完后回调成功
                        handler.sendEmptyMessage(2);
                    }
                } catch (Exception e) {
                    // Also reached after cancel(), when OkHttp throws from execute or from the
                    // body read.
                    e.printStackTrace();
                    //失败回调接口
                    Message message = new Message();
                    message.what = 3;
                    message.obj = "下载失败，" + e.getMessage();
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
     * that thread needs a Looper, and listener calls run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 carries a ProgressInfo, 2 means success and 3 carries error text; other codes
            // are ignored.
            switch (msg.what) {
                case 1:
                    ProgressInfo info = (ProgressInfo) msg.obj;
                    //长度
                    downLoadListener.progress(info.getDownloadLength(), info.getNetworkSpeed(), info.getProgress());
                    break;
                case 2:
                    //下载成功
                    downLoadListener.OnSuccess();
                    break;
                case 3:
                    String errMsg = (String) msg.obj;
                    downLoadListener.OnFailure(errMsg);
                    break;
            }
        }
    };

    /**
     * Returns the number of bytes copied, or -1 for null arguments; otherwise it closes the file
     * and both streams in finally, printing close errors instead of throwing them.
     */
    private int writeFile(InputStream inputStream, RandomAccessFile progressRAF) throws IOException {

        if (null == inputStream || null == progressRAF) {
            return -1;
        }
        int totalByteCount = 0;
        int byteCount = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, BUFFER_SIZE);
        try {
            //跳到写入文件的末尾 开始写
            progressRAF.seek(progressRAF.length());
            while ((byteCount = bufferedInputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                //写
                progressRAF.write(buffer, 0, byteCount);
                //下载的大小
                totalByteCount += byteCount;
            }

        } finally {
            try {
                //关流
                progressRAF.close();
                if (null != bufferedInputStream) {
                    bufferedInputStream.close();
                }
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return totalByteCount;
    }

    /**
     * Counts written bytes and posts progress and success messages, using the manager's
     * totalLength, mPreviousTime and handler.
     */
    private final class ProgressRandomAccessFile extends RandomAccessFile {

        private long lastDownloadLength = 0L;
        private long curDownloadLength = 0L;
        private long lastRefreshUiTime;

        public ProgressRandomAccessFile(File file, String mode, long lastDownloadLength) throws FileNotFoundException {
            super(file, mode);
            this.lastDownloadLength = lastDownloadLength;
            lastRefreshUiTime = System.currentTimeMillis();
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            super.write(buffer, offset, count);

            //下载长度
            lastDownloadLength += count;
            curDownloadLength += count;
            //计算网速
            long networkSpeed = getNetworkSpeed();
            //获取当前下载进度
            float progress = totalLength > 0 ? lastDownloadLength * 1.0f / totalLength : 0;
            //每500毫秒刷新一次ui
            long curTime = System.currentTimeMillis();
            long refreshTime = curTime - lastRefreshUiTime;

            // At most one progress message is sent per 500 ms; writes in between only update the
            // counters.
            if (refreshTime >= 500) {
                Message message = new Message();
                message.what = 1;
                ProgressInfo progressInfo = new ProgressInfo();
                progressInfo.setDownloadLength(lastDownloadLength);
                progressInfo.setNetworkSpeed(networkSpeed);
                progressInfo.setProgress(progress);
                message.obj = progressInfo;
                handler.sendMessage(message);

                lastRefreshUiTime = System.currentTimeMillis();
            }
            // Exact float test: with totalLength 16384, the write that reaches 16384 bytes gives
            // 1.0f and sends success.
            if (progress == 1) {
                //下载进度为100%时
                handler.sendEmptyMessage(2);
            }
        }

        //按已用秒数（至少1秒）计算平均网速
        private long getNetworkSpeed() {
            // For example, 300000 bytes after 2500 ms gives 2 seconds and 150000 bytes per second;
            // under 1000 ms the divisor is 1.
            long seconds = (System.currentTimeMillis() - mPreviousTime) / 1000;
            if (seconds == 0) {
                seconds += 1;
            }
            return curDownloadLength / seconds;
        }
    }

    /**
     * 取消下载请求
     */
    public void cancel() {
        // Clearing the field makes a repeated cancel() do nothing.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * Carries one progress snapshot to the handler in Message.obj.
     */
    class ProgressInfo {
        //当前下载的长度
        private long downloadLength;
        //当前下载速度
        private long networkSpeed;
        //当前下载进度
        private float progress;

        public long getDownloadLength() {
            return downloadLength;
        }

        public void setDownloadLength(long downloadLength) {
            this.downloadLength = downloadLength;
        }

        public long getNetworkSpeed() {
            return networkSpeed;
        }

        public void setNetworkSpeed(long networkSpeed) {
            this.networkSpeed = networkSpeed;
        }

        public float getProgress() {
            return progress;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }

    /**
     * Called on the handler's thread; progress is bytes counted over totalLength, and 0 when the
     * length is unknown.
     */
    public interface DownLoadListener {
        void OnSuccess();

        void progress(long downloadSize, long networkSpeed, float progress);

        void OnFailure(String msg);
    }
}
