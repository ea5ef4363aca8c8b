package com.android.firmService.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.AppTest;
import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.AddWithdrawalTypeActivity;
import com.android.firmService.activitys.HomeReleaseActivity;
import com.android.firmService.activitys.WithdrawalActivity;
import com.android.firmService.activitys.activityfile.ActivityFileActivity;
import com.android.firmService.activitys.activityfile.MbtiDetailActivity;
import com.android.firmService.activitys.activityfile.MbtiRecordActivity;
import com.android.firmService.activitys.firdayactivity.FirdayActivityRecordActivity;
import com.android.firmService.activitys.invitationfriends.InvitationFriendsActivity;
import com.android.firmService.activitys.invitationfriends.InvitationFriendsDetailActivity;
import com.android.firmService.activitys.withdrawal.WithDrawalActivity;
import com.android.firmService.fragments.invitationfriends.InvitationFriendsReordFragment;
import com.android.firmService.activitys.withdrawal.WithDrawalDetailActivity;
import com.android.firmService.activitys.withdrawal.WithDrawalHomeActivity;
import com.android.firmService.activitys.firdayactivity.FirdayActivity;
import com.android.firmService.activitys.luckdraw.LuckDrawDetailActivity;
import com.android.firmService.activitys.luckdraw.LuckDrawHomeActivity;
import com.android.firmService.activitys.luckdraw.LuckDrawRecordActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.presenter.FirdayActivityPresenter;
import com.android.firmService.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.ReplacementServer;

public class ActivitiesTest extends AppTest {

    /** The sale's times in the server's data file: set so that now falls in the window the test needs. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> sale() throws ReflectiveOperationException {
        Field f = ReplacementServer.class.getDeclaredField("conf");
        f.setAccessible(true);
        return (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) f.get(SERVER)).get("rwConf")).get("flashSale");
    }

    private static void window(Map<String, Object> sale, String appointmentEnd, String buyStart) {
        sale.put("appointmentStart", "MONDAY 00:00");
        sale.put("appointmentEnd", appointmentEnd);
        sale.put("buyStart", buyStart);
        sale.put("buyEnd", "SUNDAY 23:59");
    }

    /** Friday sale: appointment while it is open, then the buy costs points and wins while stock lasts; a prize wish is stored. */
    @Test
    public void fridayFlashSale() throws Exception {
        String phone = "13800000001";
        loginAs(phone);
        Map<String, Object> sale = sale(), saved = new HashMap<>(sale);
        try {
            window(sale, "SUNDAY 23:59", "SUNDAY 23:59");
            FirdayActivity friday = start(FirdayActivity.class, null);
            Robo.waitUntil(() -> Rw.text(friday, R.id.tvActivityStatus).equals("预约中"));
            friday.findViewById(R.id.tvActivityStatus).performClick();
            Robo.waitUntil(() -> Rw.text(friday, R.id.tvActivityStatus).equals("已预约"));
            assertEquals(1, Rw.mine(SERVER, "rwAppointments", phone).size());

            window(sale, "MONDAY 00:00", "MONDAY 00:00");
            FirdayActivity buy = start(FirdayActivity.class, null);
            Robo.waitUntil(() -> Rw.text(buy, R.id.tvActivityStatus).equals("抢购中"));
            long before = PointsTest.points(phone);
            buy.findViewById(R.id.tvActivityStatus).performClick();
            Robo.waitUntil(() -> buy.findViewById(R.id.rlWinPrize).getVisibility() == View.VISIBLE);
            assertEquals("蓝牙耳机", Rw.text(buy, R.id.tvGiftNameDialog));
            assertEquals(before - 50, PointsTest.points(phone));
            Robo.waitUntil(() -> Rw.text(buy, R.id.tvActivityStatus).equals("已抢购"));

            buy.findViewById(R.id.ivSolicitation).performClick();
            ((EditText) buy.findViewById(R.id.etGiftDesc)).setText("机械键盘");
            buy.findViewById(R.id.tvSureCommit).performClick();
            Robo.waitUntil(() -> Rw.mine(SERVER, "rwPrizeWishes", phone).size() == 1);
            assertEquals("机械键盘", Rw.mine(SERVER, "rwPrizeWishes", phone).get(0).get("prizeName"));
        } finally {
            sale.putAll(saved);
        }
    }

    /** Wheel: the rule shows only in 规则说明's panel; refused until the rules are ticked; a draw is the server's, shown when the wheel stops, and listed in the records with its detail. */
    @Test
    public void luckyDraw() {
        String phone = "13800000002";
        loginAs(phone);
        LuckDrawHomeActivity home = start(LuckDrawHomeActivity.class, null);
        Robo.waitUntil(() -> Rw.text(home, R.id.tvLuckDrawCount).contains("3次"));
        View rule = home.findViewById(R.id.tvRule);
        assertFalse(rule.isShown());
        home.findViewById(R.id.ivRight).performClick();
        assertTrue(rule.isShown() && home.findViewById(R.id.llInvitationRule).findViewById(R.id.tvRule) == rule);
        assertEquals("每天可抽奖3次，奖品以抽中为准", Rw.text(home, R.id.tvRule));
        home.findViewById(R.id.ivClose).performClick();
        ViewGroup wheel = home.findViewById(R.id.wheelSurfView);
        View go = wheel.getChildAt(wheel.getChildCount() - 1);
        go.performClick();
        assertEquals("请勾选下方提示，确认相关规则后再参与活动", toast());
        assertEquals(0, Rw.mine(SERVER, "rwDraws", phone).size());

        home.findViewById(R.id.llSelect).performClick();
        go.performClick();
        Robo.waitUntil(() -> Rw.mine(SERVER, "rwDraws", phone).size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Robo.waitUntil(() -> home.findViewById(R.id.rlLuckResult).getVisibility() == View.VISIBLE);
        String prize = (String) Rw.mine(SERVER, "rwDraws", phone).get(0).get("prizeName");
        assertEquals(prize, Rw.text(home, R.id.tvLuckName));
        Robo.waitUntil(() -> Rw.text(home, R.id.tvLuckDrawCount).contains("2次"));

        home.findViewById(R.id.tvLook).performClick();
        LuckDrawRecordActivity records = Robo.follow(home);
        Rw.row(records.findViewById(R.id.recyc), 1, 0).performClick();
        LuckDrawDetailActivity detail = Robo.follow(records);
        Robo.waitUntil(() -> Robo.texts(detail).contains(prize));
    }

    /** Withdrawal: no binding without WeChat or Alipay, no launch without a way; with a bound account the points go and a second one the same day is refused. */
    @Test
    public void withdrawal() {
        String phone = "13800000001";
        loginAs(phone);
        WithDrawalHomeActivity home = start(WithDrawalHomeActivity.class, null);
        Robo.waitUntil(() -> Rw.text(home, R.id.tvExChange).equals("立即提现"));
        Rw.row(home.findViewById(R.id.recycRigthsType), 2, 0).performClick();
        home.findViewById(R.id.tvExChange).performClick();
        Intent again = shadowOf(home).peekNextStartedActivity();
        WithDrawalActivity way = Robo.follow(home);
        Robo.waitUntil(() -> way.findViewById(R.id.tvBindWx).getVisibility() == View.VISIBLE);
        assertTrue(Robo.texts(way).contains("绑定微信|"));
        way.findViewById(R.id.tvBindWx).performClick();
        assertEquals("请安装微信！", toast());
        way.findViewById(R.id.tvBindAli).performClick();
        Robo.waitUntil(() -> !toast().equals("请安装微信！"));
        assertEquals("请安装支付宝！", toast());
        way.findViewById(R.id.tvExChange).performClick();
        assertEquals("请选择提现方式", toast());
        assertEquals(0, Rw.mine(SERVER, "rwWays", phone).size());

        // an account bound earlier, as the server keeps it
        Map<String, Object> bound = new HashMap<>();
        bound.put("userId", SERVER.userIdOf(phone));
        bound.put("withdrawalWayId", 77L);
        bound.put("withdrawalType", "WECHAT");
        bound.put("accountName", "小王");
        SERVER.list("rwWays").add(bound);
        WithDrawalActivity bind = start(WithDrawalActivity.class, again);
        Robo.waitUntil(() -> Rw.text(bind, R.id.tvWxBindName).equals("已绑定：小王"));
        long before = PointsTest.points(phone);
        bind.findViewById(R.id.tvExChange).performClick();
        Robo.waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        WithDrawalDetailActivity detail = Robo.follow(bind);
        assertEquals(before - 30, PointsTest.points(phone));
        Robo.waitUntil(() -> Rw.text(detail, R.id.tvPrices).contains("0.3"));

        WithDrawalActivity second = start(WithDrawalActivity.class, again);
        Robo.waitUntil(() -> Rw.text(second, R.id.tvWxBindName).equals("已绑定：小王"));
        second.findViewById(R.id.tvExChange).performClick();
        Robo.waitUntil(() -> toast().equals("每天只能提现一次"));
        assertEquals(1, Rw.mine(SERVER, "rwWithdrawals", phone).size());
    }

    /** Withdrawal › bind WeChat: WeChat's auth answer is exchanged at WeChat's API for the openid, which the server binds and the screen shows. */
    @Test
    public void bindWeChat() {
        String phone = "13800000002";
        loginAs(phone);
        WithDrawalActivity way = start(WithDrawalActivity.class, null);
        Robo.waitUntil(() -> way.findViewById(R.id.tvBindWx).getVisibility() == View.VISIBLE);
        // the WeChat app answers the auth request: the SDK's own message to the app's WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-1";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = way.getPackageName();
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(way, answer);
        Robo.<WXEntryActivity>follow(way);
        Robo.waitUntil(() -> Rw.text(way, R.id.tvWxBindName).startsWith("已绑定："));
        Map<String, Object> bound = Rw.mine(SERVER, "rwWays", phone).get(0);
        assertEquals("WECHAT", bound.get("withdrawalType"));
        assertEquals("已绑定：" + bound.get("accountName"), Rw.text(way, R.id.tvWxBindName));
        SERVER.list("rwWays").removeIf(w -> w.get("userId").equals(bound.get("userId")));
    }

    /** Old wallet: a method without an account offers 添加; the account added there is bound on the server and listed with the method. */
    @Test
    public void oldWalletAddsAnAccount() {
        String phone = "13800000003";
        loginAs(phone);
        WithdrawalActivity wallet = start(WithdrawalActivity.class, null);
        View wechat = Rw.row(wallet.findViewById(R.id.rv_recycler), 2, 0);
        assertEquals("微信", Rw.text(wechat, R.id.title_tv));
        assertEquals(View.VISIBLE, wechat.findViewById(R.id.add_tv).getVisibility());
        wechat.findViewById(R.id.add_tv).performClick();
        AddWithdrawalTypeActivity add = Robo.follow(wallet);
        ((EditText) add.findViewById(R.id.name_ev)).setText("小李");
        ((EditText) add.findViewById(R.id.number_ev)).setText("wx_li");
        add.findViewById(R.id.submit_tv).performClick();
        Robo.waitUntil(add::isFinishing);
        assertEquals("WECHAT", Rw.mine(SERVER, "rwWalletWays", phone).get(0).get("withdrawalType"));
        WithdrawalActivity again = start(WithdrawalActivity.class, null);
        assertEquals("微信(wx_li)", Rw.text(Rw.row(again.findViewById(R.id.rv_recycler), 2, 0), R.id.title_tv));
    }

    /** Invite friends: code, count and points from the users the server links; the records list the invitees. */
    @Test
    public void inviteFriends() {
        loginAs("13800000001");
        InvitationFriendsActivity invite = start(InvitationFriendsActivity.class, null);
        Robo.waitUntil(() -> Rw.text(invite, R.id.tvSuccessNum).equals("2"));
        assertEquals("YQ1|200", Rw.text(invite, R.id.tvInvitationCode) + "|" + Rw.text(invite, R.id.tvIntegralNum));
        invite.findViewById(R.id.rlRecord).performClick();
        InvitationFriendsDetailActivity records = Robo.follow(invite);
        Robo.waitUntil(() -> Rw.text(records, R.id.tvPersonCount).equals("2"));
        records.findViewById(R.id.rlInvitationCount).performClick();
        Fragment list = records.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InvitationFriendsReordFragment).findFirst().get();
        RecyclerView rv = list.getView().findViewById(R.id.rv_news);
        String rows = Rw.texts(Rw.row(rv, 2, 0)) + Rw.texts(Rw.row(rv, 2, 1));
        assertTrue(rows, rows.contains("2026-12-02 10:00") && rows.contains("2026-12-03 11:00"));
    }

    /** My activities: the MBTI records from the server, one opens its report; Friday records open too. */
    @Test
    public void myActivitiesAndMbtiRecords() {
        loginAs("13800000001");
        ActivityFileActivity hub = start(ActivityFileActivity.class, null);
        hub.findViewById(R.id.rlMbti).performClick();
        MbtiRecordActivity mbti = Robo.follow(hub);
        View row = Rw.row(mbti.findViewById(R.id.recyc), 1, 0);
        assertEquals("INTJ", Rw.text(row, R.id.tvName));
        row.findViewById(R.id.item_ll).performClick();
        Intent report = shadowOf(mbti).getNextStartedActivity();
        assertEquals(MbtiDetailActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("resultImageUrl").endsWith("/files/cover.png"));
        hub.findViewById(R.id.rlFriday).performClick();
        assertEquals(FirdayActivityRecordActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /** Posting a demand without network: the filled form's failed sending is told and the form stays; so is the demand items' failed load. */
    @Test
    public void failedDemandPostIsTold() {
        loginAs("13800000001");
        HomeReleaseActivity release = start(HomeReleaseActivity.class, null);
        Rw.row(release.findViewById(R.id.rv_news), 2, 0).findViewById(R.id.tvTitle).performClick();
        ((EditText) release.findViewById(R.id.etCompanyName)).setText("示例公司");
        ((EditText) release.findViewById(R.id.etContacts)).setText("张三");
        ((EditText) release.findViewById(R.id.etPhone)).setText("13900000000");
        ((EditText) release.findViewById(R.id.etDescribe)).setText("代理记账");
        int posted = SERVER.list("demands").size();
        networkDown();
        release.findViewById(R.id.tvSubmit).performClick();
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));
        assertFalse(release.isFinishing());
        assertEquals(posted, SERVER.list("demands").size());

        ShadowToast.reset();
        start(HomeReleaseActivity.class, null);
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));
    }

    /** A Friday prize wish sent without network: the failure is told and the wish stays typed, to be sent again. */
    @Test
    public void failedPrizeWishIsTold() {
        loginAs("13800000002");
        networkDown();
        FirdayActivity friday = start(FirdayActivity.class, null);
        friday.findViewById(R.id.ivSolicitation).performClick();
        ((EditText) friday.findViewById(R.id.etGiftDesc)).setText("机械键盘");
        friday.findViewById(R.id.tvSureCommit).performClick();
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));
        assertEquals("机械键盘", Rw.text(friday, R.id.etGiftDesc));
    }

    /** The Friday screen's requests from now on go to the address set now: its service is made with its presenter, as on opening. */
    private static void newPresenter(FirdayActivity friday) throws ReflectiveOperationException {
        FirdayActivityPresenter presenter = new FirdayActivityPresenter();
        presenter.attachView(friday);
        Field f = BaseMvpActivity.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        f.set(friday, presenter);
    }

    /** Friday 预约 and 抢购 that lose the network: each failure is told and the button stays, to be pressed again; so is the record list's failed load. */
    @Test
    public void failedAppointmentAndBuyAreTold() throws Exception {
        String phone = "13800000003";
        loginAs(phone);
        Map<String, Object> sale = sale(), saved = new HashMap<>(sale);
        Map<String, Object> points = new HashMap<>(Map.of("userId", SERVER.userIdOf(phone), "changeNum", 50, "reason", "注册奖励", "at", 1796112000000L));
        SERVER.list("rwPoints").add(points);
        try {
            window(sale, "SUNDAY 23:59", "SUNDAY 23:59");
            FirdayActivity friday = start(FirdayActivity.class, null);
            Robo.waitUntil(() -> Rw.text(friday, R.id.tvActivityStatus).equals("预约中"));
            networkDown();
            newPresenter(friday);
            friday.findViewById(R.id.tvActivityStatus).performClick();
            Robo.waitUntil(() -> toast().contains("127.0.0.1"));
            assertEquals(0, Rw.mine(SERVER, "rwAppointments", phone).size());
            pointAppAtServer();
            newPresenter(friday);
            friday.findViewById(R.id.tvActivityStatus).performClick();
            Robo.waitUntil(() -> Rw.text(friday, R.id.tvActivityStatus).equals("已预约"));

            ShadowToast.reset();
            window(sale, "MONDAY 00:00", "MONDAY 00:00");
            FirdayActivity buy = start(FirdayActivity.class, null);
            Robo.waitUntil(() -> Rw.text(buy, R.id.tvActivityStatus).equals("抢购中"));
            networkDown();
            newPresenter(buy);
            buy.findViewById(R.id.tvActivityStatus).performClick();
            Robo.waitUntil(() -> toast().contains("127.0.0.1"));
            assertEquals(0, Rw.mine(SERVER, "rwSaleBuys", phone).size());
            assertEquals("抢购中", Rw.text(buy, R.id.tvActivityStatus));

            ShadowToast.reset();
            start(FirdayActivityRecordActivity.class, null);
            Robo.waitUntil(() -> toast().contains("127.0.0.1"));
        } finally {
            sale.putAll(saved);
            SERVER.list("rwPoints").remove(points);
            SERVER.list("rwAppointments").removeAll(Rw.mine(SERVER, "rwAppointments", phone));
        }
    }
}
