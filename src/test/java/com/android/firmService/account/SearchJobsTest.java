package com.android.firmService.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.AllClassSearchActivity;
import com.android.firmService.activitys.CommunitySearchActivity;
import com.android.firmService.activitys.HomeSearchActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.OverviewActivity;
import com.android.firmService.activitys.OverviewListActivity;
import com.android.firmService.activitys.SearchResultActivity;
import com.android.firmService.activitys.topic.CommunitySquareActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.feed.ContentPagesTest;
import com.android.firmService.fragments.interestrecommend.InterRestRecommendFragment;
import com.android.firmService.fragments.allclasssearch.CommunityAllSearchResultFragment;
import com.android.firmService.fragments.allclasssearch.SearchServiceGoodsFragment;
import com.android.firmService.fragments.allclasssearch.SearchUserFragment;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchJobsTest extends JobsBase {

    private static RecyclerView list(AllClassSearchActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rv_news);
        return null;
    }

    private static int count(AllClassSearchActivity a, Class<? extends Fragment> tab) {
        RecyclerView r = list(a, tab);
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** Home search bar: a hot word from the server, then the dynamics, goods and users for it; a user row opens the home page. */
    @Test
    public void searchDynamicsGoodsAndUsers() {
        SERVER.list("users").add(new HashMap<>(Map.of("userId", 990002L, "phone", "13911114444", "nickname", "简历达人", "headImage", "")));
        consent();
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.llSearch);
        HomeSearchActivity search = follow(main);
        Robo.waitUntil(() -> Robo.texts(search).contains("面试|"));
        // a hot word from the server searches it
        for (View v : search.findViewById(R.id.llHot).getTouchables())
            if (v instanceof TextView && "简历".contentEquals(((TextView) v).getText())) v.performClick();
        assertTrue(((String) SharedPreferencesUtils.getParam(search, "homesearch", "")).contains("简历"));
        AllClassSearchActivity all = follow(search);
        long dynamics = SERVER.snapshot("dynamics").stream().filter(d -> (d.get("title") + "" + d.get("content")).contains("简历")).count();
        long goods = SERVER.snapshot("rwProducts").stream().filter(p -> "WORKPLACE".equals(p.get("plate")) && (p.get("name") + "" + p.get("desc")).contains("简历")).count();
        assertTrue(dynamics > 0 && goods > 0);
        Robo.waitUntil(() -> count(all, InterRestRecommendFragment.class) == dynamics && count(all, SearchServiceGoodsFragment.class) == goods
                && count(all, SearchUserFragment.class) == 1);
        assertTrue(Robo.texts(all).contains("简历达人"));

        RecyclerView users = list(all, SearchUserFragment.class);
        users.getChildAt(0).findViewById(R.id.llConten).performClick();
        Intent home = shadowOf(all).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("990002", home.getStringExtra("userId"));
    }

    // the banner's pages come with a layout pass, which runs on the next frames
    private static boolean laidOut(ViewGroup pager) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return pager.getChildCount() > 0;
    }

    /** The search page's banner from the server opens its target: 最新要闻, every diagram, newest first. */
    @Test
    public void searchBanner() {
        Map<String, Object> banner = SERVER.snapshot("banners").stream().filter(b -> "search".equals(b.get("place"))).findFirst().get(), was = new HashMap<>(banner);
        try {
            banner.put("linkType", "INTERNAL");
            banner.put("jumpUrl", "LATEST_NEWS");
            consent();
            HomeSearchActivity search = start(HomeSearchActivity.class, null);
            ViewGroup pager = (ViewGroup) ((ViewGroup) search.findViewById(R.id.banner_loop)).getChildAt(0);
            Robo.waitUntil(() -> laidOut(pager));
            pager.getChildAt(0).performClick();
            OverviewListActivity news = follow(search);
            Robo.waitUntil(() -> Robo.texts(news).contains("零售业一览"));
            assertTrue(Robo.texts(news).indexOf("小微企业减税一图读懂|") >= 0 && Robo.texts(news).indexOf("小微企业减税一图读懂|") < Robo.texts(news).indexOf("零售业一览|"));
        } finally {
            banner.clear();
            banner.putAll(was);
        }
    }

    /** 全景 (the banner's DIAGRAM target): the diagrams of each type with their dates; a type's header opens that type's list. */
    @Test
    public void diagrams() {
        Map<String, Object> d = SERVER.snapshot("diagrams").get(0);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(((Number) d.get("createTime")).longValue()));
        OverviewActivity overview = start(OverviewActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(overview).contains(d.get("title") + "|") && Robo.texts(overview).contains(date));
        RecyclerView rv = overview.findViewById(R.id.rv_list);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        OverviewListActivity list = follow(overview);
        Robo.waitUntil(() -> Robo.texts(list).contains(d.get("title") + "|") && Robo.texts(list).contains(date));
    }

    /** Community search (the square's search, type 3): a word finds its topic and its post, each row with its words; a word that finds nothing shows the empty view. */
    @Test
    public void communitySearch() {
        Map<String, Object> topic = new HashMap<>(Map.of("topicId", 990101L, "userId", 2L, "title", "远程办公怎么样", "intro", "说说在家上班", "coverUrl", "")),
                post = new HashMap<>(Map.of("postingId", 990101L, "topicId", 990101L, "userId", 3L, "content", "远程办公两年，省下通勤时间", "attachments", List.of(), "publishTime", 1796432400000L));
        SERVER.list("fdTopics").add(topic);
        SERVER.list("fdPostings").add(post);
        try {
            consent();
            CommunitySquareActivity square = start(CommunitySquareActivity.class, null);
            click(square, R.id.llSearch);
            HomeSearchActivity search = follow(square);
            EditText word = search.findViewById(R.id.tv_keyword);
            word.setText("远程办公");
            shadowOf(search).setCurrentFocus(word);
            word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            CommunitySearchActivity found = follow(search);
            View all = found.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommunityAllSearchResultFragment).findFirst().get().getView();
            ViewGroup topics = all.findViewById(R.id.rvPolicy), posts = all.findViewById(R.id.rvPost);
            Robo.waitUntil(() -> topics.getChildCount() == 1 && posts.getChildCount() == 1);
            assertEquals("远程办公怎么样", ((TextView) topics.getChildAt(0).findViewById(R.id.tvTopicTitle)).getText().toString());
            assertEquals("说说在家上班", ((TextView) topics.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
            assertTrue(posts.getChildAt(0).findViewById(R.id.tvContent).isShown());
            assertEquals("远程办公两年，省下通勤时间", ((TextView) posts.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
            assertEquals("远程办公怎么样", ((TextView) posts.getChildAt(0).findViewById(R.id.tvTopicName)).getText().toString());

            EditText again = found.findViewById(R.id.tv_keyword);
            again.setText("潜水艇");
            shadowOf(found).setCurrentFocus(again);
            again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Robo.waitUntil(() -> all.findViewById(R.id.dataNoView).isShown() && !all.findViewById(R.id.slContent).isShown());
        } finally {
            SERVER.list("fdTopics").remove(topic);
            SERVER.list("fdPostings").remove(post);
        }
    }

    /** Policy search results with 21 matches: a load-more without network is told, and the next one asks for the same page (21 show). */
    @Test
    public void policySearchLoadMoreAfterAFailure() {
        List<Map<String, Object>> policies = SERVER.list("policies"), added = new ArrayList<>();
        for (int i = 0; i < 21; i++)
            added.add(new HashMap<>(Map.of("policyId", 990200 + i, "title", "试点政策" + i, "publishTime", 1796000000000L - i)));
        policies.addAll(added);
        try {
            SearchResultActivity a = start(SearchResultActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("searchcontent", "试点政策"));
            SmartRefreshLayout rf = a.findViewById(R.id.rf_layout);
            RecyclerView rv = a.findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 20);
            networkDown();
            ContentPagesTest.pullUp(rf);
            Robo.waitUntil(() -> toast().contains("127.0.0.1"));
            pointAppAtServer();
            ContentPagesTest.pullUp(rf);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 21);
        } finally {
            policies.removeAll(added);
        }
    }
}
