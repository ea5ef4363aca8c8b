package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.ContractDetailActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.SynthesizeActivity;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.feed.ContentPagesTest;
import com.android.firmService.fragments.interestrecommend.InterRestRecommendFragment;
import com.android.firmService.fragments.synthesize.SynthesizeArticleFragment;
import com.android.firmService.fragments.synthesize.SynthesizeFileFragment;
import com.android.firmService.fragments.synthesize.SynthesizeQuestionsFragment;
import com.android.firmService.fragments.synthesize.SynthesizeVideoFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FavouritesTest extends DocsBase {
    private static final String PHONE = OTHER;

    /** A contract seen and favourited shows under Mine -> 收藏 and 足迹; each opens the contract and deletes on the server. */
    @Test
    public void favouritesAndHistoryListOpenAndDelete() {
        consent();
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        ContractDetailActivity seen = start(ContractDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class).putExtra("id", "2"));
        Robo.waitUntil(() -> "员工保密协议".contentEquals(((TextView) seen.findViewById(R.id.file_title_tv)).getText()));
        seen.findViewById(R.id.sc_iv).performClick();
        Robo.waitUntil(() -> "收藏成功".equals(toast()));

        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 3000);
        for (int entry : new int[]{R.id.synthesize_sc_ll, R.id.synthesize_zj_ll}) {
            String table = entry == R.id.synthesize_sc_ll ? "docFavorites" : "docHistories";
            assertEquals(1, mine(table, me));
            main.findViewById(entry).performClick();
            SynthesizeActivity list = Robo.follow(main);
            SynthesizeFileFragment files = fragment(list.getSupportFragmentManager().getFragments(), SynthesizeFileFragment.class);
            RecyclerView rv = files.getView().findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
            rv.measure(1080, 1920);
            rv.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
            assertEquals("员工保密协议", ((TextView) row.itemView.findViewById(R.id.title_tv)).getText().toString());
            row.itemView.findViewById(R.id.item_ll).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals(ContractDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("2", open.getStringExtra("id"));
            row.itemView.findViewById(R.id.tvDelete).performClick();
            Robo.waitUntil(() -> "删除成功".equals(toast()) && rv.getAdapter().getItemCount() == 0);
            assertEquals(0, mine(table, me));
            org.robolectric.shadows.ShadowToast.reset();
        }
    }

    /** 足迹 rebuilt by the system (rotation, process restore) still lists the contract seen under 文档. */
    @Test
    public void rebuiltBySystem() {
        consent();
        loginAs(PHONE);
        ContractDetailActivity seen = start(ContractDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class).putExtra("id", "2"));
        Robo.waitUntil(() -> "员工保密协议".contentEquals(((TextView) seen.findViewById(R.id.file_title_tv)).getText()));
        ActivityController<SynthesizeActivity> c = Robolectric.buildActivity(SynthesizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SynthesizeActivity.class).putExtra("type", "zj")).setup();
        try {
            Robo.waitUntil(() -> Robo.texts(c.get()).contains("员工保密协议"));
            c.recreate();
            Robo.waitUntil(() -> Robo.texts(c.get()).contains("员工保密协议"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** 收藏's 动态 tab rebuilt by the system still lists the user's favourite dynamics, not the whole feed. */
    @Test
    public void dynamicsTabRebuiltBySystem() {
        consent();
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        if (mine("favorites", me) == 0) SERVER.list("favorites").add(new HashMap<>(Map.of("userId", me, "dynamicId", 1)));
        ActivityController<SynthesizeActivity> c = Robolectric.buildActivity(SynthesizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SynthesizeActivity.class).putExtra("type", "sc")).setup();
        try {
            List<String> favourite = Collections.singletonList("小公司第一年的三点体会");
            Robo.waitUntil(() -> favourite.equals(dynamics(c.get())));
            c.recreate();
            Robo.waitUntil(() -> favourite.equals(dynamics(c.get())));
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** 12 favourite videos and a favourite question, each list shown in 收藏; after a system rebuild both lists come back with them. */
    @Test
    public void videoAndQuestionListsRebuiltBySystem() {
        consent();
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        favouriteVideos(me);
        Object question = SERVER.snapshot("qaQuestions").get(0).get("questionId");
        if (mine("qaQuestionFavorites", me) == 0) SERVER.list("qaQuestionFavorites").add(new HashMap<>(Map.of("questionId", question, "userId", me, "markId", "fq" + me, "at", 1L)));
        ActivityController<SynthesizeActivity> c = Robolectric.buildActivity(SynthesizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SynthesizeActivity.class).putExtra("type", "sc")).setup();
        try {
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SynthesizeVideoFragment("sc"))
                    .add(android.R.id.content, new SynthesizeQuestionsFragment("sc")).commitNow();
            Robo.waitUntil(() -> rows(c.get(), SynthesizeVideoFragment.class) == 10 && rows(c.get(), SynthesizeQuestionsFragment.class) == 1);
            c.recreate();
            Robo.waitUntil(() -> rows(c.get(), SynthesizeVideoFragment.class) == 10 && rows(c.get(), SynthesizeQuestionsFragment.class) == 1);
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** Favourite lists whose request fails on the network say so: a video load-more, asked again, then shows videos 11 and 12, and so does a file load-more; the policy list too. */
    @Test
    public void failedListRequestsAreTold() {
        consent();
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        favouriteVideos(me);
        List<Map<String, Object>> files = new ArrayList<>();
        for (long i = mine("docFavorites", me); i < 12; i++) files.add(new HashMap<>(Map.of("favoriteId", 9000 + i, "userId", me, "docId", 2, "at", 1L)));
        SERVER.list("docFavorites").addAll(files);
        ActivityController<SynthesizeActivity> c = Robolectric.buildActivity(SynthesizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SynthesizeActivity.class).putExtra("type", "sc")).setup();
        try {
            SynthesizeVideoFragment videos = new SynthesizeVideoFragment("sc");
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
            Robo.waitUntil(() -> rows(c.get(), SynthesizeVideoFragment.class) == 10);
            Robo.settle(200, 2000);
            ShadowToast.reset();
            networkDown();
            ContentPagesTest.pullUp(videos.getView().findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> !toast().isEmpty());
            System.setProperty("firmService.baseUrl", SERVER.baseUrl());
            ContentPagesTest.pullUp(videos.getView().findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> rows(c.get(), SynthesizeVideoFragment.class) == 12);

            ShadowToast.reset();
            networkDown();
            SmartRefreshLayout fileList = fragment(c.get().getSupportFragmentManager().getFragments(), SynthesizeFileFragment.class).getView().findViewById(R.id.rf_layout);
            ContentPagesTest.pullUp(fileList);
            Robo.waitUntil(() -> !toast().isEmpty());
            System.setProperty("firmService.baseUrl", SERVER.baseUrl());
            ContentPagesTest.pullUp(fileList);
            Robo.waitUntil(() -> rows(c.get(), SynthesizeFileFragment.class) == 12);

            ShadowToast.reset();
            networkDown();
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SynthesizeArticleFragment("sc")).commitNow();
            Robo.waitUntil(() -> !toast().isEmpty());
        } finally {
            c.pause().stop().destroy();
            SERVER.list("docFavorites").removeAll(files);
        }
    }

    /** 12 favourite videos for the user (the three served, in turn). */
    private static void favouriteVideos(long me) {
        SERVER.list("qaVideoFavorites").removeIf(f -> ((Number) f.get("userId")).longValue() == me);
        for (int i = 0; i < 12; i++) {
            SERVER.list("qaVideoFavorites").add(new HashMap<>(Map.of("videoId", 1 + i % 3, "userId", me, "markId", "fv" + me + "-" + i, "at", 1000L - i)));
        }
    }

    private static int rows(SynthesizeActivity a, Class<? extends androidx.fragment.app.Fragment> cls) {
        View v = fragment(a.getSupportFragmentManager().getFragments(), cls).getView();
        RecyclerView rv = v == null ? null : v.findViewById(R.id.rv_news);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static List<String> dynamics(SynthesizeActivity a) {
        View v = fragment(a.getSupportFragmentManager().getFragments(), InterRestRecommendFragment.class).getView();
        RecyclerView rv = v == null ? null : v.findViewById(R.id.rv_news);
        return rv == null ? null : ((BaseQuickAdapter<DynamicListBean, ?>) rv.getAdapter()).getData().stream().map(DynamicListBean::getTitle).collect(Collectors.toList());
    }

    private static long mine(String table, long user) {
        return SERVER.snapshot(table).stream().filter(f -> ((Number) f.get("userId")).longValue() == user).count();
    }
}
