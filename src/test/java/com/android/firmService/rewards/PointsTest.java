package com.android.firmService.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.AppTest;
import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.integral.IntegralBillActivity;
import com.android.firmService.activitys.integral.IntegralExchangeCenterActivity;
import com.android.firmService.activitys.integral.IntegralExchangeListActivity;
import com.android.firmService.activitys.integral.IntegralGoodsDetailActivity;
import com.android.firmService.activitys.integral.IntegralHomeActivity;
import com.android.firmService.activitys.integral.IntegralTaskActivity;
import com.android.firmService.activitys.integral.SignInDetailActivity;
import com.android.firmService.activitys.luckdraw.LuckDrawHomeActivity;

import org.junit.Test;

public class PointsTest extends AppTest {

    static long points(String phone) {
        return Rw.mine(SERVER, "rwPoints", phone).stream().mapToLong(p -> ((Number) p.get("changeNum")).longValue()).sum();
    }

    /** Sign-in on the sign-in screen adds today's points; the points home, opened before, tries again and gets 10301. */
    @Test
    public void signInOnceADay() {
        String phone = "13800000003";
        loginAs(phone);
        IntegralHomeActivity home = start(IntegralHomeActivity.class, null);
        Robo.waitUntil(() -> Rw.text(home, R.id.btn_checkin).equals("今日签到"));
        home.findViewById(R.id.llSignRecord).performClick();
        SignInDetailActivity detail = Robo.follow(home);
        Robo.waitUntil(() -> Rw.text(detail, R.id.btn_checkin).equals("今日签到"));

        detail.findViewById(R.id.btn_checkin).performClick();
        Robo.waitUntil(() -> detail.findViewById(R.id.llSignDiaolog).getVisibility() == View.VISIBLE);
        assertEquals("+5", Rw.text(detail, R.id.tvCountOne));
        assertEquals(1, Rw.mine(SERVER, "rwSignIns", phone).size());
        Robo.waitUntil(() -> Rw.text(detail, R.id.btn_checkin).equals("签到成功"));

        home.findViewById(R.id.btn_checkin).performClick();
        Robo.waitUntil(() -> toast().equals("今天已经签到过了"));
        Robo.waitUntil(() -> Rw.text(home, R.id.btn_checkin).equals("签到成功"));
        assertEquals(1, Rw.mine(SERVER, "rwSignIns", phone).size());
    }

    /** Points home: the balance, the daily tasks and three prizes from the server, and no tip or share buttons before they open; a prize slot opens its detail. */
    @Test
    public void pointsHome() {
        loginAs("13800000001");
        IntegralHomeActivity home = start(IntegralHomeActivity.class, null);
        Robo.waitUntil(() -> Rw.text(home, R.id.tvIntegralTotal).startsWith("我的积分："));
        assertEquals("我的积分：" + points("13800000001"), Rw.text(home, R.id.tvIntegralTotal));
        RecyclerView tasks = home.findViewById(R.id.recycIntegralTask);
        assertEquals("每日签到", Rw.text(Rw.row(tasks, 2, 0), R.id.tvTaskContent));
        Robo.waitUntil(() -> Rw.text(home, R.id.tvGoodsContentOne).equals("保温杯"));
        String shown = Robo.texts(home);
        assertTrue(shown, !shown.contains("知道了") && !shown.contains("微信好友"));
        assertEquals("30积分", Rw.text(home, R.id.tvIntegralNumTwo));
        home.findViewById(R.id.llTwo).performClick();
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("prizeId", 0));
    }

    /** Task list: grouped by the server's task groups, finished ones marked; an open task starts its screen. */
    @Test
    public void pointTasks() {
        loginAs("13800000001");
        IntegralTaskActivity tasks = start(IntegralTaskActivity.class, null);
        View invite = Rw.row(tasks.findViewById(R.id.recycTimeLimitTask), 2, 0);
        assertEquals("邀请一位好友|已完成", Rw.text(invite, R.id.tvTaskContent) + "|" + Rw.text(invite, R.id.tvTaskStatus));
        View draw = Rw.row(tasks.findViewById(R.id.recycIntegralTask), 2, 1);
        assertEquals("去完成", Rw.text(draw, R.id.tvTaskStatus));
        draw.findViewById(R.id.tvTaskStatus).performClick();
        assertEquals(LuckDrawHomeActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    /** Task list opened without network: the failed certification status request is told. */
    @Test
    public void tasksOfflineAreTold() {
        loginAs("13800000001");
        networkDown();
        start(IntegralTaskActivity.class, null);
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));
    }

    /** Bill: this month's income and spending and the free balance, the income list from the server. */
    @Test
    public void pointsBill() {
        loginAs("13800000001");
        IntegralHomeActivity home = start(IntegralHomeActivity.class, null);
        Robo.waitUntil(() -> Rw.text(home, R.id.tvIntegralTotal).startsWith("我的积分："));
        home.findViewById(R.id.tvSelectDate).performClick();
        IntegralBillActivity bill = Robo.follow(home);
        Robo.waitUntil(() -> Rw.text(bill, R.id.tvIntegralTotal).equals(String.valueOf(points("13800000001"))));
        assertTrue(Robo.texts(bill), Robo.texts(bill).contains("邀请一位好友"));
    }

    /** Redeem: a prize with stock costs its points and shows in my exchanges; a sold-out one can't be taken, nor one beyond the balance. */
    @Test
    public void redeemPrize() {
        String phone = "13800000001";
        loginAs(phone);
        IntegralExchangeListActivity list = start(IntegralExchangeListActivity.class, null);
        Rw.row(list.findViewById(R.id.recycIntegralGoods), 2, 0).performClick();
        IntegralGoodsDetailActivity detail = Robo.follow(list);
        Robo.waitUntil(() -> Rw.text(detail, R.id.tvTaskStatus).equals("立即兑换"));
        long before = points(phone);
        detail.findViewById(R.id.tvTaskStatus).performClick();
        Robo.waitUntil(() -> detail.findViewById(R.id.llSignDiaolog).getVisibility() == View.VISIBLE);
        assertEquals(before - 100, points(phone));
        Robo.waitUntil(() -> Rw.text(detail, R.id.tvSurplus).equals("剩余4件"));
        detail.findViewById(R.id.ivGoCenter).performClick();
        IntegralExchangeCenterActivity center = Robo.follow(detail);
        Robo.waitUntil(() -> Robo.texts(center).contains("保温杯"));

        IntegralGoodsDetailActivity soldOut = Robo.follow(openPrize(1));
        Robo.waitUntil(() -> Rw.text(soldOut, R.id.tvTaskStatus).equals("已抢光"));
        soldOut.findViewById(R.id.tvTaskStatus).performClick();
        Robo.settle(300, 1500);
        assertEquals(before - 100, points(phone));

        loginAs("13800000003");
        IntegralGoodsDetailActivity poor = Robo.follow(openPrize(0));
        Robo.waitUntil(() -> Rw.text(poor, R.id.tvTaskStatus).equals("积分不足"));
        poor.findViewById(R.id.tvTaskStatus).performClick();
        Robo.settle(300, 1500);
        assertEquals(0, Rw.mine(SERVER, "rwPrizeOrders", "13800000003").size());
    }

    private IntegralExchangeListActivity openPrize(int i) {
        IntegralExchangeListActivity list = start(IntegralExchangeListActivity.class, null);
        Rw.row(list.findViewById(R.id.recycIntegralGoods), 2, i).performClick();
        return list;
    }
}
