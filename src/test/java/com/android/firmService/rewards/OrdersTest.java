package com.android.firmService.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.AppTest;
import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.InvitationActivity;
import com.android.firmService.activitys.InvoiceDetailActivity;
import com.android.firmService.activitys.InvoiceHistoryActivity;
import com.android.firmService.activitys.InvoiceSubmitActivity;
import com.android.firmService.activitys.MyInvoiceActivity;
import com.android.firmService.activitys.RecruitActivity;
import com.android.firmService.activitys.commdityservice.CommodityPayDetailActivity;
import com.android.firmService.activitys.commdityservice.CommodityServiceDetailActivity;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.activitys.memberrights.MemberSurePayActivity;
import com.android.firmService.activitys.memberrights.PaySuccessActivity;
import com.android.firmService.activitys.order.UserOrderActivity;
import com.android.firmService.bean.InvoiceAddIds;
import com.android.firmService.fragments.memberrights.PersonMemberFragment;
import com.android.firmService.fragments.order.UserGoodsFragment;
import com.android.firmService.fragments.order.UserMemberFragment;
import com.android.firmService.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OrdersTest extends AppTest {

    private static List<Map<String, Object>> orders(String phone, String status) {
        return Rw.mine(SERVER, "rwOrders", phone).stream().filter(o -> status.equals(o.get("orderStatus"))).collect(Collectors.toList());
    }

    /** Confirms the order of a service product on the pay screen at its second price (整个交付) and pays by WeChat (not installed here): the order stays unpaid. */
    private CommodityPayDetailActivity orderProduct(String phone, int productId, String price) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommodityPayDetailActivity.class)
                .putExtra("commodityId", productId).putExtra("price", price).putExtra("skipType", 0);
        CommodityPayDetailActivity pay = start(CommodityPayDetailActivity.class, i);
        Rw.row(pay.findViewById(R.id.payTypeRecyc), 2, 0);
        Robo.waitUntil(() -> !Rw.text(pay, R.id.tvPrices).isEmpty());
        Rw.row(Rw.row(pay.findViewById(R.id.comTypeRecyc), 2, 1).findViewById(R.id.recycContent), 4, 2).performClick();
        assertEquals("¥" + price, Rw.text(pay, R.id.tvPrices));
        int before = orders(phone, "PENDING_PAY").size();
        pay.findViewById(R.id.tvSure).performClick();
        Robo.waitUntil(() -> orders(phone, "PENDING_PAY").size() == before + 1);
        Robo.settle(200, 2000);
        return pay;
    }

    /** Pay screen: the order is created unpaid at the price shown and stays so; once paid (test hook), WeChat's result leads to my orders. */
    @Test
    public void confirmAndPayOrder() {
        String phone = "13800000002";
        loginAs(phone);
        CommodityPayDetailActivity pay = orderProduct(phone, 2, "399");
        Map<String, Object> order = orders(phone, "PENDING_PAY").get(0);
        assertEquals("¥" + order.get("payAmount"), Rw.text(pay, R.id.tvPrices));
        assertFalse(pay.isFinishing());

        SERVER.markPaid((String) order.get("orderNo"));
        wechatPayResult(0);
        assertTrue(pay.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UserOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("PAID", order.get("orderStatus"));
    }

    /** Service product: free exchange for points once; after it the button leads to the invitation page; buying opens the pay screen. */
    @Test
    public void serviceProductDetailAndExchange() {
        String phone = "13800000003";
        loginAs(phone);
        Map<String, Object> gift = new java.util.HashMap<>();
        gift.put("userId", SERVER.userIdOf(phone));
        gift.put("changeNum", 300L);
        gift.put("reason", "活动奖励");
        gift.put("at", System.currentTimeMillis());
        SERVER.list("rwPoints").add(gift);
        long before = PointsTest.points(phone);
        CommodityServiceDetailActivity detail = start(CommodityServiceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityServiceDetailActivity.class).putExtra("commodityId", 1));
        Robo.waitUntil(() -> Rw.text(detail, R.id.tvServicesLine).equals("免费领取") && Rw.text(detail, R.id.tvCommit).equals("立即支付"));
        detail.findViewById(R.id.tvServicesLine).performClick();
        Robo.waitUntil(() -> toast().equals("领取成功"));
        assertEquals(before - 300, PointsTest.points(phone));
        assertEquals(1, Rw.mine(SERVER, "rwExchanges", phone).size());
        Robo.settle(200, 2000);
        detail.findViewById(R.id.tvServicesLine).performClick();
        assertEquals(InvitationActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Rw.mine(SERVER, "rwExchanges", phone).size());

        detail.findViewById(R.id.tvCommit).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommodityPayDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("commodityId", 0));
    }

    /** My orders opened, and the order list of its tab. */
    private RecyclerView myOrders(Class<? extends Fragment> tab) {
        UserOrderActivity mine = start(UserOrderActivity.class, null);
        return mine.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().getView().findViewById(R.id.rv_news);
    }

    /** My orders: an unpaid order is listed with its buttons; cancelling it changes it on the server. */
    @Test
    public void myOrdersAndCancel() {
        String phone = "13800000001";
        loginAs(phone);
        orderProduct(phone, 3, "59");
        String orderNo = (String) orders(phone, "PENDING_PAY").get(0).get("orderNo");
        RecyclerView list = myOrders(UserGoodsFragment.class);
        View row = Rw.row(list, 1, 0);
        assertTrue(Rw.texts(row), Rw.texts(row).contains("订单编号：" + orderNo));
        assertEquals(View.VISIBLE, row.findViewById(R.id.no_pay_tv).getVisibility());
        row.findViewById(R.id.no_pay_tv).performClick();
        Robo.waitUntil(() -> orders(phone, "CANCELLED").stream().anyMatch(o -> orderNo.equals(o.get("orderNo"))));
        // the cancelled row keeps neither 重新支付 nor 取消订单
        Robo.waitUntil(() -> Rw.text(Rw.row(list, 1, 0), R.id.pay_status_tv).equals("已取消"));
        assertFalse(Rw.row(list, 1, 0).findViewById(R.id.no_pay_tv).isShown());
        assertFalse(Rw.row(list, 1, 0).findViewById(R.id.pay_order_tv2).isShown());
        View reopened = Rw.row(myOrders(UserGoodsFragment.class), 1, 0);
        assertEquals("已取消", Rw.text(reopened, R.id.pay_status_tv));
        assertFalse(reopened.findViewById(R.id.pay_order_tv1).isShown());
    }

    /** My orders, 会员: 重新支付 by WeChat closes once WeChat reports paid; 取消订单 on an unpaid membership order cancels it on the server, and the row shows it without 重新支付 or 取消订单. */
    @Test
    public void cancelMembershipOrder() {
        String phone = "13800000001";
        loginAs(phone);
        String orderNo = String.valueOf(System.currentTimeMillis());
        SERVER.list("rwOrders").add(new java.util.HashMap<>(Map.of("orderNo", orderNo, "orderId", 9001L, "userId", SERVER.userIdOf(phone), "kind", "MEMBER",
                "orderStatus", "PENDING_PAY", "title", "黄金会员12个月", "payAmount", "99", "image", "", "createTime", String.valueOf(System.currentTimeMillis()), "at", System.currentTimeMillis())));
        RecyclerView list = myOrders(UserMemberFragment.class);
        View row = Rw.row(list, 1, 0);
        assertTrue(Rw.texts(row), Rw.texts(row).contains("订单编号：" + orderNo));
        assertEquals("重新支付", Rw.text(row, R.id.pay_order_tv1));
        row.findViewById(R.id.pay_order_tv1).performClick();
        MemberSurePayActivity sure = Robo.follow((Activity) list.getContext());
        Rw.row(sure.findViewById(R.id.recyclerPayType), 2, 0);
        sure.findViewById(R.id.tvSurePay).performClick();
        Robo.waitUntil(() -> orders(phone, "PENDING_PAY").stream().anyMatch(o -> orderNo.equals(o.get("orderNo")) && "WECHAT_PAY".equals(o.get("payMethod"))));
        Robo.waitUntil(() -> "1".equals(SharedPreferencesUtils.getParam(sure, "paystatus", "")));
        wechatPayResult(0);
        assertTrue(sure.isFinishing());
        row.findViewById(R.id.no_pay_tv).performClick();
        Robo.waitUntil(() -> orders(phone, "CANCELLED").stream().anyMatch(o -> orderNo.equals(o.get("orderNo"))));
        Robo.waitUntil(() -> Rw.text(Rw.row(list, 1, 0), R.id.pay_status_tv).equals("已取消"));
        for (int id : new int[]{R.id.pay_order_tv1, R.id.pay_order_tv2, R.id.no_pay_tv}) assertFalse(Rw.row(list, 1, 0).findViewById(id).isShown());
    }

    /** My orders, 会员: a refunded membership order is labelled 已退款, one still being refunded 退款中. */
    @Test
    public void refundMembershipOrderLabels() {
        String phone = "13800000002";
        loginAs(phone);
        long at = System.currentTimeMillis();
        for (String status : new String[]{"REFUNDED", "REFUNDING"}) {
            at++;
            SERVER.list("rwOrders").add(new java.util.HashMap<>(Map.of("orderNo", String.valueOf(at), "orderId", at, "userId", SERVER.userIdOf(phone), "kind", "MEMBER",
                    "orderStatus", status, "title", "黄金会员12个月", "payAmount", "99", "image", "", "createTime", String.valueOf(at), "at", at)));
        }
        RecyclerView list = myOrders(UserMemberFragment.class);
        assertEquals("退款中", Rw.text(Rw.row(list, 2, 0), R.id.pay_status_tv));
        assertEquals("已退款", Rw.text(Rw.row(list, 2, 1), R.id.pay_status_tv));
    }

    /** Invoice: a paid order is offered, the request needs a title and an email, and then shows in the history with its detail. */
    @Test
    public void requestInvoice() {
        String phone = "13800000002";
        loginAs(phone);
        orderProduct(phone, 3, "59");
        String orderNo = (String) orders(phone, "PENDING_PAY").get(0).get("orderNo");
        SERVER.markPaid(orderNo);

        MyInvoiceActivity invoices = start(MyInvoiceActivity.class, null);
        RecyclerView list = invoices.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        invoices.findViewById(R.id.tvNext).performClick();
        assertEquals("请选择开票订单", toast());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) Rw.row(list, 1, i).findViewById(R.id.ivSelect).performClick();
        invoices.findViewById(R.id.tvNext).performClick();
        InvoiceSubmitActivity submit = Robo.follow(invoices);
        submit.findViewById(R.id.tvNext).performClick();
        assertEquals("请输入发票抬头", toast());
        ((EditText) submit.findViewById(R.id.etCompanyName)).setText("示例公司");
        ((EditText) submit.findViewById(R.id.etEmail)).setText("a@b.cn");
        ((EditText) submit.findViewById(R.id.etComTax)).setText("91110000");
        submit.findViewById(R.id.tvNext).performClick();
        Robo.waitUntil(() -> Rw.mine(SERVER, "rwInvoices", phone).size() == 1);
        assertTrue(((List<?>) Rw.mine(SERVER, "rwInvoices", phone).get(0).get("orders")).contains(orderNo));

        InvoiceHistoryActivity history = start(InvoiceHistoryActivity.class, null);
        View row = Rw.row(history.findViewById(R.id.rv_news), 1, 0);
        assertTrue(Rw.texts(row), Rw.texts(row).contains("示例公司"));
        row.findViewById(R.id.llOpenInvoice).performClick();
        InvoiceDetailActivity detail = Robo.follow(history);
        Robo.waitUntil(() -> Rw.text(detail, R.id.tvName).equals("示例公司"));
        assertEquals("91110000", Rw.text(detail, R.id.tvCode));
    }

    /** Sending fails (no network): a free service's contact form, an invoice request and the recruitment form each tell it, and the invoice and recruitment screens stay (the form filled). */
    @Test
    public void failedSubmissionsAreTold() {
        loginAs("13800000001");
        networkDown();
        CommodityServiceDetailActivity detail = start(CommodityServiceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityServiceDetailActivity.class).putExtra("commodityId", 1));
        ((EditText) detail.findViewById(R.id.etName)).setText("张三");
        ((EditText) detail.findViewById(R.id.etPhone)).setText("13900000000");
        detail.findViewById(R.id.tvCommit).performClick();
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));

        ShadowToast.reset();
        InvoiceAddIds id = new InvoiceAddIds();
        id.setId(1);
        ArrayList<InvoiceAddIds> ids = new ArrayList<>(List.of(id));
        InvoiceSubmitActivity submit = start(InvoiceSubmitActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvoiceSubmitActivity.class)
                .putExtra("totalPrices", "59").putExtra("ids", ids));
        ((EditText) submit.findViewById(R.id.etCompanyName)).setText("示例公司");
        ((EditText) submit.findViewById(R.id.etEmail)).setText("a@b.cn");
        ((EditText) submit.findViewById(R.id.etComTax)).setText("91110000");
        submit.findViewById(R.id.tvNext).performClick();
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));
        assertFalse(submit.isFinishing());

        ShadowToast.reset();
        RecruitActivity recruit = start(RecruitActivity.class, null);
        ((EditText) recruit.findViewById(R.id.companyName)).setText("示例公司");
        ((EditText) recruit.findViewById(R.id.etContacts)).setText("张三");
        ((EditText) recruit.findViewById(R.id.etPhone)).setText("13900000000");
        recruit.findViewById(R.id.tvShuiWu).performClick();
        recruit.findViewById(R.id.tv_enter).performClick();
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));
        assertFalse(recruit.isFinishing());
        assertEquals("示例公司", Rw.text(recruit, R.id.companyName));
    }

    private PersonMemberFragment personal(MemberRightsActivity a) {
        return (PersonMemberFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PersonMemberFragment).findFirst().get();
    }

    /** Membership: not without WeChat; by Alipay the order is made but stays unpaid and grants nothing; paid (test hook), the screen shows the membership. */
    @Test
    public void buyMembership() {
        String phone = "13800000003";
        loginAs(phone);
        MemberRightsActivity rights = start(MemberRightsActivity.class, null);
        View page = personal(rights).getView();
        Robo.waitUntil(() -> Rw.text(page, R.id.tvStatus).equals("您当前未开通VIP会员"));
        RecyclerView methods = page.findViewById(R.id.recyclerPayType);
        Rw.row(page.findViewById(R.id.recycMemberType), 2, 0);
        page.findViewById(R.id.ivOpenMember).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlType).getVisibility());
        Rw.row(methods, 2, 0).performClick();
        page.findViewById(R.id.ivOpenMember).performClick();
        Robo.settle(300, 1500);
        assertEquals(0, Rw.mine(SERVER, "rwOrders", phone).stream().filter(o -> "MEMBER".equals(o.get("kind"))).count());

        page.findViewById(R.id.ivOpenMember).performClick();
        Rw.row(methods, 2, 1).performClick();
        page.findViewById(R.id.ivOpenMember).performClick();
        Robo.waitUntil(() -> orders(phone, "PENDING_PAY").stream().anyMatch(o -> "MEMBER".equals(o.get("kind"))));
        Map<String, Object> order = orders(phone, "PENDING_PAY").stream().filter(o -> "MEMBER".equals(o.get("kind"))).findFirst().get();
        assertEquals("ALI_PAY", order.get("payMethod"));
        Robo.settle(300, 1500);
        View again = personal(start(MemberRightsActivity.class, null)).getView();
        Robo.waitUntil(() -> Rw.text(again, R.id.tvStatus).equals("您当前未开通VIP会员"));

        Map<String, Object> user = SERVER.snapshot("users").stream().filter(u -> phone.equals(u.get("phone"))).findFirst().get();
        try {
            SERVER.markPaid((String) order.get("orderNo"));
            View paid = personal(start(MemberRightsActivity.class, null)).getView();
            Robo.waitUntil(() -> Rw.text(paid, R.id.tvStatus).startsWith("会员到期时间："));
        } finally {
            // other tests take this user for one who is no member
            user.remove("memberExpireTime");
            user.remove("member");
        }
    }
}
