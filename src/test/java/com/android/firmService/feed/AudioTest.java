package com.android.firmService.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.manager.AppCache;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.Tools;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AudioTest extends FeedAppTest {

    /** The floating player's flag is static in the application class: the next test's application starts without a playing item. */
    @After
    public void playerClosed() {
        Baseapplicton.setIsShowAudioViewFalse();
    }

    static Map<String, Object> audio(long id) {
        return CommunityTest.row("fdAudios", "audioId", id);
    }

    /** A dynamic's page links its audio item (查看原文): the player plays the server's media file and the play is counted; like it and comment on it. */
    @Test
    public void listenLikeAndComment() throws Exception {
        String file = SERVER.baseUrl().replace("/v2/", "/files/tone.wav");
        try (InputStream in = new URL(file).openStream()) {
            assertArrayEquals("RIFF".getBytes(), Arrays.copyOf(in.readAllBytes(), 4));
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(1000, 0));
        consent();
        loginAs("13800000001");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // Baseapplicton binds PlayService 500 ms after it starts
        start(MainActivity.class, null);
        long plays = ((Number) audio(1).get("playNum")).longValue();
        Intent card = IntentUtils.webview(RuntimeEnvironment.getApplication(), Tools.dynamicDetail(), "动态详情", 12).putExtra("detailId", "1");
        MWebViewActivity page = start(MWebViewActivity.class, card);
        ContentPagesTest.js(page, "goOriginDetail", String.class, "{\"type\":2,\"detailId\":\"1\"}");
        Robo.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        AudioDetailActivity player = follow(page);
        assertEquals("上一首", SocialTest.text(player, R.id.tvPre));
        Robo.waitUntil(() -> AppCache.getPlayService().isPlaying());
        assertEquals(file, AppCache.getPlayService().getPlayingMusic().getFileUrl());
        Robo.waitUntil(() -> ((Number) audio(1).get("playNum")).longValue() > plays);

        player.findViewById(R.id.rlLike).performClick();
        Robo.waitUntil(() -> ((List<?>) audio(1).getOrDefault("likes", List.of())).contains("1"));
        Robo.waitUntil(() -> String.valueOf(((List<?>) audio(1).get("likes")).size()).equals(SocialTest.text(player, R.id.tvLikeCount)));

        player.findViewById(R.id.etCotent).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("讲得真清楚");
        input.findViewById(R.id.tvSend).performClick();
        Robo.waitUntil(() -> SERVER.snapshot("fdComments").stream().anyMatch(c -> "讲得真清楚".equals(c.get("content")) && "AUDIO".equals(c.get("resourceType"))
                && ((Number) c.get("userId")).longValue() == 1));
        long count = SERVER.snapshot("fdComments").stream().filter(c -> "AUDIO".equals(c.get("resourceType")) && ((Number) c.get("resourceId")).longValue() == 1).count();
        Robo.waitUntil(() -> String.valueOf(count).equals(SocialTest.text(player, R.id.tvMessageCount)));
        Robo.waitUntil(() -> Robo.texts(player).contains("讲得真清楚"));
        assertTrue(SERVER.snapshot("notifies").stream().anyMatch(n -> ((Number) n.get("toUserId")).longValue() == 2 && "讲得真清楚".equals(n.get("content"))));
    }

    /** A link on a dynamic's page leads to another site: that site's page can't open the app's player through the page bridge; back on the dynamic's page, its link does. */
    @Test
    public void outsidePageCannotUseBridge() throws Exception {
        consent();
        loginAs("13800000001");
        Intent card = IntentUtils.webview(RuntimeEnvironment.getApplication(), Tools.dynamicDetail(), "动态详情", 12).putExtra("detailId", "1");
        MWebViewActivity page = start(MWebViewActivity.class, card);
        WebView view = page.findViewById(R.id.webview);
        String own = shadowOf(view).getLastLoadedUrl();
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://news.example.org/story", null);
        ContentPagesTest.js(page, "goOriginDetail", String.class, "{\"type\":2,\"detailId\":\"1\"}");
        Robo.settle(500, 5000);
        assertNull(shadowOf(page).peekNextStartedActivity());
        shadowOf(view).getWebViewClient().onPageStarted(view, own, null);
        ContentPagesTest.js(page, "goOriginDetail", String.class, "{\"type\":2,\"detailId\":\"1\"}");
        Robo.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
    }

    /** A special's page lists its audio items: choosing the second opens the player on the second. */
    @Test
    public void specialPageOpensChosenAudio() throws Exception {
        consent();
        loginAs("13800000001");
        Intent special = IntentUtils.webview(RuntimeEnvironment.getApplication(), (String) SERVER.snapshot("policySpecials").get(0).get("pageUrl"), "专题详情", 8).putExtra("detailId", "1");
        MWebViewActivity page = start(MWebViewActivity.class, special);
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("AndroidJs");
        bridge.getClass().getMethod("getAudioSubjectInfo", String.class, String.class)
                .invoke(bridge, "[{\"audioId\":1,\"title\":\"三分钟看懂个税\"},{\"audioId\":2,\"title\":\"面试前的准备\"}]", "1");
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(2, ((List<AudioListBean>) player.getSerializableExtra("list")).get(player.getIntExtra("position", 0)).getAudioId());
    }
}
