package com.android.firmService.account;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.android.firmService.AppTest;
import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.setting.SettingActivity;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.Objects;

/** Steps the job tests of this package share: taps, typing, SMS codes, toasts, the Mine tab. */
public abstract class JobsBase extends AppTest {

    /**
     * These bytes are written into every prepared picture, and assertServed requires every upload
     * to serve them back exactly.
     */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** A small PNG in the device's Pictures folder, where the album stand-in picks from, with camera and storage granted. */
    static File picture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The mkdirs result is ignored because the folder may already exist from an earlier test.
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), PNG);
        // Camera and storage are granted here so photo picking runs without a runtime permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return f;
    }

    /** The server serves back the uploaded PNG at this address. */
    static void assertServed(Object url) throws IOException {
        // The cast means the address must be a String. Anything else, or a failed fetch, fails the
        // test with an exception.
        try (InputStream in = new URL((String) url).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
    }

    /** Robo.follow, then the new screen's first server answers. */
    static <T extends Activity> T follow(Activity from) {
        T a = Robo.follow(from);
        Robo.settle(200, 3000);
        return a;
    }

    /** A tap; ButterKnife's debounce flag is set back, as it would be a moment later, so the next tap counts. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Robo.resetClickDebounce();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the send-code button (the captcha stand-in passes) and returns the code the server sent. */
    static String requestCode(Activity a, int button, String phone) {
        // The previous code is remembered so that a code left from an earlier request on this
        // phone is not mistaken for the new one. If the server sent the same code twice, the wait
        // would time out.
        String before = SERVER.lastSmsCode(phone);
        click(a, button);
        Robo.waitUntil(() -> SERVER.lastSmsCode(phone) != null && !SERVER.lastSmsCode(phone).equals(before));
        return SERVER.lastSmsCode(phone);
    }

    static Map<String, Object> user(String phone) {
        // Returns null when no user has that phone, and callers then fail on get.
        return SERVER.snapshot("users").stream().filter(u -> Objects.equals(u.get("phone"), phone)).findFirst().orElse(null);
    }

    static void clickSpan(TextView v, String linkText) {
        Spanned s = (Spanned) v.getText();
        // Every span whose text contains the link text is clicked, so two matching spans both
        // fire.
        for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class))
            if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().contains(linkText)) c.onClick(v);
    }

    /** Mine tab of the home screen, logged in. */
    MainActivity mine(String phone) {
        consent();
        loginAs(phone);
        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 3000);
        return main;
    }

    SettingActivity settings(String phone) {
        MainActivity main = mine(phone);
        click(main, R.id.ivSetting);
        return follow(main);
    }

    static void dialogButton(int id) {
        // The latest dialog is used, so this must run right after the tap that opened it.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Robo.resetClickDebounce();
    }
}
