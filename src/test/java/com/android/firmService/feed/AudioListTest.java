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

import java.util.List;

/**
 * Tests for the audio home screen, one pager page per category.
 */
public class AudioListTest extends FeedAppTest {

    /** The audio home (a banner or push opens it): one tab per category with its items; an item and the banner's item open the player. */
    @Test
    public void categoriesItemsAndBanner() {
        consent();
        loginAs("13800000003");
        AudioListActivity home = start(AudioListActivity.class, null);
        ViewPager pager = home.findViewById(R.id.view_pager);
        Robo.waitUntil(() -> pager.getAdapter() != null);
        // Expects exactly one page per category on the server.
        assertEquals(SERVER.list("fdAudioCategories").size(), pager.getAdapter().getCount());
        // Page 1 is the category with id 2, which is counted below.
        View tab = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView items = tab.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> items.getAdapter().getItemCount() > 0);
        long inCategory = SERVER.snapshot("fdAudios").stream().filter(a -> ((Number) a.get("categoryId")).intValue() == 2).count();
        assertEquals(inCategory, items.getAdapter().getItemCount());

        DynamicFeedTest.row(items, 0).findViewById(R.id.llConten).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), open.getComponent().getClassName());
        // The player gets the list with the chosen item first. Audio 1 is the first item of
        // category 2.
        assertEquals(1, ((List<AudioListBean>) open.getSerializableExtra("list")).get(0).getAudioId());

        // the banner comes with a pull to refresh
        ViewGroup refresh = tab.findViewById(R.id.rf_layout);
        // Robolectric lays nothing out by itself. Without a size, the drag below has no bounds to
        // pull within.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 1920);
        // Drags 800 px down, from y 100 to y 900, to trigger the pull to refresh that brings the
        // banner.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 100 : 900, 0));
        ViewGroup banner = tab.findViewById(R.id.banner_loop);
        // The banner's pages are added after its data arrives, so it is measured again on every
        // poll. Its first child holds the pages.
        Robo.waitUntil(() -> {
            banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            banner.layout(0, 0, 1080, 400);
            return ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0;
        });
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        // The banner starts the player asynchronously.
        Robo.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent fromBanner = shadowOf(home).getNextStartedActivity();
        // type 4 and bannerAudioId 2 mark a start from the banner. The list then begins with audio
        // 2.
        assertEquals(4, fromBanner.getIntExtra("type", 0));
        assertEquals(2, fromBanner.getIntExtra("bannerAudioId", 0));
        assertEquals(2, ((List<AudioListBean>) fromBanner.getSerializableExtra("list")).get(0).getAudioId());
    }

    /** Choosing a category tab: the pager turns to it and the tab shows its name in its own larger label. */
    @Test
    public void chooseACategoryTab() {
        consent();
        AudioListActivity home = start(AudioListActivity.class, null);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Tabs are built only after the categories load.
        Robo.waitUntil(() -> tabs.getTabCount() == SERVER.list("fdAudioCategories").size());
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("财税", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
    }
}
