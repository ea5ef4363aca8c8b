package com.android.firmService.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.activitys.dynamic.DynamicDetailActivity;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.activitys.topic.MyTopicActivity;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.utils.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DynamicFeedTest extends FeedAppTest {

    static List<DynamicListBean> items(RecyclerView rv) {
        return ((BaseQuickAdapter<DynamicListBean, ?>) rv.getAdapter()).getData();
    }

    static RecyclerView page(ViewPager pager, int i) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv_news);
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Tab 0: the category tabs filter the feed; a card opens the H5 detail (type 12) with the user's id AES-encrypted in its URL. */
    @Test
    public void browseByCategoryAndOpenADynamic() throws Exception {
        consent();
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.view_pager);
        Robo.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(3).select();
        RecyclerView startUps = page(pager, 3);
        Robo.waitUntil(() -> items(startUps).size() > 0);
        List<Object> inCategory = SERVER.snapshot("dynamics").stream().filter(d -> ((Number) d.get("categoryId")).intValue() == 3).map(d -> d.get("title")).collect(Collectors.toList());
        Collections.reverse(inCategory);
        assertEquals(inCategory, items(startUps).stream().map(DynamicListBean::getTitle).collect(Collectors.toList()));
        assertTrue(inCategory.size() < SERVER.list("dynamics").size());

        RecyclerView all = page(pager, 0);
        Robo.waitUntil(() -> items(all).size() == SERVER.list("dynamics").size());
        int id = items(all).get(0).getDynamicId();
        row(all, 0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(MWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(12, web.getIntExtra("type", 0));
        MWebViewActivity detail = start(MWebViewActivity.class, web);
        Uri url = Uri.parse(shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(String.valueOf(id), url.getQueryParameter("dynamicId"));
        byte[] sealed = Base64.decode(url.getQueryParameter("userId"), Base64.DEFAULT);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Constant.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(sealed, 0, 16));
        assertEquals(String.valueOf(SERVER.userIdOf("13800000001")), new String(c.doFinal(sealed, 16, sealed.length - 16), StandardCharsets.UTF_8));

        // the page's script: a favourite made in the page shows on the card; 查看原文 of an audio item opens the player with the server's item
        ContentPagesTest.js(detail, "DynamicCollectMethod", String.class, "{\"dynamicId\":\"" + id + "\",\"favorite\":true,\"favoriteNum\":7}");
        Robo.waitUntil(() -> items(all).get(0).getFavoriteNum() == 7 && items(all).get(0).isIsFavorite());
        ContentPagesTest.js(detail, "goOriginDetail", String.class, "{\"type\":2,\"detailId\":\"1\"}");
        Robo.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent audio = shadowOf(detail).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("三分钟看懂个税", ((List<AudioListBean>) audio.getSerializableExtra("list")).get(0).getTitle());
    }

    /** The native detail (nothing starts it any more; started with the card it reads): its header from the server (title, content, time, favourite count). */
    @Test
    public void nativeDetailHeader() throws Exception {
        consent();
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.view_pager);
        Robo.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        RecyclerView all = page(pager, 0);
        Robo.waitUntil(() -> items(all).size() > 0);
        DynamicListBean card = items(all).stream().filter(d -> d.getDynamicId() == 1).findFirst().get();
        Map<String, Object> d = SERVER.snapshot("dynamics").stream().filter(x -> ((Number) x.get("dynamicId")).intValue() == 1).findFirst().get();
        DynamicDetailActivity detail = start(DynamicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("dynamicListBean", card));
        Robo.waitUntil(() -> SocialTest.text(detail, R.id.tvContent).equals(d.get("content")));
        assertEquals(d.get("title"), SocialTest.text(detail, R.id.tvContentTitle));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) d.get("publishTime")).longValue())), SocialTest.text(detail, R.id.tvTime));
        assertEquals(String.valueOf(card.getFavoriteNum()), SocialTest.text(detail, R.id.tvCollectionCount));
    }

    /** The native detail with no network: a comment that fails to send is told and its dialog comes back with the text; a failed favourite is told and brings no dialog back. */
    @Test
    public void failedCommentIsTold() {
        consent();
        loginAs("13800000001");
        networkDown();
        DynamicListBean card = new Gson().fromJson("{\"dynamicId\":1,\"userId\":1}", DynamicListBean.class);
        DynamicDetailActivity detail = start(DynamicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("dynamicListBean", card));
        detail.findViewById(R.id.etCotent).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("说得很对");
        box.findViewById(R.id.tvSend).performClick();
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertTrue(box.isShowing());
        assertEquals("说得很对", ((EditText) box.findViewById(R.id.etComment)).getText().toString());

        box.dismiss();
        ShadowToast.reset();
        detail.findViewById(R.id.llCollection).performClick();
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertFalse(box.isShowing());
    }

    /** Favourite a card in the feed, then delete one's own dynamic from 我的话题 (confirmed in the dialog). */
    @Test
    public void favouriteAndDeleteOwnDynamic() throws Exception {
        consent();
        loginAs("13800000003");
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.view_pager);
        Robo.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        RecyclerView all = page(pager, 0);
        Robo.waitUntil(() -> items(all).size() > 0);
        DynamicListBean first = items(all).get(0);
        row(all, 0).findViewById(R.id.llCollection).performClick();
        Robo.waitUntil(() -> SERVER.snapshot("favorites").stream().anyMatch(f -> ((Number) f.get("userId")).longValue() == 3
                && ((Number) f.get("dynamicId")).intValue() == first.getDynamicId()));
        Robo.waitUntil(() -> items(all).get(0).isIsFavorite());

        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 2000);
        main.findViewById(R.id.tv_ll).performClick();
        MyTopicActivity mine = follow(main);
        RecyclerView list = mine.findViewById(R.id.rv_news);
        long own = SERVER.snapshot("dynamics").stream().filter(d -> ((Number) d.get("userId")).longValue() == 3).count();
        Robo.waitUntil(() -> items(list).size() == own);
        int id = items(list).get(0).getDynamicId();
        row(list, 0).findViewById(R.id.ivDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvSure).performClick();
        Robo.waitUntil(() -> items(list).size() == own - 1);
        assertTrue(SERVER.snapshot("dynamics").stream().noneMatch(d -> ((Number) d.get("dynamicId")).intValue() == id));
    }

    /** 我的发布 rebuilt by the system (e.g. the screen turned): its restored feed page loads again instead of crashing. */
    @Test
    public void ownDynamicsAfterRecreate() {
        consent();
        loginAs("13800000003");
        org.robolectric.android.controller.ActivityController<MyTopicActivity> c = org.robolectric.Robolectric.buildActivity(MyTopicActivity.class).setup();
        try {
            long own = SERVER.snapshot("dynamics").stream().filter(d -> ((Number) d.get("userId")).longValue() == 3).count();
            Robo.waitUntil(() -> items(c.get().findViewById(R.id.rv_news)).size() == own);
            c.recreate();
            Robo.waitUntil(() -> items(c.get().findViewById(R.id.rv_news)).size() == own);
        } finally {
            c.pause().stop().destroy();
        }
    }
}
