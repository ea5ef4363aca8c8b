package com.android.firmService.questions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.service.LawServiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class LawServiceTest extends QuestionsBase {

    /** A legal consultation: refused until the terms are agreed, then ordered with the question; the payment can't be made here, so it stays unpaid. */
    @Test
    public void legalConsultationOrder() {
        consent();
        loginAs("13800000001");
        LawServiceActivity law = start(LawServiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), LawServiceActivity.class)
                .putExtra("productId", "3").putExtra("price", "59"));
        Robo.waitUntil(() -> law.findViewById(R.id.submit_tv).getTag() != null);
        ((EditText) law.findViewById(R.id.feedback_et)).setText("劳动合同到期不续签有补偿吗");
        List<Map<String, Object>> orders = SERVER.list("rwOrders");
        int before = orders.size();
        if ("1".equals(law.findViewById(R.id.ivPrivateSelect).getTag())) law.findViewById(R.id.xy_ll).performClick();
        Robo.settle(200, 500);
        law.findViewById(R.id.submit_tv).performClick();
        assertEquals("请阅读并统一协议条款", toast());
        Robo.settle(200, 500);
        assertEquals(before, orders.size());

        law.findViewById(R.id.xy_ll).performClick();
        Robo.settle(200, 500);
        law.findViewById(R.id.submit_tv).performClick();
        Robo.waitUntil(() -> orders.size() == before + 1);
        Map<String, Object> o = orders.get(before);
        assertEquals("劳动合同到期不续签有补偿吗", o.get("content"));
        assertEquals(3L, ((Number) o.get("productId")).longValue());
        assertEquals("PENDING_PAY", o.get("orderStatus"));
    }
}
