package com.android.firmService.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.android.firmService.R;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.base.service.PlayService;
import com.android.firmService.bean.AudioListBean;

/**
 * 音频播放通知栏（上一首 / 播放暂停 / 下一首 / 关闭）
 */
public class Notifier {
    /**
     * One fixed id, so each show replaces the previous playback notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 0x111;
    private static final String CHANNEL_ID = "audio_play";
    private static PlayService playService;
    private static NotificationManager notificationManager;

    public static void init(PlayService service) {
        playService = service;
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. Creating the same channel id again does
        // not reset the importance set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "音频播放", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static void showPlay(AudioListBean music, boolean canPrev, boolean canNext) {
        show(music, true, canPrev, canNext);
    }

    public static void showPause(AudioListBean music, boolean canPrev, boolean canNext) {
        show(music, false, canPrev, canNext);
    }

    /**
     * Does nothing before init or when no track is given.
     */
    private static void show(AudioListBean music, boolean isPlaying, boolean canPrev, boolean canNext) {
        if (music == null || playService == null) {
            return;
        }
        Intent intent = new Intent(playService, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Ongoing only while playing, so the user can swipe it away only when paused. Swiping
        // sends the pause action to PlayService.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(playService, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(music.getTitle())
                .setContentText(music.getNickname())
                .setContentIntent(PendingIntent.getActivity(playService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(action("com.android.firmService.ACTION_MEDIA_PAUSE", 4))
                .setOngoing(isPlaying)
                .setOnlyAlertOnce(true);
        if (canPrev) {
            builder.addAction(R.mipmap.audio_detail_pre, "上一首", action("com.android.firmService.ACTION_MEDIA_PREVIOUS", 1));
        }
        // This middle button always sends the same toggle action. Only its icon and label follow
        // isPlaying.
        builder.addAction(isPlaying ? R.mipmap.audio_controll_pause : R.mipmap.audio_controll_play,
                isPlaying ? "暂停" : "播放", action("com.android.firmService.ACTION_MEDIA_PLAY_PAUSE", 2));
        if (canNext) {
            builder.addAction(R.mipmap.audio_detail_next, "下一首", action("com.android.firmService.ACTION_MEDIA_NEXT", 3));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Request codes 1 to 4 give each button its own PendingIntent. Android 12 and later require
     * FLAG_IMMUTABLE or FLAG_MUTABLE to be set.
     */
    private static PendingIntent action(String action, int requestCode) {
        Intent intent = new Intent(playService, PlayService.class);
        intent.setAction(action);
        return PendingIntent.getService(playService, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Removes only the playback notification, while cancelAll removes every notification of this
     * app.
     */
    public static void cancelSelf() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    public static void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }
}
