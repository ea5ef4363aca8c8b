package com.android.firmService.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.fans_follow.MyFansFollowActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.fragments.MyFansFollowFragment;
import com.android.firmService.fragments.fans_follow.FollowFragment;
import com.android.firmService.fragments.ucenter.UcenterQuestionsFragment;
import com.android.firmService.fragments.ucenter.UcenterVideoFragment;
import com.android.firmService.utils.ApplicationInit;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class SocialTest extends FeedAppTest {

    static long count(String key, long userId) {
        return SERVER.snapshot("follows").stream().filter(f -> ((Number) f.get(key)).longValue() == userId).count();
    }

    public static boolean follows(long a, long b) {
        return SERVER.snapshot("follows").stream().anyMatch(f -> ((Number) f.get("userId")).longValue() == a && ((Number) f.get("followId")).longValue() == b);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private MainActivity mineTab(String phone) {
        consent();
        loginAs(phone);
        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 2000);
        return main;
    }

    /** 我的: the fan and follow counts; the fans list, following a fan back, and the following list that then holds them. */
    @Test
    public void fansAndFollowingLists() throws Exception {
        MainActivity main = mineTab("13800000001");
        Robo.waitUntil(() -> String.valueOf(count("followId", 1)).equals(text(main, R.id.tv_fans))
                && String.valueOf(count("userId", 1)).equals(text(main, R.id.tv_guanzhu)));
        main.findViewById(R.id.fans_ll).performClick();
        MyFansFollowActivity lists = follow(main);
        ViewPager pager = lists.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView fans = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_news);
        RecyclerView following = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_news);
        Robo.waitUntil(() -> fans.getAdapter().getItemCount() == count("followId", 1));
        String name = text(DynamicFeedTest.row(fans, 0), R.id.name_tv);
        long fan = SERVER.snapshot("users").stream().filter(u -> name.equals(u.get("nickname"))).mapToLong(u -> ((Number) u.get("userId")).longValue()).findFirst().getAsLong();
        boolean before = follows(1, fan);
        assertEquals(before ? "互相关注" : "回关", text(DynamicFeedTest.row(fans, 0), R.id.tv_title));
        DynamicFeedTest.row(fans, 0).findViewById(R.id.ll_bg).performClick();
        Robo.waitUntil(() -> follows(1, fan) != before);
        Robo.waitUntil(() -> following.getAdapter().getItemCount() == count("userId", 1));
    }

    /** A feed card's avatar opens the author's page; 关注 without network is told and changes nothing; 关注 follows them and the fan count follows; the app shows the status the server gives. */
    @Test
    public void userPageAndFollow() throws Exception {
        consent();
        loginAs("13800000003");
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.view_pager);
        Robo.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        RecyclerView feed = DynamicFeedTest.page(pager, 0);
        Robo.waitUntil(() -> !DynamicFeedTest.items(feed).isEmpty());
        List<DynamicListBean> items = DynamicFeedTest.items(feed);
        int i = 0;
        while (items.get(i).getUserId() != 2) i++;
        DynamicFeedTest.row(feed, i).findViewById(R.id.cir).performClick();
        UserCenterActivity page = follow(main);
        Robo.waitUntil(() -> "李经理".equals(text(page, R.id.nickname_tv)));
        boolean before = follows(3, 2);
        long fans = count("followId", 2);
        assertEquals(String.valueOf(fans), text(page, R.id.fs_tv));
        assertEquals(before ? "已关注" : "关注", text(page, R.id.tv_title));
        ShadowToast.reset();
        networkDown();
        page.findViewById(R.id.tv_title).performClick();
        Robo.waitUntil(() -> !toast().isEmpty());
        assertEquals(before ? "已关注" : "关注", text(page, R.id.tv_title));
        System.setProperty("firmService.baseUrl", SERVER.baseUrl());
        page.findViewById(R.id.tv_title).performClick();
        Robo.waitUntil(() -> follows(3, 2) != before);
        Robo.waitUntil(() -> String.valueOf(count("followId", 2)).equals(text(page, R.id.fs_tv)));
        assertNotEquals(fans, count("followId", 2));
        assertEquals(before ? "关注" : "已关注", text(page, R.id.tv_title));
    }

    /** 小王's following list opened from his page by 张同学, rebuilt by the system (e.g. the screen turned), still lists whom 小王 follows, not whom the viewer does. */
    @Test
    public void profileFollowingListRebuiltBySystem() {
        consent();
        loginAs("13800000003");
        Set<String> his = SERVER.snapshot("follows").stream().filter(f -> ((Number) f.get("userId")).longValue() == 1)
                .map(f -> (String) SERVER.snapshot("users").stream().filter(u -> ((Number) u.get("userId")).longValue() == ((Number) f.get("followId")).longValue())
                        .findFirst().get().get("nickname")).collect(Collectors.toSet());
        ActivityController<MyFansFollowActivity> c = Robolectric.buildActivity(MyFansFollowActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyFansFollowActivity.class)
                .putExtra("Activity_Type", "Activity_Type_Follow").putExtra("Activity_Type_Ucenter_Uid", "1")).setup();
        try {
            Robo.waitUntil(() -> his.equals(following(c.get())));
            c.recreate();
            Robo.waitUntil(() -> his.equals(following(c.get())));
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** 李经理's questions (a profile's tab, on his lists screen), rebuilt by the system, still list his two open questions. */
    @Test
    public void profileQuestionsRebuiltBySystem() {
        consent();
        loginAs("13800000003");
        ActivityController<MyFansFollowActivity> c = Robolectric.buildActivity(MyFansFollowActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyFansFollowActivity.class)
                .putExtra("Activity_Type", "Activity_Type_Follow").putExtra("Activity_Type_Ucenter_Uid", "2")).setup();
        try {
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UcenterQuestionsFragment("2"), "questions").commitNow();
            for (int i = 0; i < 2; i++) {
                if (i == 1) c.recreate();
                Robo.waitUntil(() -> {
                    View v = c.get().getSupportFragmentManager().findFragmentByTag("questions").getView();
                    return v != null && ((RecyclerView) v.findViewById(R.id.rv_news)).getAdapter().getItemCount() == 2;
                });
            }
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** 李经理's videos (a profile's tab, on his lists screen), 12 of them: a load-more whose answer can't be read and one answered with an error code are told, and the next one asks for the same page (12 show). */
    @Test
    public void profileVideosLoadMoreAfterAFailure() {
        consent();
        loginAs("13800000003");
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < 11; i++) added.add(new HashMap<>(SERVER.snapshot("qaVideos").get(0)));
        for (int i = 0; i < 11; i++) added.get(i).put("videoId", 900 + i);
        added.get(10).putAll(Map.of("pv", "many", "createTime", 0)); // a row the app cannot read, last of page 2
        SERVER.list("qaVideos").addAll(added);
        ActivityController<MyFansFollowActivity> c = Robolectric.buildActivity(MyFansFollowActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyFansFollowActivity.class)
                .putExtra("Activity_Type", "Activity_Type_Follow").putExtra("Activity_Type_Ucenter_Uid", "2")).setup();
        try {
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UcenterVideoFragment("2"), "videos").commitNow();
            View tab = c.get().getSupportFragmentManager().findFragmentByTag("videos").getView();
            RecyclerView rv = tab.findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 10);
            ContentPagesTest.pullUp(tab.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> !toast().isEmpty());
            SERVER.list("qaVideos").remove(added.get(10));
            SERVER.list("qaVideos").add(null); // a row the server cannot read: it answers the next list with an error code
            ContentPagesTest.pullUp(tab.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> "参数错误".equals(toast()));
            SERVER.list("qaVideos").remove(null);
            ContentPagesTest.pullUp(tab.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        } finally {
            SERVER.list("qaVideos").remove(null);
            SERVER.list("qaVideos").removeAll(added);
            c.pause().stop().destroy();
        }
    }

    /** An audio author's page as the audio player opens it (page_source 2), 12 audios: a load-more answered with an error code is told, and the next one shows 11 and 12. */
    @Test
    public void audioAuthorPageLoadMoreAfterAnErrorCode() {
        consent();
        List<Map<String, Object>> audios = SERVER.list("fdAudios"), added = new ArrayList<>();
        for (int i = 0; i < 10; i++) added.add(new HashMap<>(Map.of("audioId", 900 + i, "userId", 2, "categoryId", 2, "title", "音频" + i, "file", "tone.wav")));
        audios.addAll(added);
        try {
            UserCenterActivity page = start(UserCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("userId", "2").putExtra("page_source", 2));
            RecyclerView rv = page.findViewById(R.id.rvAudio);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 10);
            audios.add(null); // a row the server cannot read: it answers the next list with an error code
            pullUp(page.findViewById(R.id.rfAudio));
            Robo.waitUntil(() -> "参数错误".equals(toast()));
            audios.remove(null);
            pullUp(page.findViewById(R.id.rfAudio));
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        } finally {
            audios.remove(null);
            audios.removeAll(added);
        }
    }

    /** A pull up past the list's end, as a load-more is asked for. */
    private static void pullUp(ViewGroup refresh) {
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 20000);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 900 : 100, 0));
    }

    /** 关注/粉丝 as one screen (MyFansFollowFragment) whose view is rebuilt on the way back from the back stack: still the two tabs, not four. */
    @Test
    public void fansFollowTabsBackFromBackStack() {
        consent();
        loginAs("13800000003");
        ActivityController<MyFansFollowActivity> c = Robolectric.buildActivity(MyFansFollowActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyFansFollowActivity.class)
                .putExtra("Activity_Type", "Activity_Type_Follow").putExtra("Activity_Type_Ucenter_Uid", "3")).setup();
        try {
            FragmentManager fm = c.get().getSupportFragmentManager();
            fm.beginTransaction().add(android.R.id.content, new MyFansFollowFragment("fans"), "tabs").commitNow();
            fm.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
            fm.executePendingTransactions();
            fm.popBackStackImmediate();
            View v = fm.findFragmentByTag("tabs").getView();
            assertEquals(2, ((TabLayout) v.findViewById(R.id.tab_layout)).getTabCount());
            assertEquals(2, ((ViewPager) v.findViewById(R.id.view_pager)).getAdapter().getCount());
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** The names the shown following tab lists. */
    private static Set<String> following(MyFansFollowActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof FollowFragment) || f.getView() == null) continue;
            RecyclerView rv = f.getView().findViewById(R.id.rv_news);
            Set<String> names = new HashSet<>();
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) names.add(text(DynamicFeedTest.row(rv, i), R.id.name_tv));
            return names;
        }
        return null;
    }

    /** 我的 → 分享应用: the share sheet; WeChat is not installed here, and the app says so. */
    @Test
    public void shareTheApp() {
        MainActivity main = mineTab("13800000002");
        // consent stored before this start: the application set the SDKs up (Baseapplicton.onCreate)
        ApplicationInit.initSdk(main);
        main.findViewById(R.id.share_app_ll).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.wxhy_tv).performClick();
        assertEquals("亲～您未安装微信哦！", toast());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
