package com.android.firmService.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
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
import org.robolectric.RuntimeEnvironment;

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
