package com.android.firmService.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.consultant_consultation.ConsultantColleactionActivity;
import com.android.firmService.activitys.consultant_consultation.HomeConsultanActivity;
import com.android.firmService.activitys.consultant_consultation.PhoneOrderSureActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultantTest extends QuestionsBase {

    private static Map<String, Object> last(String table) {
        List<Map<String, Object>> l = SERVER.list(table);
        return l.get(l.size() - 1);
    }

    /** A pull down on a screen's refresh layout. */
    private static void pullToRefresh(View screen) {
        ViewGroup refresh = screen.findViewById(R.id.rf_layout);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 1920);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 100 : 900, 0));
    }

    /** A refresh answered with an empty first page empties the list: the collection once its last consultant is unfollowed, the consultants' home once none is left. */
    @Test
    public void refreshToEmptyFirstPage() {
        consent();
        loginAs("13800000002");
        Map<String, Object> follow = new HashMap<>(Map.of("userId", SERVER.userIdOf("13800000002"), "followId", 3L, "followTime", System.currentTimeMillis()));
        SERVER.list("follows").add(follow);
        ConsultantColleactionActivity collection = start(ConsultantColleactionActivity.class, null);
        Robo.waitUntil(() -> rows(collection.getWindow().getDecorView(), R.id.recyc) == 1);
        SERVER.list("follows").remove(follow);
        pullToRefresh(collection.getWindow().getDecorView());
        Robo.waitUntil(() -> rows(collection.getWindow().getDecorView(), R.id.recyc) == 0);

        HomeConsultanActivity home = start(HomeConsultanActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(home).contains("张同学"));
        List<Map<String, Object>> consultants = new ArrayList<>(SERVER.list("qaConsultants"));
        try {
            SERVER.list("qaConsultants").clear();
            pullToRefresh(home.getWindow().getDecorView());
            Robo.waitUntil(() -> !Robo.texts(home).contains("张同学"));
        } finally {
            SERVER.list("qaConsultants").addAll(consultants);
        }
    }

    /** The consultants' home lists each with price and fields; one followed from his page shows in the collection. */
    @Test
    public void homeAndCollection() {
        consent();
        loginAs("13800000001");
        HomeConsultanActivity home = start(HomeConsultanActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(home).contains("张同学") && Robo.texts(home).contains("¥9.90起"));
        assertTrue(Robo.texts(home).contains("擅长领域：个税,社保"));
        RecyclerView list = home.findViewById(R.id.recyc);
        list.getChildAt(1).performClick();
        UserCenterActivity page = Robo.follow(home);
        assertEquals("3", page.getIntent().getStringExtra("userId"));
        Robo.settle(200, 2000);
        page.findViewById(R.id.tv_title).performClick();
        Robo.waitUntil(() -> SERVER.snapshot("follows").stream().anyMatch(f -> ((Number) f.get("userId")).longValue() == 1 && ((Number) f.get("followId")).longValue() == 3));

        ConsultantColleactionActivity collection = start(ConsultantColleactionActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(collection).contains("张同学"));
    }

    /** A phone consultation: prices and the user's phone shown, a wrong phone refused, then an order made that stays unpaid. */
    @Test
    public void phoneConsultationOrder() {
        consent();
        loginAs("13800000002");
        PhoneOrderSureActivity order = start(PhoneOrderSureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneOrderSureActivity.class).putExtra("taxAgentUserId", "3"));
        Robo.waitUntil(() -> Robo.texts(order).contains("15分钟") && Robo.texts(order).contains("30分钟")
                && ((RecyclerView) order.findViewById(R.id.recycPayType)).getAdapter().getItemCount() == 2);
        EditText phone = order.findViewById(R.id.etPhoe);
        assertEquals("13800000002", phone.getText().toString());
        int orders = SERVER.list("qaOrders").size();
        phone.setText("12345");
        order.findViewById(R.id.tvSurePlay).performClick();
        Robo.waitUntil(() -> "请输入正确的手机号".equals(toast()));
        assertEquals(orders, SERVER.list("qaOrders").size());

        phone.setText("13900000000");
        order.findViewById(R.id.tvSurePlay).performClick();
        Robo.waitUntil(() -> SERVER.list("qaOrders").size() == orders + 1);
        Map<String, Object> q = last("qaQuestions");
        assertEquals("TYPE_3", q.get("type"));
        assertEquals("13900000000", q.get("mobile"));
        assertEquals(0L, ((Number) q.get("status")).longValue());
        assertEquals("29.9", last("qaOrders").get("amount"));
        assertEquals("PENDING_PAY", last("qaOrders").get("orderStatus"));
    }
}
