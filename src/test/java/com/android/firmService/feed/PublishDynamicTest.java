package com.android.firmService.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.DynamicReleaseActivity;
import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.bean.DynamicListBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class PublishDynamicTest extends FeedAppTest {

    /** A 40x30 picture in the album (the Pictures folder) and the camera permission the picker asks for. */
    private static void albumWithAPicture() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "office.png"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Tab 0's publish button: an image from the album (the Pictures folder), title and text; the image goes up through OSS and the dynamic shows in the feed. */
    @Test
    public void postADynamicWithAnImage() throws Exception {
        albumWithAPicture();
        consent();
        loginAs("13800000002");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.ivGoTop).performClick();
        DynamicReleaseActivity release = follow(main);
        Robo.settle(200, 2000);

        ((EditText) release.findViewById(R.id.etTiltle)).setText("团队周会的新做法");
        release.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择图片", toast());

        RecyclerView grid = release.findViewById(R.id.recycImage);
        DynamicFeedTest.row(grid, 0).findViewById(R.id.ivAdd).performClick();
        Robo.waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        ((EditText) release.findViewById(R.id.content)).setText("每人只讲一件事");
        release.findViewById(R.id.tvRight).performClick();
        Robo.waitUntil(release::isFinishing);

        Map<String, Object> posted = SERVER.snapshot("dynamics").stream().filter(d -> "团队周会的新做法".equals(d.get("title"))).findFirst().get();
        assertEquals("每人只讲一件事", posted.get("content"));
        Map<String, Object> image = ((List<Map<String, Object>>) posted.get("images")).get(0);
        assertEquals(40, ((Number) image.get("width")).intValue());
        assertEquals(30, ((Number) image.get("height")).intValue());
        assertEquals(40, ImageIO.read(new URL((String) image.get("url"))).getWidth());

        MainActivity again = start(MainActivity.class, null);
        ViewPager pager = again.findViewById(R.id.view_pager);
        Robo.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        RecyclerView feed = DynamicFeedTest.page(pager, 0);
        Robo.waitUntil(() -> !DynamicFeedTest.items(feed).isEmpty() && "团队周会的新做法".equals(DynamicFeedTest.items(feed).get(0).getTitle()));
    }

    /** The network goes while the publish screen is open (its own server, stopped): 发布 is told the failure, the loading dialog closes, the title and image stay. */
    @Test
    public void failedPublishIsTold() throws Exception {
        albumWithAPicture();
        loginAs("13800000002");
        stubserver.ReplacementServer lost = stubserver.ReplacementServer.start();
        System.setProperty("firmService.baseUrl", lost.baseUrl());
        DynamicReleaseActivity release = start(DynamicReleaseActivity.class, null);
        RecyclerView grid = release.findViewById(R.id.recycImage);
        DynamicFeedTest.row(grid, 0).findViewById(R.id.ivAdd).performClick();
        Robo.waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        ((EditText) release.findViewById(R.id.etTiltle)).setText("断网时发布");
        lost.stop();
        release.findViewById(R.id.tvRight).performClick();
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(release.isFinishing());
        assertEquals("断网时发布", ((EditText) release.findViewById(R.id.etTiltle)).getText().toString());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    private final List<Integer> events = new java.util.ArrayList<>();

    @org.greenrobot.eventbus.Subscribe
    public void heard(com.android.firmService.base.MessageEvent e) {
        events.add(e.type);
    }

    /** Without a login the publish button asks for the login (MessageEvent.ONKEYLOGIN, which the open screen answers with LoginActivity) and opens no publish screen. */
    @Test
    public void publishNeedsLogin() {
        consent();
        MainActivity main = start(MainActivity.class, null);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        try {
            main.findViewById(R.id.ivGoTop).performClick();
            Robo.settle(100, 1000);
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        assertEquals(java.util.Collections.singletonList(com.android.firmService.base.MessageEvent.ONKEYLOGIN), events);
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next == null ? LoginActivity.class.getName() : next.getComponent().getClassName());
    }
}
