package com.android.firmService.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.topic.BattlionActivity;
import com.android.firmService.activitys.topic.CommunitySquareActivity;
import com.android.firmService.activitys.topic.HomeTopicActivity;
import com.android.firmService.activitys.topic.PostHotListActivity;
import com.android.firmService.activitys.topic.PostReleaseActivity;
import com.android.firmService.activitys.topic.RoastActivity;
import com.android.firmService.activitys.topic.TopicDetailActivity;
import com.android.firmService.activitys.topic.TopicRuleActivity;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * Community screen tests. row() is shared with AudioTest.
 */
public class CommunityTest extends FeedAppTest {

    /**
     * Works only for BaseQuickAdapter lists. Any other adapter throws ClassCastException.
     */
    static <T> List<T> items(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /**
     * Returns the first row whose key equals id. get() throws when none matches.
     */
    static Map<String, Object> row(String table, String key, long id) {
        return SERVER.snapshot(table).stream().filter(m -> ((Number) m.get(key)).longValue() == id).findFirst().get();
    }

    /** 话题广场 → a topic: favourite it, follow its author, support a post, and post under it (an empty post is refused). */
    @Test
    public void topicDetailFollowAndPost() throws Exception {
        consent();
        loginAs("13800000003");
        CommunitySquareActivity square = start(CommunitySquareActivity.class, null);
        RecyclerView topics = square.findViewById(R.id.rv_news);
        // Waits for every topic, so the search below can find topic 1.
        Robo.waitUntil(() -> items(topics).size() == SERVER.list("fdTopics").size());
        int i = 0;
        while (((TopicMoreBean) items(topics).get(i)).getTopicId() != 1) i++;
        // Read before opening because the visit adds one: 41 views would show "42 次浏览".
        long pv = ((Number) row("fdTopics", "topicId", 1).get("pvNum")).longValue();
        DynamicFeedTest.row(topics, i).performClick();
        TopicDetailActivity detail = follow(square);
        Robo.waitUntil(() -> "# 第一份工作怎么选".equals(SocialTest.text(detail, R.id.tvTopicName)));
        assertEquals((pv + 1) + " 次浏览", SocialTest.text(detail, R.id.tvBroseCount));

        detail.findViewById(R.id.ivCollection).performClick();
        // Index 2 of users is the logged-in user 3.
        Robo.waitUntil(() -> ((List<?>) SERVER.list("users").get(2).getOrDefault("topicFavorites", List.of())).contains("1"));
        // Reads the current state first, because the click toggles it. The test holds whichever
        // way the data starts.
        boolean following = SocialTest.follows(3, 2);
        detail.findViewById(R.id.tvFollowStatus).performClick();
        Robo.waitUntil(() -> SocialTest.follows(3, 2) != following);
        Robo.waitUntil(() -> (following ? "关注" : "已关注").equals(SocialTest.text(detail, R.id.tvFollowStatus)));

        RecyclerView posts = detail.findViewById(R.id.recyc);
        Robo.waitUntil(() -> !items(posts).isEmpty());
        TopicPostListBean post = (TopicPostListBean) items(posts).get(0);
        DynamicFeedTest.row(posts, 0).findViewById(R.id.llLike).performClick();
        // Views are keyed by the user id string "3".
        Robo.waitUntil(() -> "SUPPORT".equals(((Map<?, ?>) row("fdPostings", "postingId", post.getPostingId()).getOrDefault("views", Map.of())).get("3")));
        Robo.waitUntil(() -> "SUPPORT".equals(((TopicPostListBean) items(posts).get(0)).getViewpointStatus()));

        detail.findViewById(R.id.tvReleasePost).performClick();
        PostReleaseActivity release = follow(detail);
        release.findViewById(R.id.ivRight).performClick();
        // An empty post is refused with this toast and the screen stays open.
        assertEquals("请输入帖子内容", toast());
        ((EditText) release.findViewById(R.id.content)).setText("先做再说");
        release.findViewById(R.id.ivRight).performClick();
        Robo.waitUntil(release::isFinishing);
        assertTrue(SERVER.snapshot("fdPostings").stream().anyMatch(p -> "先做再说".equals(p.get("content")) && ((Number) p.get("topicId")).intValue() == 1
                && ((Number) p.get("userId")).intValue() == 3));
        // The new post shows at the top of the topic's list.
        Robo.waitUntil(() -> "先做再说".equals(((TopicPostListBean) items(posts).get(0)).getPostingContent()));
    }

    /** The community screens nothing starts any more, started by the host: 吐槽 (from the square), hot posts, the topic home, the rules. */
    @Test
    public void communityScreens() throws Exception {
        consent();
        loginAs("13800000001");
        CommunitySquareActivity square = start(CommunitySquareActivity.class, null);
        Robo.settle(200, 2000);
        square.findViewById(R.id.ivRoast).performClick();
        RoastActivity roast = follow(square);
        RecyclerView gossip = roast.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> !items(gossip).isEmpty());
        // 吐槽 lists only topic 2's posts.
        assertTrue(CommunityTest.<TopicPostListBean>items(gossip).stream().allMatch(p -> p.getTopicId() == 2));

        RecyclerView hot = start(PostHotListActivity.class, null).findViewById(R.id.recyc);
        // The hot list shows at most 10 posts.
        Robo.waitUntil(() -> items(hot).size() == Math.min(10, SERVER.list("fdPostings").size()));

        HomeTopicActivity home = start(HomeTopicActivity.class, null);
        RecyclerView top = home.findViewById(R.id.recycTop), homePosts = home.findViewById(R.id.recyc);
        Robo.waitUntil(() -> !items(top).isEmpty() && !items(homePosts).isEmpty());

        TopicRuleActivity rules = start(TopicRuleActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicRuleActivity.class));
        assertTrue(Robo.texts(rules).contains("话题社区公约"));
    }

    /** 战队 (from the square): a vote for a side is counted on the server and the row shows the user's side and the counts. */
    @Test
    public void battalionVote() throws Exception {
        consent();
        loginAs("13800000002");
        CommunitySquareActivity square = start(CommunitySquareActivity.class, null);
        Robo.settle(200, 2000);
        square.findViewById(R.id.ivBattlion).performClick();
        BattlionActivity battle = follow(square);
        RecyclerView rows = battle.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> !items(rows).isEmpty());
        DynamicFeedTest.row(rows, 0).findViewById(R.id.rlBlue).performClick();
        // rlBlue is the POSITION_ONE side. Votes are keyed by the user id "2".
        Robo.waitUntil(() -> "POSITION_ONE".equals(((Map<?, ?>) row("fdClanTopics", "id", 1).getOrDefault("votes", Map.of())).get("2")));
        Robo.waitUntil(() -> "POSITION_ONE".equals(CommunityTest.<BattlionListBean>items(rows).get(0).getPosition()));
        // Assumes this row had no votes before.
        assertEquals("1", SocialTest.text(DynamicFeedTest.row(rows, 0), R.id.tvOneCount));
    }
}
