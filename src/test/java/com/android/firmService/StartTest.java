package com.android.firmService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.activitys.GuideActivity;
import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    /** A first-time user: the launcher, consent on the guide, skip to login, close it, and the three tabs with the feed. */
    @Test
    public void firstStartReachesTheHomeFeed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Baseapplicton);
        // The entry screen is taken from the manifest's launch intent rather than named here, so
        // the test starts from whatever screen the package declares as its launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        GuideActivity guide = Robo.follow(splash);
        // The consent panel shows before anything is stored. The positive button must both store
        // "1" under private_policy and hide the panel.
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
        // The feed comes from the server asynchronously, so this polls until the adapter holds at
        // least one item instead of asserting once.
        Robo.waitUntil(() -> {
            RecyclerView feed = main.findViewById(R.id.rv_news);
            return feed != null && feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0;
        });
    }
}
