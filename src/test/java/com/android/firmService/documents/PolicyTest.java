package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.CityActivity;
import com.android.firmService.activitys.ExclusiveActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.MySubscribeActivity;
import com.android.firmService.activitys.PolicyActivity;
import com.android.firmService.activitys.PolicyClassificationActivity;
import com.android.firmService.activitys.PolicyHotActivity;
import com.android.firmService.activitys.TaxationActivity;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.PolicyDetailActivity;
import com.android.firmService.activitys.PolicyDetailH5Activity;
import com.android.firmService.activitys.SearchResultActivity;
import com.android.firmService.activitys.SubcribeKeywordsAddActivity;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.fragments.PolicyFragment;
import com.android.firmService.fragments.PolicyLibraryContentFragment;
import com.android.firmService.fragments.PolicyLibraryFragment;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The policy screens that nothing starts any more, started by the host with the extras their code reads. */
public class PolicyTest extends DocsBase {

    /** Policy library (a fragment, put on a plain screen by the host): the user's categories are the tabs; a category lists its policies of the chosen type (地方) in the chosen city. */
    @Test
    public void libraryByCategory() {
        loginAs(PHONE);
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "city", "上海,310100"); // as CityActivity stores it
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = c.get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PolicyLibraryFragment()).commitNow();
            PolicyLibraryFragment library = fragment(host.getSupportFragmentManager().getFragments(), PolicyLibraryFragment.class);
            TabLayout tabs = library.getView().findViewById(R.id.tab_layout);
            Robo.waitUntil(() -> tabs.getTabCount() == 3);
            assertEquals("创业扶持", tabs.getTabAt(1).getText());
            Robo.waitUntil(() -> library.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PolicyLibraryContentFragment && f.getView() != null));
            PolicyLibraryContentFragment second = (PolicyLibraryContentFragment) library.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PolicyLibraryContentFragment).findFirst().get();
            RecyclerView types = library.getView().findViewById(R.id.rv_recycler);
            Robo.waitUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2);
            @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> strip = types.getAdapter();
            RecyclerView.ViewHolder local = strip.createViewHolder(types, strip.getItemViewType(1));
            strip.bindViewHolder(local, 1);
            local.itemView.findViewById(R.id.ll_bg).performClick(); // 地方
            RecyclerView rv = second.getView().findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
            laidOut(rv);
            assertTrue(Robo.texts(host).contains("上海创业担保贷款办法"));
        } finally {
            c.pause().stop().destroy();
            Baseapplicton.setPolicyTypeId(0);
        }
    }

    /** The policy tab (a fragment the host puts on the main screen) opened a second time: the stored tabs and first page, then the server's; a tab is chosen. */
    @Test
    public void policyTabOpensAgain() {
        consent();
        loginAs(PHONE);
        // the first tab lists a policy (city and industry as CityActivity and ExclusiveActivity store them), so its stored page comes at once the second time
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "city", "上海,310100");
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "hangye", "制造业,2");
        MainActivity main = start(MainActivity.class, null);
        PolicyFragment first = new PolicyFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        Robo.waitUntil(() -> ((TabLayout) first.getView().findViewById(R.id.tab_layout)).getTabCount() == 3);
        Robo.settle(300, 3000); // the first tab's page
        PolicyFragment again = new PolicyFragment();
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        TabLayout tabs = again.getView().findViewById(R.id.tab_layout);
        Robo.waitUntil(() -> tabs.getTabCount() == 3);
        Robo.settle(300, 3000); // the server's answers
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) again.getView().findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("创业扶持", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_item_name)).getText().toString());
    }

    /** Native policy detail: source shown; favourite is member-gated (non-member -> membership), a member's lands on the server. */
    @Test
    public void policyDetailFavouriteIsMemberGated() {
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PolicyDetailActivity.class).putExtra("policyid", 1);
        PolicyDetailActivity detail = start(PolicyDetailActivity.class, open);
        Robo.waitUntil(() -> "财政部".contentEquals(((TextView) detail.findViewById(R.id.tvSource)).getText()));
        detail.findViewById(R.id.ivCollection).performClick();
        Robo.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(MemberRightsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, favourites(me));

        Map<String, Object> user = user(PHONE);
        user.put("memberExpireTime", System.currentTimeMillis() + 86_400_000L);
        try {
            detail.findViewById(R.id.ivCollection).performClick();
            Robo.waitUntil(() -> favourites(me) == 1);
        } finally {
            user.remove("memberExpireTime");
            SERVER.list("policyFavorites").removeIf(f -> ((Number) f.get("userId")).longValue() == me);
        }
    }

    /** H5 policy detail for a tax item (type 1): the tax's header is shown; sharing is member-gated. */
    @Test
    public void taxDetailH5ShareIsMemberGated() {
        loginAs(PHONE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PolicyDetailH5Activity.class).putExtra("policyid", 3).putExtra("type", 1);
        PolicyDetailH5Activity detail = start(PolicyDetailH5Activity.class, open);
        Robo.waitUntil(() -> "财政部".contentEquals(((TextView) detail.findViewById(R.id.tvSource)).getText()));
        detail.findViewById(R.id.ivShare).performClick();
        Robo.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(MemberRightsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Native policy detail with no network: the favourite tap's membership check fails and says so. */
    @Test
    public void policyDetailMembershipCheckOffline() {
        loginAs(PHONE);
        networkDown();
        PolicyDetailActivity detail = start(PolicyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PolicyDetailActivity.class).putExtra("policyid", 1));
        ShadowToast.reset();
        detail.findViewById(R.id.ivCollection).performClick();
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    /** Taxation list of 上海 with eleven rows: a load-more with no network says so and gives its page back, so the next one brings the eleventh row. */
    @Test
    public void taxationLoadMoreOffline() {
        loginAs(PHONE);
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "city", "上海,310100");
        Map<String, Object> shanghai = SERVER.snapshot("policies").stream().filter(p -> ((Number) p.get("policyId")).intValue() == 4).findFirst().get();
        for (long id = 900; id < 910; id++) {
            Map<String, Object> p = new java.util.HashMap<>(shanghai);
            p.put("policyId", id);
            SERVER.list("policies").add(p);
        }
        try {
            TaxationActivity tax = start(TaxationActivity.class, null);
            RecyclerView rows = tax.findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
            networkDown();
            pullUp(tax.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
            System.setProperty("firmService.baseUrl", SERVER.baseUrl());
            pullUp(tax.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        } finally {
            SERVER.list("policies").removeIf(p -> ((Number) p.get("policyId")).longValue() >= 900);
        }
    }

    /** Subscriptions: 关键字 add -> a word over 5 characters is refused; a tapped word is subscribed on the server, a second time refused by it. */
    @Test
    public void subscribeAKeyword() {
        loginAs(PHONE);
        Map<String, Object> user = user(PHONE);
        try {
            MySubscribeActivity mine = start(MySubscribeActivity.class, null);
            mine.findViewById(R.id.tvKeyWordAdd).performClick();
            SubcribeKeywordsAddActivity add = Robo.follow(mine);
            EditText word = add.findViewById(R.id.tv_keyword);
            shadowOf(add).setCurrentFocus(word); // Robolectric's getCurrentFocus reads only this
            word.setText("小微企业增值税");
            word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals("关键字最多5个字", toast());
            word.setText("增值税");
            word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ViewGroup tags = add.findViewById(R.id.llHistory);
            assertEquals(1, tags.getChildCount());
            tags.getChildAt(0).performClick();
            Robo.waitUntil(() -> user.get("policySubscribe") != null && ((List<?>) ((Map<?, ?>) user.get("policySubscribe")).get("keywords")).contains("增值税"));
            word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            tags.getChildAt(0).performClick();
            Robo.waitUntil(() -> "已订阅该关键词".equals(toast()));
        } finally {
            user.remove("policySubscribe");
        }
    }

    /** Choose a city (上海): the taxation list and the newest list show that city's policies, newest first. */
    @Test
    public void cityScopesTaxationAndNewestLists() {
        loginAs(PHONE);
        CityActivity cities = start(CityActivity.class, null);
        RecyclerView rv = cities.findViewById(R.id.rv_city);
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        laidOut(rv).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_city).performClick();
        assertTrue(cities.isFinishing());

        TaxationActivity tax = start(TaxationActivity.class, null);
        RecyclerView taxes = tax.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> taxes.getAdapter().getItemCount() == 1);
        laidOut(taxes);
        assertTrue(Robo.texts(tax).contains("制造业研发费用加计扣除"));

        PolicyActivity newest = start(PolicyActivity.class, null);
        RecyclerView list = newest.findViewById(R.id.rv_policy);
        Robo.waitUntil(() -> list.getAdapter().getItemCount() == 3); // a header and two rows
        laidOut(list);
        String shown = Robo.texts(newest);
        assertTrue(shown, shown.indexOf("制造业研发费用加计扣除") >= 0 && shown.indexOf("制造业研发费用加计扣除") < shown.indexOf("上海创业担保贷款办法"));
    }

    /** Hot list: ranked by views, a row opens the native policy detail. */
    @Test
    public void hotListOpensDetail() {
        PolicyHotActivity hot = start(PolicyHotActivity.class, null);
        RecyclerView rv = hot.findViewById(R.id.rv_policyhot);
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        View first = laidOut(rv).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("上海创业担保贷款办法", ((TextView) first.findViewById(R.id.tv_hot_title)).getText().toString());
        first.findViewById(R.id.llContent).performClick();
        Intent open = shadowOf(hot).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("policyid", 0));
    }

    /** Customise categories: tapping a chosen category moves it to 全部频道 and the remaining choice is saved on the server. */
    @Test
    public void customiseCategoriesIsSaved() {
        loginAs(PHONE);
        Map<String, Object> user = user(PHONE);
        try {
            PolicyClassificationActivity a = start(PolicyClassificationActivity.class, null);
            RecyclerView rv = a.findViewById(R.id.recyc);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 5);
            View second = laidOut(rv).findViewHolderForAdapterPosition(2).itemView;
            assertEquals("创业扶持", ((TextView) second.findViewById(R.id.tvName)).getText().toString());
            second.performClick();
            Robo.waitUntil(() -> java.util.Arrays.asList("1", "3").equals(user.get("policyClassifyIds")));
        } finally {
            user.remove("policyClassifyIds");
        }
    }

    /** Customise categories without network: saving the choice (what a moved category asks for) fails and is told. */
    @Test
    public void customiseCategoriesOffline() {
        loginAs(PHONE);
        networkDown();
        start(PolicyClassificationActivity.class, null);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.POLICYEDITSUCCESS, null));
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
    }

    /** Industry choice: nothing chosen is refused; a tapped industry is stored on the server and the screen closes. */
    @Test
    public void chooseIndustry() {
        loginAs(PHONE);
        Map<String, Object> user = user(PHONE);
        try {
            ExclusiveActivity a = start(ExclusiveActivity.class, null);
            RecyclerView rv = a.findViewById(R.id.rv_exclusive);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 3);
            a.findViewById(R.id.tv_hangyeok).performClick();
            assertEquals("请选择行业", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            laidOut(rv).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_hangyeclick).performClick();
            Robo.settle(100, 500);
            a.findViewById(R.id.tv_hangyeok).performClick();
            Robo.waitUntil(a::isFinishing);
            assertEquals(2L, ((Number) ((Map<?, ?>) user.get("industry")).get("industryId")).longValue());
        } finally {
            user.remove("industry");
        }
    }

    /** Policy search: newest first, 相关 puts title matches first, a city narrows the list, a row opens the H5 detail. */
    @Test
    public void searchPolicies() {
        loginAs(PHONE);
        SearchResultActivity a = start(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("searchcontent", "企业"));
        RecyclerView rv = a.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("制造业研发费用加计扣除", firstTitle(rv));
        a.findViewById(R.id.tvRelevant).performClick();
        Robo.waitUntil(() -> "小微企业增值税减免政策".equals(firstTitle(rv)));
        ViewGroup cities = a.findViewById(R.id.llHistory);
        Robo.waitUntil(() -> cities.getChildCount() > 0);
        View shanghai = null;
        for (int i = 0; i < cities.getChildCount(); i++)
            if (cities.getChildAt(i) instanceof TextView && "上海".contentEquals(((TextView) cities.getChildAt(i)).getText())) shanghai = cities.getChildAt(i);
        shanghai.performClick();
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        View row = laidOut(rv).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.llContent).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(MWebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("detailId"));
    }

    private static String firstTitle(RecyclerView rv) {
        RecyclerView.ViewHolder h = laidOut(rv).findViewHolderForAdapterPosition(0);
        return h == null ? null : ((TextView) h.itemView.findViewById(R.id.tv_tuijian_title)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv;
    }

    /** A pull up past the list's end, as a load-more is asked for. */
    private static void pullUp(ViewGroup refresh) {
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 20000);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 900 : 100, 0));
    }

    private static long favourites(long user) {
        return SERVER.snapshot("policyFavorites").stream().filter(f -> ((Number) f.get("userId")).longValue() == user).count();
    }

    /** A policy's source site opens in the web view (type 4): that outside site's page can't start the app's screens through the page bridge; the policy's own page can. */
    @Test
    public void sourceSiteCannotUseBridge() throws Exception {
        loginAs(PHONE);
        Intent source = new Intent(RuntimeEnvironment.getApplication(), MWebViewActivity.class)
                .putExtra("type", 4).putExtra("openUrl", "https://www.mof.example.cn/policy/1.html").putExtra("titleName", "财政部");
        MWebViewActivity site = start(MWebViewActivity.class, source);
        Object bridge = shadowOf((android.webkit.WebView) site.findViewById(R.id.webview)).getJavascriptInterface("AndroidJs");
        bridge.getClass().getMethod("openClientPage", String.class).invoke(bridge, "VipInterest");
        org.junit.Assert.assertNull(shadowOf(site).getNextStartedActivity());

        MWebViewActivity policy = start(MWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), MWebViewActivity.class)
                .putExtra("type", 2).putExtra("openUrl", "https://web.policyapp.example/pages/policy/detail").putExtra("detailId", "1"));
        bridge = shadowOf((android.webkit.WebView) policy.findViewById(R.id.webview)).getJavascriptInterface("AndroidJs");
        bridge.getClass().getMethod("openClientPage", String.class).invoke(bridge, "VipInterest");
        assertEquals(MemberRightsActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }

    /** A favourited policy's H5 page (type 2): a member's star tap removes the favourite, and the page is told it is no longer one. */
    @Test
    public void h5PolicyStarUnfavourites() throws Exception {
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        Map<String, Object> user = user(PHONE);
        user.put("memberExpireTime", System.currentTimeMillis() + 86_400_000L);
        SERVER.list("policyFavorites").add(new java.util.HashMap<>(Map.of("favoriteId", 900L, "userId", me, "policyId", 1L, "at", 0L)));
        try {
            MWebViewActivity page = start(MWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), MWebViewActivity.class)
                    .putExtra("type", 2).putExtra("openUrl", "https://web.policyapp.example/pages/policy/detail").putExtra("detailId", "1"));
            Robo.settle(300, 3000); // the policy's detail and the membership check
            page.findViewById(R.id.ivCollection).performClick();
            Robo.waitUntil(() -> favourites(me) == 0);
            android.webkit.WebView view = page.findViewById(R.id.webview);
            Robo.waitUntil(() -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:"));
            assertEquals("javascript:informationSyncCollect('false')", shadowOf(view).getLastLoadedUrl());
        } finally {
            user.remove("memberExpireTime");
            SERVER.list("policyFavorites").removeIf(f -> ((Number) f.get("userId")).longValue() == me);
        }
    }
}
