package com.android.firmService.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.activitys.audioplayer.AudioListActivity;
import com.android.firmService.bean.AudioListBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioListTest extends FeedAppTest {

    /** The audio home (a banner or push opens it): one tab per category with its items; an item and the banner's item open the player. */
    @Test
    public void categoriesItemsAndBanner() {
        consent();
        loginAs("13800000003");
        AudioListActivity home = start(AudioListActivity.class, null);
        ViewPager pager = home.findViewById(R.id.view_pager);
        Robo.waitUntil(() -> pager.getAdapter() != null);
        assertEquals(SERVER.list("fdAudioCategories").size(), pager.getAdapter().getCount());
        View tab = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView items = tab.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> items.getAdapter().getItemCount() > 0);
        long inCategory = SERVER.snapshot("fdAudios").stream().filter(a -> ((Number) a.get("categoryId")).intValue() == 2).count();
        assertEquals(inCategory, items.getAdapter().getItemCount());

        DynamicFeedTest.row(items, 0).findViewById(R.id.llConten).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, ((List<AudioListBean>) open.getSerializableExtra("list")).get(0).getAudioId());

        // the banner comes with a pull to refresh
        ViewGroup refresh = tab.findViewById(R.id.rf_layout);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 1920);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 100 : 900, 0));
        ViewGroup banner = tab.findViewById(R.id.banner_loop);
        Robo.waitUntil(() -> {
            banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            banner.layout(0, 0, 1080, 400);
            return ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0;
        });
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Robo.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent fromBanner = shadowOf(home).getNextStartedActivity();
        assertEquals(4, fromBanner.getIntExtra("type", 0));
        assertEquals(2, fromBanner.getIntExtra("bannerAudioId", 0));
        assertEquals(2, ((List<AudioListBean>) fromBanner.getSerializableExtra("list")).get(0).getAudioId());
    }

    /** A category whose first list the server answers with an error code hides it; opened again (the error kept as its last answer), its 11 items show in a list that can be pulled, and a load-more answered with an error code is asked for again. */
    @Test
    public void categoryAfterAnErrorCode() {
        consent();
        List<Map<String, Object>> audios = SERVER.list("fdAudios"), added = new ArrayList<>();
        for (int i = 0; i < 10; i++) added.add(new HashMap<>(Map.of("audioId", 900 + i, "userId", 2, "categoryId", 2, "title", "音频" + i, "file", "tone.wav")));
        audios.add(null); // a row the server cannot read: it answers the list with an error code
        try {
            View tab = tab(start(AudioListActivity.class, null));
            Robo.waitUntil(() -> tab.findViewById(R.id.rf_layout).getVisibility() == View.GONE);
            audios.remove(null);
            audios.addAll(added);
            View again = tab(start(AudioListActivity.class, null));
            RecyclerView items = again.findViewById(R.id.rv_news);
            Robo.waitUntil(() -> items.getAdapter().getItemCount() == 10);
            assertEquals(View.VISIBLE, again.findViewById(R.id.rf_layout).getVisibility());
            audios.add(null);
            ContentPagesTest.pullUp(again.findViewById(R.id.rf_layout));
            Robo.settle(200, 2000);
            audios.remove(null);
            ContentPagesTest.pullUp(again.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> items.getAdapter().getItemCount() == 11);
        } finally {
            audios.remove(null);
            audios.removeAll(added);
        }
    }

    /** The second category's tab, once the pager has it. */
    private static View tab(AudioListActivity home) {
        ViewPager pager = home.findViewById(R.id.view_pager);
        Robo.waitUntil(() -> pager.getAdapter() != null);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
    }

    /** Choosing a category tab: the pager turns to it and the tab shows its name in its own larger label. */
    @Test
    public void chooseACategoryTab() {
        consent();
        AudioListActivity home = start(AudioListActivity.class, null);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        Robo.waitUntil(() -> tabs.getTabCount() == SERVER.list("fdAudioCategories").size());
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("财税", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
    }
}
