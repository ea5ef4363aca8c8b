package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.membermanagersub.MemberManagerSubActivity;
import com.android.firmService.activitys.membermanagersub.SubMemberAddActivity;
import com.android.firmService.activitys.msg.NotifyDetailActivity;
import com.android.firmService.activitys.msg.NotifyGroupListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SubAccountTest extends DocsBase {

    /** A company invites a member by phone (waiting for the answer); the member opens the invitation's service message and agrees (a first try without network is told, the buttons stay): joined on the server, the screen shows the result instead of its buttons. */
    @Test
    public void invitationReachesMember() {
        user(PHONE).put("company", new HashMap<>(Map.of("companyName", "文档商贸")));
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

        loginAs(OTHER);
        NotifyGroupListActivity messages = start(NotifyGroupListActivity.class, null);
        RecyclerView rv = messages.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> Robo.texts(messages).contains("文档商贸邀请你成为企业子账号"));
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.container).performClick();
        NotifyDetailActivity notice = Robo.follow(messages);
        assertEquals("文档商贸邀请你成为企业子账号", ((TextView) notice.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) notice.findViewById(R.id.tvTime)).getText().toString());
        Robo.waitUntil(() -> notice.findViewById(R.id.tvAgree).isShown());
        networkDown();
        int toasts = ShadowToast.shownToastCount();
        notice.findViewById(R.id.tvAgree).performClick();
        Robo.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(notice.findViewById(R.id.tvAgree).isShown());
        pointAppAtServer();
        notice.findViewById(R.id.tvAgree).performClick();
        Robo.waitUntil(() -> notice.findViewById(R.id.tvStatus).getVisibility() == View.VISIBLE);
        assertEquals("已同意", ((TextView) notice.findViewById(R.id.tvStatus)).getText().toString());
        assertFalse(notice.findViewById(R.id.tvAgree).isShown());
        assertEquals("JOINED", SERVER.snapshot("staffs").stream().filter(st -> SERVER.userIdOf(OTHER) == ((Number) st.get("userId")).longValue()).findFirst().get().get("staffStatus"));
    }
}
