package com.android.firmService;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.service.PlayService;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.ReplacementServer;

/** Runs the app under Robolectric against the replacement server, started once per JVM on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final ReplacementServer SERVER = ReplacementServer.start();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void pointAppAtServer() {
        System.setProperty("firmService.baseUrl", SERVER.baseUrl());
        System.setProperty("firmService.wechatUrl", SERVER.host());
        Robo.resetClickDebounce();
        Baseapplicton.setIsShowAudioViewFalse();
        // the application binds PlayService: answer it with the service, as the system does
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class),
                Robolectric.buildService(PlayService.class).create().get().onBind(null));
    }

    @After
    public void closeScreens() {
        started.addAll(Robo.OPEN);
        Robo.OPEN.clear();
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the test
            }
        }
    }

    /** Starts a screen the way the system does, with the extras its callers pass. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup();
        started.add(c);
        Robo.settle(200, 3000);
        return c.get();
    }

    /** WeChat hands the app a pay result the way it does: an intent to wxapi.WXPayEntryActivity with its message extras and checksum. */
    protected WXPayEntryActivity wechatPayResult(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        int sdk = 638067200;
        Intent i = new Intent().setClassName(app.getPackageName(), WXPayEntryActivity.class.getName()).putExtras(b)
                .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, sdk, "com.tencent.mm"))
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return start(WXPayEntryActivity.class, i);
    }

    /** Logged in as a user of the server's data file, stored the way LoginActivity stores a login. */
    protected static void loginAs(String phone) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("token", SERVER.tokenFor(phone));
        answer.put("userId", String.valueOf(SERVER.userIdOf(phone)));
        answer.put("phone", phone);
        Gson gson = new Gson();
        SharedPreferencesUtils.saveLoginData(gson.fromJson(gson.toJson(answer), LoginInfoBean.class));
    }

    /** The text of the latest toast, plain or ToastUtils' own view. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        TextView v = t.getView() == null ? null : t.getView().findViewById(R.id.txv_content);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Points the app at a port on this machine that nothing listens on: each request then fails as with no network, until the next test's setup points it back. */
    protected static void networkDown() {
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            System.setProperty("firmService.baseUrl", "http://127.0.0.1:" + free.getLocalPort() + "/v2/");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Consent given, as GuideActivity stores it. */
    protected static void consent() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "private_policy", "1");
    }
}
