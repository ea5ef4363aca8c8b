package com.android.firmService.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.scanCode.MyZxingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScanJobsTest extends JobsBase {

    /** Mine › scan: a scanned web-login code is sent only once the user confirms, and the web page is logged in as them. */
    @Test
    public void scannedCodeLogsTheWebPageIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mine("13800000002");
        click(main, R.id.scan_code_iv);
        MyZxingActivity scan = follow(main);

        scan.onScanResult("web-7");
        dialogButton(R.id.tvSure);
        Robo.waitUntil(scan::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(SERVER.snapshot("qrLogins").stream().anyMatch(m -> "web-7".equals(m.get("qrCodeId"))
                && SERVER.userIdOf("13800000002") == ((Number) m.get("userId")).longValue() && "CONFIRM".equals(m.get("action"))));
    }
}
