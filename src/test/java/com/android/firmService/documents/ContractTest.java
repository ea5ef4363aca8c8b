package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.ContractDetailActivity;
import com.android.firmService.activitys.ContractSearchActivity;
import com.android.firmService.activitys.ContractSearchResultActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.commdityservice.CommodityPayDetailActivity;
import com.android.firmService.activitys.contracttemplate.ClassDetailActivity;
import com.android.firmService.activitys.contracttemplate.ContractHomeActivity;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.fragments.ContractDetailFragment;
import com.android.firmService.fragments.ContractRightFragment;
import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.android.firmService.utils.Constant;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

public class ContractTest extends DocsBase {
    /** Mine -> 合同模板 -> a class -> its first child class lists the contract -> its detail, favourite on and off; search finds another. */
    @Test
    public void browseSearchAndFavourite() {
        consent();
        loginAs(PHONE);
                MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 3000);
        main.findViewById(R.id.llContract).performClick();
        ContractHomeActivity home = Robo.follow(main);
        RecyclerView classes = home.findViewById(R.id.recyc);
        Robo.waitUntil(() -> classes.getAdapter().getItemCount() == 2);
        click(classes, 0);
        ClassDetailActivity cls = Robo.follow(home);
        Robo.settle(200, 3000);
        ContractRightFragment right = fragment(cls.getSupportFragmentManager().getFragments(), ContractRightFragment.class);
        TabLayout tabs = right.getView().findViewById(R.id.tab_layout);
        assertEquals("劳动合同|保密协议", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
        ContractDetailFragment first = fragment(right.getChildFragmentManager().getFragments(), ContractDetailFragment.class);
        RecyclerView list = first.getView().findViewById(R.id.recyc);
        Robo.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(list, 0);
        ContractDetailActivity detail = Robo.follow(cls);
        Robo.waitUntil(() -> "劳动合同（通用版）".contentEquals(((TextView) detail.findViewById(R.id.file_title_tv)).getText()));
        assertEquals("2页", ((TextView) detail.findViewById(R.id.page_size_tv)).getText().toString());
        detail.findViewById(R.id.sc_iv).performClick();
        Robo.waitUntil(() -> "收藏成功".equals(toast()));
        long me = SERVER.userIdOf(PHONE);
        assertEquals(1, SERVER.snapshot("docFavorites").stream().filter(f -> ((Number) f.get("userId")).longValue() == me && ((Number) f.get("docId")).longValue() == 1).count());
        Robo.settle(100, 500);
        detail.findViewById(R.id.sc_iv).performClick();
        Robo.waitUntil(() -> "取消收藏".equals(toast()));
        assertEquals(0, SERVER.snapshot("docFavorites").stream().filter(f -> ((Number) f.get("userId")).longValue() == me).count());

        cls.findViewById(R.id.ivRight).performClick();
        ContractSearchActivity search = Robo.follow(cls);
        EditText word = search.findViewById(R.id.tv_keyword);
        word.setText("保密");
        shadowOf(search).setCurrentFocus(word); // Robolectric's getCurrentFocus reads only this
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ContractSearchResultActivity result = Robo.follow(search);
        RecyclerView found = result.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        click(found, 0);
        assertEquals("2", shadowOf(result).getNextStartedActivity().getStringExtra("id"));
    }

    /** A paid contract: a non-member sees the pay panel instead of the download button, 购买 goes to the order screen (mode 7); a member downloads it into FILE_DOWNLOAD, recorded in SQLite. */
    @Test
    public void paidContractGate() {
        loginAs(PHONE);
                Intent open = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class).putExtra("id", "2");
        ContractDetailActivity detail = start(ContractDetailActivity.class, open);
        Robo.waitUntil(() -> "员工保密协议".contentEquals(((TextView) detail.findViewById(R.id.file_title_tv)).getText()));
        Robo.settle(200, 2000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llNoMember).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.download_tv).getVisibility());
        Robo.settle(100, 500);
        detail.findViewById(R.id.tvOpenMember).performClick();
        Robo.settle(100, 500);
        assertEquals(MemberRightsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.llPay).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommodityPayDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(7, pay.getIntExtra("skipType", 0));
        assertTrue(pay.getStringExtra("proOrderListResp").contains("\"contractId\":2"));

        Map<String, Object> user = user(PHONE);
        user.put("memberExpireTime", System.currentTimeMillis() + 86_400_000L);
        try {
            ContractDetailActivity asMember = start(ContractDetailActivity.class, open);
            Robo.waitUntil(() -> asMember.findViewById(R.id.download_tv).getVisibility() == View.VISIBLE);
            asMember.findViewById(R.id.download_tv).performClick();
            File file = new File(Constant.FILE_DOWNLOAD + "员工保密协议.doc");
            Robo.waitUntil(() -> "文件已下载成功".equals(toast()));
            assertTrue(file.exists());
            assertEquals(1, new FileDownloadDao(asMember).selectByUserIdAndFileId(String.valueOf(SERVER.userIdOf(PHONE)), "2"));
        } finally {
            user.remove("memberExpireTime");
        }
    }

    /** A paid contract (another one: the downloads table outlives a test) bought by a non-member: 购买 makes an order for it; once paid (the provider's report), the download button shows and the file downloads. */
    @Test
    public void boughtContractDownloads() {
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class).putExtra("id", "3");
        ContractDetailActivity detail = start(ContractDetailActivity.class, open);
        Robo.waitUntil(() -> detail.findViewById(R.id.llNoMember).getVisibility() == View.VISIBLE && "房屋租赁合同".contentEquals(((TextView) detail.findViewById(R.id.file_title_tv)).getText()));
        Robo.settle(200, 1000);
        detail.findViewById(R.id.llPay).performClick();
        CommodityPayDetailActivity pay = Robo.follow(detail);
        Robo.waitUntil(() -> ((RecyclerView) pay.findViewById(R.id.payTypeRecyc)).getAdapter().getItemCount() > 0);
        pay.findViewById(R.id.tvSure).performClick();
        Robo.waitUntil(() -> contractOrder(me) != null);
        assertEquals("PENDING_PAY", contractOrder(me).get("orderStatus"));
        SERVER.markPaid((String) contractOrder(me).get("orderNo"));

        ContractDetailActivity bought = start(ContractDetailActivity.class, open);
        Robo.waitUntil(() -> bought.findViewById(R.id.download_tv).getVisibility() == View.VISIBLE);
        bought.findViewById(R.id.download_tv).performClick();
        Robo.waitUntil(() -> "文件已下载成功".equals(toast()));
        assertTrue(new File(Constant.FILE_DOWNLOAD + "房屋租赁合同.pdf").exists());
    }

    /** A free contract: a non-member gets the download button, not the pay panel (开通会员, price, 购买), and the file downloads. */
    @Test
    public void freeContractDownloads() {
        loginAs(PHONE);
        ContractDetailActivity detail = start(ContractDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class).putExtra("id", "1"));
        Robo.waitUntil(() -> detail.findViewById(R.id.download_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.llNoMember).getVisibility());
        for (int id : new int[]{R.id.tvOpenMember, R.id.tvPrice, R.id.llPay}) assertFalse(detail.findViewById(id).isShown());
        detail.findViewById(R.id.download_tv).performClick();
        Robo.waitUntil(() -> "文件已下载成功".equals(toast()));
        assertTrue(new File(Constant.FILE_DOWNLOAD + "劳动合同（通用版）.doc").exists());
    }

    private static Map<String, Object> contractOrder(long user) {
        return SERVER.snapshot("rwOrders").stream().filter(o -> ((Number) o.get("userId")).longValue() == user && o.get("contractId") != null
                && ((Number) o.get("contractId")).longValue() == 3).findFirst().orElse(null);
    }

    /** A contract whose detail has no banner images still opens: title and download button show. */
    @Test
    public void contractWithoutBannersOpens() {
        loginAs(PHONE);
        Map<String, Object> doc = SERVER.snapshot("docs").stream().filter(d -> ((Number) d.get("id")).longValue() == 1).findFirst().get();
        Object banners = doc.remove("bannerList");
        try {
            ContractDetailActivity detail = start(ContractDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class).putExtra("id", "1"));
            Robo.waitUntil(() -> "劳动合同（通用版）".contentEquals(((TextView) detail.findViewById(R.id.file_title_tv)).getText()));
            Robo.waitUntil(() -> detail.findViewById(R.id.download_tv).getVisibility() == View.VISIBLE);
        } finally {
            doc.put("bannerList", banners);
        }
    }
}
