package com.android.firmService.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.VideoDetailActivity;
import com.android.firmService.activitys.VideoSearchResultActivity;
import com.android.firmService.activitys.msg.PraiseAndCommentActivity;
import com.android.firmService.fragments.VideoCommentFragment;
import com.android.firmService.fragments.VideoFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.stream.Collectors;

public class VideoTest extends QuestionsBase {

    /** The video tab hosted by the main screen: categories as tabs, each with its videos; a video's detail with its comments, and a comment sent. */
    @Test
    public void feedAndDetailWithComments() {
        consent();
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class, null);
        VideoFragment feed = new VideoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Robo.waitUntil(() -> ((TabLayout) feed.getView().findViewById(R.id.tab_layout_video)).getTabCount() == 2);
        Robo.waitUntil(() -> rows(feed.getView(), R.id.rv_video) == 2);
        assertTrue(Robo.texts(main).contains("简历怎么写更好"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("videoid", 1).putExtra("authorUserId", 2);
        VideoDetailActivity detail = start(VideoDetailActivity.class, open);
        Robo.waitUntil(() -> Robo.texts(detail).contains("面试前要准备什么"));
        for (int panel : new int[]{R.id.rlDelete, R.id.rlReport, R.id.rlReportContent, R.id.rlRecommentContent}) // shown on demand only
            assertEquals(View.GONE, detail.findViewById(panel).getVisibility());
        // the author's videos, dated by their upload day
        Robo.waitUntil(() -> Robo.texts(detail).contains("次播放 · " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(1796205600000L))));
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        Robo.settle(200, 2000);
        Fragment comments = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoCommentFragment).findFirst().get();
        Robo.waitUntil(() -> Robo.texts(detail).contains("讲得很实用"));
        ((EditText) comments.getView().findViewById(R.id.etCotent)).setText("学到了");
        int before = SERVER.list("qaVideoComments").size();
        comments.getView().findViewById(R.id.tvSend).performClick();
        // the list is reloaded: the new comment shows and the box is emptied
        Robo.waitUntil(() -> ((EditText) comments.getView().findViewById(R.id.etCotent)).length() == 0 && Robo.texts(detail).contains("学到了"));
        Map<String, Object> c = SERVER.list("qaVideoComments").get(before);
        assertEquals("学到了", c.get("content"));
        assertEquals(1L, ((Number) c.get("userId")).longValue());
    }

    /** A like and a comment on a video reach its author's notifications, with who sent them. */
    @Test
    public void notificationsOfLikesAndComments() {
        consent();
        loginAs("13800000003");
        VideoDetailActivity detail = start(VideoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("videoid", 2).putExtra("authorUserId", 2));
        Robo.waitUntil(() -> Robo.texts(detail).contains("个税年度汇算怎么办"));
        detail.findViewById(R.id.llLike).performClick();
        Robo.waitUntil(() -> !SERVER.snapshot("notifies").stream().filter(n -> "VIDEO".equals(n.get("resourceType")) && "LIKE".equals(n.get("actionType"))).collect(Collectors.toList()).isEmpty());

        loginAs("13800000002");
        PraiseAndCommentActivity likes = start(PraiseAndCommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PraiseAndCommentActivity.class)
                .putExtra("Activity_Type", "Activity_Msg_DZ"));
        Robo.waitUntil(() -> Robo.texts(likes).contains(nickname(3) + "|") && Robo.texts(likes).contains("个税年度汇算怎么办"));
        // user 1 has no notice of it
        assertTrue(SERVER.snapshot("notifies").stream().noneMatch(n -> "VIDEO".equals(n.get("resourceType")) && ((Number) n.get("toUserId")).longValue() != 2));
    }

    /** A reply sent from a video's detail leaves the video list's like count as it is. */
    @Test
    public void replyKeepsLikeCount() {
        consent();
        loginAs("13800000002");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("videoid", 1).putExtra("authorUserId", 2);
        RecyclerView list = likedInList(open, "面试前要准备什么");
        VideoDetailActivity detail = start(VideoDetailActivity.class, open);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        Robo.waitUntil(() -> Robo.texts(detail).contains("讲得很实用"));
        Fragment comments = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoCommentFragment).findFirst().get();
        RecyclerView rv = comments.getView().findViewById(R.id.rv_news);
        layOut(rv);
        ((ViewGroup) rv.getChildAt(0).findViewById(R.id.llComment)).getChildAt(0).performClick(); // a reply line opens its comment's replies
        Robo.waitUntil(() -> detail.findViewById(R.id.rlRecommentContent).getVisibility() == View.VISIBLE);
        outsideTabs(detail, R.id.ivMessage).performClick(); // reply to the comment itself
        EditText reply = outsideTabs(detail, R.id.etCotent);
        reply.setText("同意");
        int before = SERVER.list("qaVideoComments").size();
        outsideTabs(detail, R.id.tvSend).performClick();
        Robo.waitUntil(() -> SERVER.list("qaVideoComments").size() == before + 1 && reply.length() == 0);
        Robo.settle(200, 2000);
        assertEquals("1", praise(list, "面试前要准备什么"));
    }

    /** A comment sent from a video's comment tab leaves the video list's like count as it is. */
    @Test
    public void commentKeepsLikeCount() {
        consent();
        loginAs("13800000003");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("videoid", 3).putExtra("authorUserId", 3);
        RecyclerView list = likedInList(open, "简历怎么写更好");
        VideoDetailActivity detail = start(VideoDetailActivity.class, open);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        Robo.settle(200, 2000);
        Fragment comments = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoCommentFragment).findFirst().get();
        EditText box = comments.getView().findViewById(R.id.etCotent);
        box.setText("我自己补充一点");
        comments.getView().findViewById(R.id.tvSend).performClick();
        Robo.waitUntil(() -> box.length() == 0);
        Robo.settle(200, 2000);
        assertEquals("1", praise(list, "简历怎么写更好"));
    }

    /** A comment sent without network: the failure is told and the text stays in the box. */
    @Test
    public void failedCommentIsTold() {
        consent();
        loginAs("13800000001");
        networkDown();
        VideoDetailActivity detail = start(VideoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("videoid", 1).putExtra("authorUserId", 2).putExtra("intenttype", 1));
        Fragment comments = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoCommentFragment).findFirst().get();
        EditText box = comments.getView().findViewById(R.id.etCotent);
        box.setText("学到了");
        comments.getView().findViewById(R.id.tvSend).performClick();
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));
        assertEquals("学到了", box.getText().toString());
    }

    /** 评论 built again by the system (a setting changed while it was open): the video tab still lists the comments on videos. */
    @Test
    public void notificationsRebuiltBySystem() {
        consent();
        loginAs("13800000001");
        VideoDetailActivity detail = start(VideoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("videoid", 2).putExtra("authorUserId", 2).putExtra("intenttype", 1));
        Fragment comments = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoCommentFragment).findFirst().get();
        ((EditText) comments.getView().findViewById(R.id.etCotent)).setText("回头再看一遍");
        comments.getView().findViewById(R.id.tvSend).performClick();
        Robo.waitUntil(() -> SERVER.snapshot("notifies").stream().anyMatch(n -> "回头再看一遍".equals(n.get("content"))));

        loginAs("13800000002");
        ActivityController<PraiseAndCommentActivity> c = Robolectric.buildActivity(PraiseAndCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PraiseAndCommentActivity.class).putExtra("Activity_Type", "Activity_Msg_PL")).setup();
        try {
            Robo.waitUntil(() -> Robo.texts(c.get()).contains("回头再看一遍"));
            c.recreate();
            Robo.waitUntil(() -> Robo.texts(c.get()).contains("回头再看一遍"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** Likes the video this intent opens, then opens the video list and waits for its row to show the one like. */
    private RecyclerView likedInList(Intent open, String title) {
        VideoDetailActivity liked = start(VideoDetailActivity.class, open);
        Robo.waitUntil(() -> Robo.texts(liked).contains(title));
        int likes = SERVER.snapshot("qaVideoLikes").size();
        liked.findViewById(R.id.llLike).performClick();
        Robo.waitUntil(() -> SERVER.snapshot("qaVideoLikes").size() == likes + 1);
        MainActivity main = start(MainActivity.class, null);
        VideoFragment feed = new VideoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Robo.waitUntil(() -> rows(feed.getView(), R.id.rv_video) == 2);
        RecyclerView list = feed.getView().findViewById(R.id.rv_video);
        Robo.waitUntil(() -> "1".equals(praise(list, title)));
        return list;
    }

    /** The screen's own view with this id, not the one of the same id inside a tab. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T outsideTabs(Activity a, int id) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(a.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v.getId() == id) return (T) v;
            if (v instanceof ViewGroup && !(v instanceof ViewPager))
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The like count shown on the list's row of the video with this title. */
    private static String praise(RecyclerView rv, String title) {
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_video_title)).getText()))
                return ((TextView) row.findViewById(R.id.tv_praise)).getText().toString();
        }
        return null;
    }

    /** Search by title: only the matching published video. */
    @Test
    public void searchByTitle() {
        consent();
        VideoSearchResultActivity result = start(VideoSearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoSearchResultActivity.class).putExtra("searchcontent", "个税"));
        Robo.waitUntil(() -> Robo.texts(result).contains("个税年度汇算怎么办"));
        assertTrue(!Robo.texts(result).contains("简历怎么写更好"));
    }
}
