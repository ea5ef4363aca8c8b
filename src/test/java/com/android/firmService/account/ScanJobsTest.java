package com.android.firmService.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.scanCode.MyZxingActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Each test begins on the Mine page as a user, then walks the flow from the scan icon through the
 * camera app's answer.
 */
public class ScanJobsTest extends JobsBase {

    /** Mine › scan: the camera's picture of a web-login code is read and sent only once the user confirms, and the web page is logged in as them. */
    @Test
    public void scannedCodeLogsTheWebPageIn() throws Exception {
        MyZxingActivity scan = scanner("13800000002");
        takePicture(scan, "web-7");
        dialogButton(R.id.tvSure);
        // The toast and the server record are read only after the scanner has finished, so the
        // confirm step has had time to complete.
        Robo.waitUntil(scan::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(SERVER.snapshot("qrLogins").stream().anyMatch(m -> "web-7".equals(m.get("qrCodeId"))
                && SERVER.userIdOf("13800000002") == ((Number) m.get("userId")).longValue() && "CONFIRM".equals(m.get("action"))));
    }

    /** A picture with no code in it ends like an empty code: refused, nothing recorded. */
    @Test
    public void pictureWithoutCodeIsRefused() throws Exception {
        // The check is on the count before and after, because other tests also add login records
        // to the same server.
        int before = SERVER.snapshot("qrLogins").size();
        MyZxingActivity scan = scanner("13800000002");
        takePicture(scan, null);
        dialogButton(R.id.tvSure);
        // The wait is on the toast, because a refused code may leave the scanner open.
        Robo.waitUntil(() -> "二维码无效".equals(toast()));
        assertEquals(before, SERVER.snapshot("qrLogins").size());
    }

    private MyZxingActivity scanner(String phone) throws ReflectiveOperationException {
        // the user allows the camera, and the device has a camera app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        // Registering a handler for ACTION_IMAGE_CAPTURE lets the capture intent resolve in
        // Robolectric's package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // FileProvider keeps the storage paths it first saw; Robolectric gives each test new ones
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        MainActivity main = mine(phone);
        click(main, R.id.scan_code_iv);
        return follow(main);
    }

    /** Plays the camera app: writes a picture of a QR code of text (or of nothing) where the app asked, and answers OK. */
    private static void takePicture(Activity a, String text) throws Exception {
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The picture size matches the encode size of 200, so each matrix cell maps to one pixel.
        // Unset cells stay white.
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) if (m.get(x, y)) picture.setPixel(x, y, Color.BLACK);
        }
        // The picture goes to the EXTRA_OUTPUT uri the app put in the request, which is where a
        // camera app delivers it.
        try (OutputStream out = a.getContentResolver().openOutputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result data is null because the image has already been written to the app's uri.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
    }
}
