package com.android.firmService.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.FeedbackActivity;
import com.android.firmService.activitys.InvitationActivity;
import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.setting.AboutActivity;
import com.android.firmService.activitys.setting.SettingActivity;
import com.android.firmService.base.service.UpdateService;
import com.android.firmService.bean.net_bean.SetSwitchReq;
import com.android.firmService.mvp.set.SetPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsJobsTest extends JobsBase {

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Settings: the agreement rows open their pages, the notification row the system's settings, the about row About; a switch change failing without network is told. */
    @Test
    public void settings() {
        SettingActivity set = settings("13800000001");
        click(set, R.id.ysxy_rl);
        Intent web = shadowOf(set).getNextStartedActivity();
        assertEquals(MWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("titleName"));
        click(set, R.id.ivNotification);
        String action = shadowOf(set).getNextStartedActivity().getAction();
        assertTrue(Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(action) || Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(action));
        click(set, R.id.about_rl);
        assertEquals(AboutActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        networkDown();
        SetPresenter switches = new SetPresenter(); // no row of the screen changes a switch today
        switches.attachView(set);
        switches.changeSwitch(new SetSwitchReq());
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
    }

    /** Settings with a session the server no longer knows: cancelling the account is refused until its status is known, and asked again. */
    @Test
    public void cancelWithUnknownStatus() {
        SettingActivity set = settings("13800000001");
        SharedPreferencesUtils.setParam(set, SharedPreferencesUtils.APP_LOGIN_TOKEN, "ended-session");
        SettingActivity again = start(SettingActivity.class, null);
        click(again, R.id.rlCancellation);
        assertEquals("获取注销状态异常，请稍后重试", toast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** About: the server's contacts are shown; tapping the service number dials it. */
    @Test
    public void about() {
        AboutActivity about = start(AboutActivity.class, null);
        Map<String, Object> conf = SERVER.object("about");
        Robo.waitUntil(() -> ((TextView) about.findViewById(R.id.mobile_tv)).length() > 0);
        assertEquals(conf.get("email"), ((TextView) about.findViewById(R.id.email_tv)).getText().toString());
        assertEquals("1.0", ((TextView) about.findViewById(R.id.version_name_tv)).getText().toString());
        click(about, R.id.mobile_rl);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + conf.get("customerService"), dial.getData().toString());
    }

    /** Mine > feedback: empty text and a bad phone are refused; a sending that fails on the network is told and the screen stays; a screenshot from the album is uploaded and the feedback stored. */
    @Test
    public void feedbackWithScreenshot() throws Exception {
        picture("screen.png");
        MainActivity main = mine("13800000001");
        click(main, R.id.llFeedBack);
        FeedbackActivity fb = follow(main);
        RecyclerView types = fb.findViewById(R.id.rv_recycler);
        Robo.waitUntil(() -> types.getAdapter().getItemCount() == SERVER.list("feedbackTypes").size());
        click(fb, R.id.submit_tv);
        assertEquals("请输入您要反馈的问题", toast());
        assertEquals(toast(), ((TextView) fb.findViewById(R.id.feedback_et)).getHint().toString());
        type(fb, R.id.feedback_et, "搜索结果不准");
        type(fb, R.id.phone_et, "1380000");
        click(fb, R.id.submit_tv);
        assertEquals("请输入正确的联系人手机号", toast());

        type(fb, R.id.phone_et, "13800000001");
        networkDown();
        int toasts = ShadowToast.shownToastCount();
        click(fb, R.id.submit_tv);
        Robo.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(fb.isFinishing());
        pointAppAtServer();

        click(fb, R.id.ivAdd);
        Robo.settle(100, 1000);
        int before = SERVER.list("feedbacks").size();
        click(fb, R.id.submit_tv);
        Robo.waitUntil(fb::isFinishing);
        Map<String, Object> sent = SERVER.list("feedbacks").get(before);
        assertEquals("搜索结果不准", sent.get("content"));
        assertEquals("1", String.valueOf(sent.get("typeId")));
        List<?> files = (List<?>) sent.get("files");
        assertEquals(1, files.size());
        assertServed(files.get(0));
    }

    /** Mine > customer service: a guest is sent to log in; a user's chat opens with the account. */
    @Test
    public void customerServiceOpens() {
        ZCSobotApi.OPENED_CHATS.clear();
        consent();
        MainActivity guest = start(MainActivity.class, null);
        ((com.google.android.material.tabs.TabLayout) guest.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 2000);
        click(guest, R.id.ivService);
        Robo.waitUntil(() -> shadowOf(guest).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ZCSobotApi.OPENED_CHATS.isEmpty());

        MainActivity main = mine("13800000002");
        click(main, R.id.ivService);
        assertEquals(1, ZCSobotApi.OPENED_CHATS.size());
        Information chat = ZCSobotApi.OPENED_CHATS.get(0);
        assertEquals(String.valueOf(SERVER.userIdOf("13800000002")), chat.getPartnerid());
        assertEquals("13800000002", chat.getUser_tels());
    }

    /** A newer version on the server: the home screen offers it, upgrading starts the download; FORCE hides "later". */
    @Test
    public void appUpdateCheck() {
        Map<String, Object> v = SERVER.object("version"), was = new HashMap<>(v);
        try {
            v.put("versionNo", 2);
            v.put("update", "DISCRETIONARY");
            v.put("lastVersion", "1.1.0");
            v.put("description", "修复已知问题");
            v.put("downloadUrl", SERVER.baseUrl().replace("/v2/", "/files/app.apk"));
            consent();
            MainActivity main = start(MainActivity.class, null);
            assertEquals(View.VISIBLE, main.findViewById(R.id.rlUpdate).getVisibility());
            assertTrue(Robo.texts(main).contains("修复已知问题"));
            assertEquals(View.VISIBLE, main.findViewById(R.id.tvNo).getVisibility());
            grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            click(main, R.id.tvUpgrade);
            Intent download = shadowOf(main).getNextStartedService();
            while (download != null && !download.getComponent().getClassName().equals(UpdateService.class.getName())) download = shadowOf(main).getNextStartedService();
            assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
            assertEquals(v.get("downloadUrl"), download.getStringExtra("url"));

            v.put("update", "FORCE");
            MainActivity forced = start(MainActivity.class, null);
            assertEquals(View.VISIBLE, forced.findViewById(R.id.rlUpdate).getVisibility());
            assertEquals(View.GONE, forced.findViewById(R.id.tvNo).getVisibility());
        } finally {
            v.clear();
            v.putAll(was);
        }
    }

    /** No update: the home popup from the server shows, and tapping it opens its target. */
    @Test
    public void homePopup() {
        Map<String, Object> popup = SERVER.snapshot("banners").stream().filter(b -> "popup".equals(b.get("place"))).findFirst().get(), was = new HashMap<>(popup);
        try {
            popup.put("linkType", "INTERNAL");
            popup.put("jumpUrl", "INVITATION");
            consent();
            MainActivity main = start(MainActivity.class, null);
            assertEquals(View.GONE, main.findViewById(R.id.rlUpdate).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.llMemberIsReceive).getVisibility());
            click(main, R.id.ivImage);
            assertEquals(InvitationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(View.GONE, main.findViewById(R.id.llMemberIsReceive).getVisibility());
        } finally {
            popup.clear();
            popup.putAll(was);
        }
    }
}
