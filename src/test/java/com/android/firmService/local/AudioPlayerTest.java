package com.android.firmService.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.android.firmService.AppTest;
import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.base.service.PlayService;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.manager.AppCache;
import com.android.firmService.widget.FloatingView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** PlayService bound by the application into AppCache, its notification (Notifier) and MainActivity's floating controller. */
public class AudioPlayerTest extends AppTest {

    /**
     * Plays, pauses, skips and closes, checking the service, its notification and the floating
     * controller at each step.
     */
    @Test
    public void playPauseNextAndCloseFromTheFloatingController() throws Exception {
        consent();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric doesn't start bound services itself, so one is built here and its binder
        // handed to bindService for the application to receive.
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), service.onBind(null));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // Baseapplicton binds 500 ms after it starts
        // AppCache holds this very instance, so the controller and the test drive the same player.
        assertSame(service, AppCache.getPlayService());

        MainActivity main = start(MainActivity.class, null);
        AudioListBean first = audio(1, "第一集"), second = audio(2, "第二集");
        // as AudioDetailActivity starts an item of a list
        service.updateMusicList(Arrays.asList(first, second));
        service.play(0);
        Robo.settle(100, 2000);
        assertTrue(service.isPlaying());
        Notification n = notification();
        assertEquals("第一集", n.extras.getString(Notification.EXTRA_TITLE));
        // The first item has no previous one, so its notification offers pause and next only.
        assertEquals("暂停|下一首", actions(n));

        FloatingView controller = controller(main);
        assertTrue(controller.isShow());
        controller.findViewById(R.id.ivPlay).performClick();
        Robo.settle(100, 1000);
        assertTrue(service.isPausing());
        // Once paused, the controller's button shows the play icon.
        assertEquals(R.mipmap.audio_controll_play, shadowOf(((ImageView) controller.findViewById(R.id.ivPlay)).getDrawable()).getCreatedFromResId());
        assertEquals("播放|下一首", actions(notification()));

        // the notification's next button, as the system delivers it to the service
        Intent next = shadowOf(notification().actions[1].actionIntent).getSavedIntent();
        service.onStartCommand(next, 0, 2);
        Robo.settle(100, 2000);
        assertTrue(service.isPlaying());
        assertSame(second, service.getPlayingMusic());
        // The last item playing offers previous and pause, with no next.
        assertEquals("上一首|暂停", actions(notification()));

        controller.findViewById(R.id.ivClose).performClick();
        Robo.settle(100, 1000);
        assertFalse(service.isPlaying());
        // Closing clears BaseActivity's audioView, so the reflective read returns null.
        assertNull(controller(main));
        // Closing also removes the notification.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    /**
     * Registers 60000 ms of media with no preparation delay for the URL; ShadowMediaPlayer can
     * only prepare sources it has been told about. The bean is built from JSON, as the server
     * would send it.
     */
    private static AudioListBean audio(int id, String title) {
        String url = SERVER.baseUrl() + "audio/" + id + ".mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        return new Gson().fromJson("{\"audioId\":" + id + ",\"title\":\"" + title + "\",\"nickname\":\"主播\",\"time\":60,\"fileUrl\":\"" + url + "\"}", AudioListBean.class);
    }

    /**
     * Fails unless exactly one notification is showing.
     */
    private static Notification notification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    /**
     * Action titles joined in order, for example "暂停|下一首".
     */
    private static String actions(Notification n) {
        StringBuilder b = new StringBuilder();
        for (Notification.Action a : n.actions) b.append(b.length() > 0 ? "|" : "").append(a.title);
        return b.toString();
    }

    /**
     * audioView is private to BaseActivity, so it is read by reflection; it is null while no
     * controller is open.
     */
    private static FloatingView controller(MainActivity main) throws ReflectiveOperationException {
        java.lang.reflect.Field f = BaseActivity.class.getDeclaredField("audioView");
        f.setAccessible(true);
        return (FloatingView) f.get(main);
    }
}
