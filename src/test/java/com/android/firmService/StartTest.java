package com.android.firmService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.activitys.GuideActivity;
import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    /** A first-time user: the launcher, consent on the guide, skip to login, close it, and the three tabs with the feed. */
    @Test
    public void firstStartReachesTheHomeFeed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Baseapplicton);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        GuideActivity guide = Robo.follow(splash);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.rlPrivate).getVisibility());
        guide.findViewById(R.id.btn_pos).performClick();
        assertEquals("1", SharedPreferencesUtils.getParam(app, "private_policy", ""));
        assertEquals(View.GONE, guide.findViewById(R.id.rlPrivate).getVisibility());

        guide.findViewById(R.id.skip_tv).performClick();
        LoginActivity login = Robo.follow(guide);
        login.findViewById(R.id.ivClose).performClick();
        MainActivity main = Robo.follow(login);

        TabLayout tabs = main.findViewById(R.id.tabl_navigation);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页|简历|我的", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText() + "|" + tabs.getTabAt(2).getText());
        Robo.waitUntil(() -> {
            RecyclerView feed = main.findViewById(R.id.rv_news);
            return feed != null && feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0;
        });
    }

    /** The guide rebuilt by the system (e.g. the screen turned) still shows its first two pages' pictures. */
    @Test
    public void guideRebuiltBySystem() {
        ActivityController<GuideActivity> c = Robolectric.buildActivity(GuideActivity.class).setup();
        try {
            for (int i = 0; i < 2; i++) {
                if (i == 1) c.recreate();
                for (int page = 0; page < 2; page++) {
                    View v = c.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_guidepage + ":" + page).getView();
                    assertEquals(page == 0 ? R.mipmap.guide11 : R.mipmap.guide22, shadowOf(((ImageView) v.findViewById(R.id.ivGuide)).getDrawable()).getCreatedFromResId());
                }
            }
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** A yqydiscover://home link of type 7: an id that is not JSON is dropped and not kept to replay; a JSON id opens its detail. */
    @Test
    public void deepLinkWithBadIdIsDroppedAndGoodOneOpens() {
        Application app = RuntimeEnvironment.getApplication();
        consent();
        Intent bad = new Intent(Intent.ACTION_VIEW, Uri.parse("yqydiscover://home?type=7&id=notjson")).setPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(bad, 0).activityInfo.name);
        MainActivity main = start(MainActivity.class, bad);
        assertFalse(main.isFinishing());
        assertEquals("", SharedPreferencesUtils.getParam(app, "H5APPVIEW", ""));
        assertNull(shadowOf(main).getNextStartedActivity());

        String id = "{\"detailId\":\"5\",\"openUrl\":\"https://m.platform.example/news/5\",\"titleName\":\"资讯\",\"type\":1}";
        Intent good = new Intent(Intent.ACTION_VIEW, Uri.parse("yqydiscover://home?type=7&id=" + Uri.encode(id))).setPackage(app.getPackageName());
        Intent detail = shadowOf(start(MainActivity.class, good)).getNextStartedActivity();
        assertEquals(MWebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://m.platform.example/news/5|5|1", detail.getStringExtra("openUrl") + "|" + detail.getStringExtra("detailId") + "|" + detail.getIntExtra("type", 0));
        assertEquals("", SharedPreferencesUtils.getParam(app, "H5APPVIEW", ""));
    }
}
