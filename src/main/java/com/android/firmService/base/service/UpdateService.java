/*
 * Downloads an update package from the "url" extra into Constant.FILE_DOWNLOAD, shows its progress
 * in a notification and launches the package installer when the download succeeds. A static
 * instance allows one download at a time, and a second start while it is set only shows a toast.
 * DownLoadManager progress callbacks update the notification directly, while success and failure
 * go through a Handler that replaces the notification and stops the service. onDestroy cancels the
 * download and clears the instance so that a later start can run.
 */
package com.android.firmService.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.android.firmService.base.update.DownLoadManager;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.Utils;
import com.sobot.chat.utils.ToastUtil;

import java.io.File;

public class UpdateService extends Service {

    private NotificationManager notificationManager;
    private Notification notification;
    private NotificationCompat.Builder builder = null;
    private PendingIntent pendingIntent;
    private static final int DOWN_OK = 1; //下载完成
    /**
     * Handler message codes: OnSuccess sends DOWN_OK and OnFailure sends DOWN_ERROR.
     */
    private static final int DOWN_ERROR = 0;
    private String down_url;//下载地址
    private String app_name;
    private File updateFile;

    /**
     * Non-null while a download is in progress; set in onStartCommand and cleared in onDestroy.
     */
    private static UpdateService instance;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A download is already running, so this request is ignored apart from the toast.
        if (instance != null) {
            ToastUtil.showToast(this, "正在更新，请稍后...");
            return super.onStartCommand(intent, flags, startId);
        }
        // A null intent, as the system delivers when it restarts a sticky service, carries no URL,
        // so the service stops itself.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        instance = this;
        app_name = Utils.getAppName(this);
        // The URL extra must be present: the file name is the text after its last "/", so a path
        // ending in "/app.apk" saves as app.apk.
        down_url = intent.getStringExtra("url");
        //下载文件夹不存在创建
        File file = new File(Constant.FILE_DOWNLOAD);
        if (!file.exists()) {
            file.mkdirs();
        }
        //下载文件
        updateFile = new File(Constant.FILE_DOWNLOAD, down_url.substring(down_url.lastIndexOf("/") + 1, down_url.length()));
        //如果已存在安装包，先删除
        if (updateFile.exists()) {
            // Any stale file with the same name is removed so the new download starts from an
            // empty file.
            updateFile.delete();
        }
        //创建通知栏
        createNotification();
        //开始下载
        downloadUpdateFile(down_url, updateFile);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建通知栏
     */

    public void createNotification() {
        // The notification starts at 0 of 100 and is ongoing, so the user cannot swipe it away
        // while the download runs.
        builder = new NotificationCompat.Builder(this).setSmallIcon(android.R.drawable.stat_sys_download)//小图标
                .setWhen(System.currentTimeMillis())
                .setTicker(app_name + "正在下载")
                .setContentTitle(app_name)
                .setContentText("0%")
                .setContentInfo("正在下载").setOngoing(true)
                .setProgress(100, 0, false);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8.0 and later a channel must exist before posting; this branch only attaches
        // it, and the first notify comes from the first progress callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0+ 以上适配
            String CHANNEL_ID = "0";
            String channelName = "channel_name";

            NotificationChannel chan = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(chan);
                builder.setChannelId(CHANNEL_ID);
                builder.build();
            }
        } else {
            notification = builder.build();
            // Id 0 is used for every notification this service posts, so each one replaces the
            // previous one.
            notificationManager.cancel(0);
            notificationManager.notify(0, notification);
        }
    }

    DownLoadManager downLoadManager;

    /**
     * 下载文件，并在通知栏显示进度
     *
     * @param updateFile
     */

    public void downloadUpdateFile(String down_url, File updateFile) {
        // Kept in a field so that onDestroy can cancel the transfer.
        downLoadManager = new DownLoadManager();
        downLoadManager.cancel();
        downLoadManager.download(down_url, updateFile, new DownLoadManager.DownLoadListener() {
            @Override
            public void progress(long progress, long total, float rate) {
                // rate is a fraction of 1, so 0.457 becomes int 45, shown both as "45%" and as
                // progress 45 of 100.
                notification = builder.setContentText(((int) (rate * 100)) + "%").setProgress(100, (int) (rate * 100), false).build();
                notificationManager.notify(0, notification);
            }

            @Override
            public void OnSuccess() {
                // Success and failure go through the Handler so that the notification change, the
                // activity start and stopSelf run on the main thread.
                handler.sendEmptyMessage(DOWN_OK);
            }

            @Override
            public void OnFailure(String msg) {
                handler.sendEmptyMessage(DOWN_ERROR);
            }
        });
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_OK://下载完成
                    //点击安装PendingIntent
                    notificationManager.cancel(0);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri apkUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android 24以上做的适配
                        apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.android.firmService.fileprovider", updateFile);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        apkUri = Uri.fromFile(updateFile);
                    }
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent, 0);
                    notification = new NotificationCompat.Builder(UpdateService.this).setAutoCancel(true).setContentTitle(app_name).setContentText("下载完成，点击安装").setSmallIcon(android.R.drawable.stat_sys_download_done).setContentIntent(pendingIntent).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).build();
                    notificationManager.notify(0, notification);
                    // The installer opens right away, while the notification also stays available
                    // so the user can reopen it later with a tap.
                    startActivity(intent);//直接打开安装界面
                    // stopSelf leads to onDestroy, which clears instance so that a later update
                    // can start.
                    stopSelf();
                    break;
                case DOWN_ERROR://下载失败
                    notificationManager.cancel(0);
                    notification = new NotificationCompat.Builder(UpdateService.this).setAutoCancel(true).setTicker("下载失败,请检查您的网络").setContentTitle(app_name).setContentText("下载失败,请检查您的网络").setSmallIcon(android.R.drawable.stat_sys_download_done).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).build();
                    notificationManager.notify(0, notification);
                    stopSelf();
                    break;
            }
        }
    };

    /**
     * Returns null when no download is running.
     */
    public static UpdateService getInstance() {
        return instance;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downLoadManager != null) {
            // Stops an unfinished transfer when the service goes away before the download
            // completes.
            downLoadManager.cancel();
        }
        instance = null;
    }
}
