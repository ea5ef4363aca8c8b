package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.activitys.memberrights.PaySuccessActivity;
import com.android.firmService.activitys.commdityservice.CommodityPayDetailActivity;
import com.android.firmService.activitys.commdityservice.CommodityServiceDetailActivity;
import com.android.firmService.activitys.activityfile.ResumeDetailActivity;
import com.android.firmService.fragments.HomeResumeFragment;
import com.android.firmService.fragments.ResumeOptimizationFragment;
import com.android.firmService.sqlhelper.sqldao.ResumeDownloadDao;
import com.android.firmService.utils.Constant;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import stubserver.ReplacementServer;

public class ResumeTest extends DocsBase {
    /** Tab 简历: the 全部 grid lists the templates; the free one opens without a price row, downloads into FILE_DOWNLOAD and is recorded. */
    @Test
    public void freeTemplateDownloadsAndIsRecorded() {
        consent();
        loginAs(PHONE);
        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(1).select();
        Robo.settle(200, 3000);
        HomeResumeFragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeResumeFragment.class);
        Robo.waitUntil(() -> home.getChildFragmentManager().getFragments().size() > 0);
        ResumeOptimizationFragment all = fragment(home.getChildFragmentManager().getFragments(), ResumeOptimizationFragment.class);
        RecyclerView grid = all.getView().findViewById(R.id.recyc);
        Robo.waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        click(grid, 0);
        ResumeDetailActivity detail = Robo.follow(main);
        Robo.waitUntil(() -> detail.findViewById(R.id.llBottonContent).getVisibility() == View.VISIBLE);
        assertEquals("下载该模板", ((TextView) detail.findViewById(R.id.tvDownload)).getText().toString());
        assertFalse(detail.findViewById(R.id.llPrice).isShown());
        detail.findViewById(R.id.tvDownload).performClick();
        File file = new File(Constant.FILE_DOWNLOAD + "简洁通用简历.doc");
        Robo.waitUntil(detail::isFinishing);
        assertTrue(file.exists());
        assertEquals(1, new ResumeDownloadDao(detail).selectByUserIdAndFileId(String.valueOf(SERVER.userIdOf(PHONE)), "1"));
    }

    /** A download that fails (the file's link answers 404, as after a drop) is not recorded: on the screen it reopens, the template downloads. */
    @Test
    @SuppressWarnings("unchecked")
    public void failedDownloadCanBeRetried() throws ReflectiveOperationException {
        loginAs(PHONE);
        ResumeDetailActivity detail = start(ResumeDetailActivity.class, detailIntent(2));
        Robo.waitUntil(() -> detail.findViewById(R.id.llBottonContent).getVisibility() == View.VISIBLE);
        Field files = ReplacementServer.class.getDeclaredField("files");
        files.setAccessible(true);
        synchronized (SERVER) {
            ((Map<String, byte[]>) files.get(SERVER)).keySet().removeIf(path -> path.endsWith("/resume.pdf"));
        }
        detail.findViewById(R.id.tvDownload).performClick();
        Robo.waitUntil(detail::isFinishing);
        ResumeDetailActivity again = Robo.follow(detail);
        Robo.waitUntil(() -> again.findViewById(R.id.llBottonContent).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.tvDownload).performClick();
        File file = new File(Constant.FILE_DOWNLOAD + "应届生求职简历.pdf");
        Robo.waitUntil(file::exists);
    }

    /** A paid template: a non-member is sent to membership or to pay (mode 5), the server refuses the file; a member downloads it. */
    @Test
    public void paidTemplateGate() {
        loginAs(PHONE);
        ResumeDetailActivity detail = start(ResumeDetailActivity.class, detailIntent(3));
        Robo.waitUntil(() -> detail.findViewById(R.id.llBottonContent).getVisibility() == View.VISIBLE);
        assertEquals("会员免费下载", ((TextView) detail.findViewById(R.id.tvDownload)).getText().toString());
        assertEquals("19.9", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());
        detail.findViewById(R.id.tvDownload).performClick();
        assertEquals(MemberRightsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.llPrice).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommodityPayDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(5, pay.getIntExtra("skipType", 0));
        assertTrue(pay.getStringExtra("proOrderListResp").contains("\"resumeId\":3"));
        assertEquals(0, new ResumeDownloadDao(detail).selectByUserIdAndFileId(String.valueOf(SERVER.userIdOf(PHONE)), "3"));

        Map<String, Object> user = user(PHONE);
        user.put("memberExpireTime", System.currentTimeMillis() + 86_400_000L);
        try {
            ResumeDetailActivity asMember = start(ResumeDetailActivity.class, detailIntent(3));
            Robo.waitUntil(() -> "下载该模板".contentEquals(((TextView) asMember.findViewById(R.id.tvDownload)).getText()));
            asMember.findViewById(R.id.tvDownload).performClick();
            File file = new File(Constant.FILE_DOWNLOAD + "程序员简历.pdf");
            Robo.waitUntil(asMember::isFinishing);
            assertTrue(file.exists());
            assertEquals(1, new ResumeDownloadDao(asMember).selectByUserIdAndFileId(String.valueOf(SERVER.userIdOf(PHONE)), "3"));
        } finally {
            user.remove("memberExpireTime");
        }
    }

    /** A paid template bought by a non-member: 购买 makes an order for it at its price; once paid (the provider's report), WeChat's result opens that template, which downloads. */
    @Test
    public void boughtTemplateDownloads() {
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        ResumeDetailActivity detail = start(ResumeDetailActivity.class, detailIntent(4));
        Robo.waitUntil(() -> detail.findViewById(R.id.llPrice).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.llPrice).performClick();
        CommodityPayDetailActivity pay = Robo.follow(detail);
        Robo.waitUntil(() -> ((RecyclerView) pay.findViewById(R.id.payTypeRecyc)).getAdapter().getItemCount() > 0);
        pay.findViewById(R.id.tvSure).performClick();
        Robo.waitUntil(() -> orders(me).stream().anyMatch(o -> o.get("resumeId") != null && ((Number) o.get("resumeId")).longValue() == 4));
        Map<String, Object> order = orders(me).stream().filter(o -> o.get("resumeId") != null && ((Number) o.get("resumeId")).longValue() == 4).findFirst().get();
        assertEquals("PENDING_PAY", order.get("orderStatus"));
        assertEquals("29.9", order.get("payAmount"));
        Robo.settle(200, 2000);
        SERVER.markPaid((String) order.get("orderNo"));
        wechatPayResult(0);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        ResumeDetailActivity bought = Robo.follow(pay);
        Robo.waitUntil(() -> bought.findViewById(R.id.llBottonContent).getVisibility() == View.VISIBLE);
        bought.findViewById(R.id.tvDownload).performClick();
        File file = new File(Constant.FILE_DOWNLOAD + "高级管理简历.doc");
        Robo.waitUntil(file::exists);
    }

    /** Tab 简历 -> 简历优化: the product opens, 立即支付 goes to the order screen, and the order it creates stays unpaid. */
    @Test
    public void optimisationOrderStaysUnpaid() {
        consent();
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(1).select();
        Robo.settle(200, 3000);
        main.findViewById(R.id.ivOptimi).performClick();
        CommodityServiceDetailActivity product = Robo.follow(main);
        Robo.waitUntil(() -> "立即支付".contentEquals(((TextView) product.findViewById(R.id.tvCommit)).getText()));
        product.findViewById(R.id.tvCommit).performClick();
        CommodityPayDetailActivity pay = Robo.follow(product);
        Robo.waitUntil(() -> ((RecyclerView) pay.findViewById(R.id.payTypeRecyc)).getAdapter().getItemCount() > 0
                && ((TextView) pay.findViewById(R.id.tvPrices)).getText().toString().startsWith("¥"));
        int before = orders(me).size();
        pay.findViewById(R.id.tvSure).performClick();
        Robo.waitUntil(() -> orders(me).size() == before + 1);
        Map<String, Object> order = orders(me).get(before);
        assertEquals(1L, ((Number) order.get("productId")).longValue());
        assertEquals("PENDING_PAY", order.get("orderStatus"));
    }

    /** Tab 简历 -> 简历代写: its product opens. */
    @Test
    public void writingOpensItsProduct() {
        consent();
        loginAs(PHONE);
        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(1).select();
        Robo.settle(200, 3000);
        main.findViewById(R.id.ivWriting).performClick();
        CommodityServiceDetailActivity product = Robo.follow(main);
        Robo.waitUntil(() -> "简历代写".contentEquals(((TextView) product.findViewById(R.id.tvServiceName)).getText()));
    }

    private static java.util.List<Map<String, Object>> orders(long user) {
        return SERVER.snapshot("rwOrders").stream().filter(o -> ((Number) o.get("userId")).longValue() == user).collect(java.util.stream.Collectors.toList());
    }

    private static Intent detailIntent(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), ResumeDetailActivity.class).putExtra("id", id);
    }
}
