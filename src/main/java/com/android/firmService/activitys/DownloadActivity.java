/*
 * Starts DownloadManager downloads from three buttons, cancels the latest one from a fourth, and
 * reports their state on screen. Each start enqueues a request and stores its id in the static
 * mDownloadId. Only the button for the download without a notification also starts the mRefresh
 * poll. That poll queries the id through mHandler every second and writes progress and details
 * into pb_download and tv_notify. Cancel and onDestroy remove the pending poll. The two static
 * receivers read mDownloadId and write to the static tv_download and tv_notify, so they reach
 * whichever instance last ran onCreate.
 */
package com.android.firmService.activitys;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.firmService.R;
import com.android.firmService.utils.Utils;

import java.util.HashMap;

public class DownloadActivity extends Activity implements View.OnClickListener{
    private static final String TAG = "DownloadActivity";

    private DownloadManager mDownloadManager;
    private ConnectivityManager mConnectMgr;
    /**
     * Static so the nested receivers can compare broadcast ids with it. It holds the id of the
     * last enqueued request and is 0 until the first enqueue in the process.
     */
    private static long mDownloadId;
    private Button btn_download_notify_apk;
    private Button btn_download_notify_jpg;
    private Button btn_download_without_notify;
    private Button btn_cancel;
    /**
     * Static and set in onCreate, so the static receivers can write to the screen without holding
     * a reference to the activity.
     */
    private static TextView tv_download;
    private static TextView tv_notify;
    private ProgressBar pb_download;

    private Uri mApkUri = Uri.parse("https://downloads.example/documents/202103081555412_610.ppt");
    private Uri mJpgUri = Uri.parse("http://c.hiphotos.baidu.com/news/q%3D100/sign=b8e532c9ee50352ab76121086343fb1a/9c16fdfaaf51f3de3699841a93eef01f3a2979a0.jpg");
    /**
     * These are relative paths given to setDestinationInExternalFilesDir with a null type, so each
     * file lands under the app's external files directory at this path inside the Download folder.
     */
    private String mApkDir = Environment.DIRECTORY_DOWNLOADS + "/alipay.apk";
    private String mJpgDir = Environment.DIRECTORY_DOWNLOADS + "/news.jpg";
    /**
     * Maps DownloadManager status codes to the labels shown in the details text; it is filled in
     * onCreate for the five status codes.
     */
    private HashMap<Integer,String> mStatusMap = new HashMap<Integer,String>();

    /**
     * Created during activity construction on the main thread, so mRefresh runs there and may
     * touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Polls the tracked download once a second, shows its progress and details, and reposts itself
     * until progress reaches the bar's maximum or the download succeeds or fails.
     */
    private Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            // The query is limited to the one stored id. If that download no longer exists, the
            // cursor is empty, nothing is shown, and only the repost below runs.
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(new long[] {mDownloadId});
            Cursor cursor = mDownloadManager.query(query);
            boolean complete = false;
            if (cursor.moveToFirst()) {
                while (true) {
                    int fileNameIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                    int fileUriIdx = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE);
                    int fileSizeIdx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                    int bytesDLIdx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                    int statusIdx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    // Multiplying before dividing keeps precision in long arithmetic. With a
                    // maximum of 100, 250 of 1000 bytes gives 100*250/1000 = 25, whereas dividing
                    // first would give 0.
                    int progress = (int) (pb_download.getMax() * cursor.getLong(bytesDLIdx) / cursor.getLong(fileSizeIdx));
                    pb_download.setVisibility(View.VISIBLE);
                    pb_download.setProgress(progress);
                    int status = cursor.getInt(statusIdx);
                    // A failed or successful status ends polling even when progress is below the
                    // maximum.
                    if (status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_SUCCESSFUL) {
                        complete = true;
                    }
                    // With no local file name yet, the row skips the details text, but progress is
                    // already drawn and complete may already be set from the status above.
                    if (cursor.getString(fileNameIdx) == null) {
                        break;
                    }
                    // The details text is built one line at a time, each format call putting the
                    // text so far in front of the new line.
                    String info = String.format("%s文件路径：%s\n","",cursor.getString(fileNameIdx));
                    info = String.format("%s媒体类型：%s\n",info,cursor.getString(fileUriIdx));
                    info = String.format("%s文件总大小：%d\n",info,cursor.getLong(fileSizeIdx));
                    info = String.format("%s已下载大小：%d\n",info,cursor.getLong(bytesDLIdx));
                    info = String.format("%s下载进度：%d%%\n",info,progress);
                    info = String.format("%s下载状态：%s\n",info,mStatusMap.get(cursor.getInt(statusIdx)));
                    tv_notify.setVisibility(View.VISIBLE);
                    tv_notify.setText(info);
                    // Progress also stops the polling when it equals the maximum exactly; a removed
                    // download never reaches it, so polling goes on until cancel or destroy
                    // removes the callback.
                    if (progress == pb_download.getMax()) {
                        complete = true;
                    }
                    // The loop ends at the last row; moveToNext runs only when another row exists.
                    if (cursor.isLast()) {
                        break;
                    }
                    cursor.moveToNext();
                }
            }
            cursor.close();
            // Reposting this same Runnable keeps a single chain; removeCallbacks(mRefresh) on
            // cancel or destroy is the only other place that stops it.
            if (!complete){
               mHandler.postDelayed(this,1000);
           }
           }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        mConnectMgr  = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        btn_download_notify_apk = findViewById(R.id.btn_download_notify_apk);
        btn_download_notify_jpg = findViewById(R.id.btn_download_notify_jpg);
        btn_download_without_notify = findViewById(R.id.btn_download_without_notify);
        btn_cancel = findViewById(R.id.btn_cancel);
        tv_download = findViewById(R.id.tv_download);
        tv_notify = findViewById(R.id.tv_notify);
        pb_download = findViewById(R.id.pb_download);
        pb_download = findViewById(R.id.pb_download);

        btn_download_notify_apk.setOnClickListener(this);
        btn_download_notify_jpg.setOnClickListener(this);
        btn_download_without_notify.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        mStatusMap.put(DownloadManager.STATUS_PENDING, "挂起");
        mStatusMap.put(DownloadManager.STATUS_RUNNING, "运行中");
        mStatusMap.put(DownloadManager.STATUS_PAUSED,"暂停");
        mStatusMap.put(DownloadManager.STATUS_SUCCESSFUL, "成功");
        mStatusMap.put(DownloadManager.STATUS_FAILED, "失败");
    }

    @Override
    protected void onDestroy() {
        // Removes any queued mRefresh so it does not run after the activity is destroyed.
        mHandler.removeCallbacks(mRefresh);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each click first hides the progress bar and both text views, so only output from this
        // click or later polls is shown.
        pb_download.setVisibility(View.GONE);
        tv_download.setVisibility(View.GONE);
        tv_notify.setVisibility(View.GONE);
        // The network check only shows a toast; the button handling below runs whether or not a
        // connection or Wi-Fi is present, and each request allows both Wi-Fi and mobile networks.
        NetworkInfo info= mConnectMgr.getActiveNetworkInfo();
        if (info==null || info.getState()!=NetworkInfo.State.CONNECTED) {
            Toast.makeText(this, "当前无可用的上网连接", Toast.LENGTH_LONG).show();
        } else if(info.getType() != ConnectivityManager.TYPE_WIFI) {
            Toast.makeText(this, "当前非wifi环境，请连接wifi后下载", Toast.LENGTH_LONG).show();
        }

        if (v.getId() == R.id.btn_download_notify_apk) {
            DownloadManager.Request request = new DownloadManager.Request(mApkUri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                    DownloadManager.Request.NETWORK_MOBILE);
            // The notification stays shown during and after the download, which gives
            // NotificationClickReceiver a notification that can be clicked.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); // 设置通知栏显示
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalFilesDir(this, null, mApkDir);
            mDownloadId = mDownloadManager.enqueue(request);
        } else if (v.getId() == R.id.btn_download_notify_jpg) {
            DownloadManager.Request request = new DownloadManager.Request(mJpgUri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                    DownloadManager.Request.NETWORK_MOBILE);
            request.setTitle("JPG下载信息");
            request.setDescription("这是一个JPG下载任务");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); // 设置通知栏显示
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalFilesDir(this, null, mJpgDir);
            mDownloadId = mDownloadManager.enqueue(request);
        } else if (v.getId() == R.id.btn_download_without_notify) {
            // Same file as the first button, but with no notification and hidden from the
            // downloads UI, so progress shows only through the mRefresh poll started below.
            DownloadManager.Request request = new DownloadManager.Request(mApkUri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                    DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            request.setVisibleInDownloadsUi(false);
            request.setDestinationInExternalFilesDir(this, null, mApkDir);
            mDownloadId = mDownloadManager.enqueue(request);
            // The first poll runs one second after the enqueue and then reposts itself.
            mHandler.postDelayed(mRefresh,1000);
        } else if (v.getId() == R.id.btn_cancel) {
            // Removes only the most recently enqueued id; downloads enqueued by earlier presses
            // are left running.
            mDownloadManager.remove(mDownloadId);
            tv_download.setVisibility(View.VISIBLE);
            tv_download.setText(Utils.getNowDateTime()+ " 编号" + mDownloadId + "的下载任务已取消");
            mHandler.removeCallbacks(mRefresh);
        }
    }

    // 广播监听下载的各个状态
    public static class DownloadCompleteReceiver extends BroadcastReceiver { //监听下载完成的广播
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // The id defaults to -1 when the extra is absent. It is shown as is and not
                // matched against mDownloadId, so any completed download updates the text.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Log.d(TAG, " download complete! id : " + id + ", mDownloadId=" + mDownloadId);
                // If this screen was never created in the process, tv_download is null and the
                // text is not updated.
                if (tv_download != null) {
                    tv_download.setVisibility(View.VISIBLE);
                    tv_download.setText(Utils.getNowDateTime() + " 编号" + id + "的下载任务已完成");
                }
            }
        }
    }

    /**
     * Reacts to clicks on a download notification; being static and nested, it reaches the screen
     * only through the static tv_notify and mDownloadId.
     */
    public static class NotificationClickReceiver extends BroadcastReceiver { //监听下载进度条被点击的广播
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, " NotificationClickReceiver onReceive");
            String action = intent.getAction();
            if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
                // The extra carries every download id behind the clicked notification; only the
                // one equal to the last enqueued id writes to tv_notify.
                long[] ids = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
                for (long id : ids) {
                    Log.d(TAG, " notify click! id : " + id + ", mDownloadId=" + mDownloadId);
                    if (id == mDownloadId) {
                        tv_notify.setVisibility(View.VISIBLE);
                        tv_notify.setText(Utils.getNowDateTime()+ " 编号" + id + "的下载进度条被点击了一下");
                    }
                }
            }
        }
    }
}
