package com.android.firmService.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.WorkplaceActivity;
import com.android.firmService.activitys.topic.TopicDetailActivity;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.fragments.CollegeInformationFragment;
import com.android.firmService.fragments.service.InfomationTopicFragment;
import com.android.firmService.utils.ApplicationInit;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ContentPagesTest extends FeedAppTest {

    private MWebViewActivity page(String url, String id, int type) {
        Intent i = IntentUtils.webview(RuntimeEnvironment.getApplication(), url, "详情", type);
        i.putExtra("detailId", id);
        return start(MWebViewActivity.class, i);
    }

    // what the page's script calls: window.AndroidJs.<method>(arg)
    static void js(MWebViewActivity a, String method, Class<?> type, Object arg) throws Exception {
        Object bridge = shadowOf((WebView) a.findViewById(R.id.webview)).getJavascriptInterface("AndroidJs");
        bridge.getClass().getMethod(method, type).invoke(bridge, arg);
    }

    /** The user's pull up at the end of a list: the list scrolled to its end, then the gesture (load more). */
    public static void pullUp(SmartRefreshLayout rf) {
        RecyclerView rv = rf.findViewById(R.id.rv_news);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Robo.settle(50, 500);
        rv.scrollBy(0, 1 << 20);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            MotionEvent ev = MotionEvent.obtain(t, t, e[0], 100, e[1], 0);
            rf.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    /** 职场安全中心's 12 articles: a load-more the server answers with an error code is told, and the next one asks for the same page (11 and 12 show); with no network the list says so. */
    @Test
    public void informationLoadMoreAfterAFailure() {
        consent();
        loginAs("13800000002");
        List<Map<String, Object>> infos = SERVER.list("fdInformation"), added = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            added.add(new HashMap<>(Map.of("informationId", 900 + i, "userId", 2, "categoryId", "WORKPLACE_SECURITY", "plate", "INFORMATION",
                    "title", "职场安全" + i, "previewContent", "", "coverImage", "", "createTime", 1796000000000L - i, "pageUrl", SERVER.host() + "/files/info1.html")));
        }
        infos.addAll(added);
        try {
            WorkplaceActivity a = start(WorkplaceActivity.class, null);
            SmartRefreshLayout rf = a.findViewById(R.id.rf_layout);
            RecyclerView rv = a.findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 10);
            infos.add(null); // a row the server cannot read: it answers the next list with an error code
            pullUp(rf);
            Robo.waitUntil(() -> "参数错误".equals(toast()));
            infos.remove(null);
            pullUp(rf);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 12);

            ShadowToast.reset();
            networkDown();
            start(WorkplaceActivity.class, null);
            Robo.waitUntil(() -> !toast().isEmpty());
        } finally {
            infos.remove(null);
            infos.removeAll(added);
        }
    }

    /** A category's information tab and a keyword list, rebuilt by the system (e.g. the screen turned), still show their own articles, not every one. */
    @Test
    public void informationListsRebuiltBySystem() {
        consent();
        loginAs("13800000002");
        ActivityController<WorkplaceActivity> c = Robolectric.buildActivity(WorkplaceActivity.class).setup();
        try {
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CollegeInformationFragment("1", 1), "tab")
                    .add(android.R.id.content, new CollegeInformationFragment("", 0, "记账"), "search").commitNow();
            for (int i = 0; i < 2; i++) {
                if (i == 1) c.recreate();
                Robo.waitUntil(() -> List.of("小微企业减税一览").equals(titles(c.get(), "tab")) && List.of("一家小店的记账故事").equals(titles(c.get(), "search")));
            }
        } finally {
            c.pause().stop().destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(WorkplaceActivity a, String tag) {
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView rv = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv_news);
        return rv == null ? null : ((BaseQuickAdapter<InformationListResp, ?>) rv.getAdapter()).getData().stream().map(InformationListResp::getTitle).collect(Collectors.toList());
    }

    /** An information page (type 1): the detail the server gives (read history kept), its share sheet; an unknown id shows the server's message. */
    @Test
    public void informationPage() {
        consent();
        loginAs("13800000002");
        ApplicationInit.initSdk(RuntimeEnvironment.getApplication());
        MWebViewActivity info = page(Tools.getInformationUrl(), "1", 1);
        Robo.waitUntil(() -> ((List<?>) SERVER.list("users").get(1).getOrDefault("infoHistory", List.of())).contains("1"));
        assertTrue(shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl().contains("informationId=1&"));
        Robo.settle(100, 1000);
        info.findViewById(R.id.ivShare).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.wxhy_tv).performClick();
        assertEquals("亲～您未安装微信哦！", toast());

        page(Tools.getInformationUrl(), "99", 1);
        Robo.waitUntil(() -> "该资讯已删除".equals(toast()));
    }

    /** A related-article link on an information page (the page's script hands over the article) opens that article's page. */
    @Test
    public void relatedArticle() throws Exception {
        consent();
        loginAs("13800000002");
        MWebViewActivity info = page(Tools.getInformationUrl(), "1", 1);
        Map<String, Object> other = SERVER.snapshot("fdInformation").get(1);
        js(info, "getSubjectInfo", String.class, new Gson().toJson(Map.of("informationId", String.valueOf(other.get("informationId")),
                "title", other.get("title"), "pageUrl", other.get("pageUrl"))));
        MWebViewActivity related = follow(info);
        assertTrue(shadowOf((WebView) related.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(other.get("pageUrl") + "?informationId=2&"));
        Robo.waitUntil(() -> ((List<?>) SERVER.list("users").get(1).getOrDefault("infoHistory", List.of())).contains("2"));
    }

    /** A special (专题) in its list opens its page (type 8), the app's query added to the special's own link. */
    @Test
    public void specialPage() throws Exception {
        consent();
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class, null);
        InfomationTopicFragment specials = new InfomationTopicFragment("-1");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, specials).commitNow();
        RecyclerView rv = specials.getView().findViewById(R.id.rv_news);
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == SERVER.list("policySpecials").size());
        DynamicFeedTest.row(rv, 0).findViewById(R.id.swipeMenuLayout_sm).performClick();
        MWebViewActivity page = follow(main);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(SERVER.snapshot("policySpecials").get(1).get("pageUrl") + "?") && url.indexOf('?') == url.lastIndexOf('?'));
    }

    /** A topic's post opens its page (type 10); the page's share asks for the post's detail from the server, and its topic link opens the topic. */
    @Test
    public void postPage() throws Exception {
        consent();
        loginAs("13800000001");
        TopicDetailActivity topic = start(TopicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", 1));
        RecyclerView posts = topic.findViewById(R.id.recyc);
        Robo.waitUntil(() -> !CommunityTest.items(posts).isEmpty());
        int postingId = ((com.android.firmService.bean.TopicPostListBean) CommunityTest.items(posts).get(0)).getPostingId();
        DynamicFeedTest.row(posts, 0).findViewById(R.id.llPost).performClick();
        MWebViewActivity post = follow(topic);
        assertTrue(shadowOf((WebView) post.findViewById(R.id.webview)).getLastLoadedUrl().contains("postingId=" + postingId + "&"));
        Robo.settle(200, 3000);
        js(post, "goPostingShare", String.class, "{\"type\":\"1\"}");
        Robo.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wxhy_tv) != null);

        js(post, "goTopicDetail", int.class, 1);
        Intent next = shadowOf(post).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("topicId", 0));
    }
}
