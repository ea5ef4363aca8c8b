package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.membermanagersub.MemberManagerSubActivity;
import com.android.firmService.activitys.membermanagersub.SubMemberAddActivity;
import com.android.firmService.activitys.msg.NotifyDetailActivity;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SubAccountTest extends DocsBase {

    /** A company adds a member by phone: the invitation shows among those waiting for the member's answer. */
    @Test
    public void addMemberWaitsForConfirmation() {
        loginAs(PHONE);
        MemberManagerSubActivity manager = start(MemberManagerSubActivity.class, null);
        manager.findViewById(R.id.tvRight).performClick();
        SubMemberAddActivity add = Robo.follow(manager);
        ((android.widget.EditText) add.findViewById(R.id.etPhone)).setText(OTHER);
        add.findViewById(R.id.tvSure).performClick();
        Robo.waitUntil(add::isFinishing);

        RecyclerView waiting = manager.findViewById(R.id.recycConfirmUsers);
        Robo.waitUntil(() -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() == 1);
        assertEquals(0, ((RecyclerView) manager.findViewById(R.id.recycUsers)).getAdapter().getItemCount());
    }

    /** The member opens the invitation's notice and agrees: joined on the server, the screen shows the result instead of its buttons. */
    @Test
    public void memberAcceptsInvitation() {
        Map<String, Object> invite = new HashMap<>(); // as the company's 添加 leaves it
        invite.put("staffId", 9021L);
        invite.put("staffStatus", "INVITING");
        invite.put("userId", SERVER.userIdOf(OTHER));
        SERVER.list("staffs").add(invite);
        loginAs(OTHER);
        NotifyDetailActivity notice = start(NotifyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), NotifyDetailActivity.class)
                .putExtra("internalLinkType", "MEMBER_STAFF_SEND_INVITE").putExtra("internalLinkParam", "9021")
                .putExtra("notifyMessageResp", new Gson().fromJson("{\"sendTime\": \"1796083200000\"}", NotifyMessageResp.class)));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1796083200000L)), ((TextView) notice.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.tvAgree).getVisibility());
        notice.findViewById(R.id.tvAgree).performClick();
        Robo.waitUntil(() -> notice.findViewById(R.id.tvStatus).getVisibility() == View.VISIBLE);
        assertEquals("已同意", ((TextView) notice.findViewById(R.id.tvStatus)).getText().toString());
        assertFalse(notice.findViewById(R.id.tvAgree).isShown());
        assertEquals("JOINED", invite.get("staffStatus"));
    }
}
