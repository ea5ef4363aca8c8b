package com.android.firmService.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.msg.CommentMessageDetailActivity;
import com.android.firmService.activitys.msg.MessageNotifyListActivity;
import com.android.firmService.activitys.msg.MsgActivity;
import com.android.firmService.activitys.msg.NotifyFansListActivity;
import com.android.firmService.activitys.msg.PraiseAndCommentActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.feed.ContentPagesTest;
import com.android.firmService.feed.SocialTest;
import com.android.firmService.fragments.messagenotice.ReceivedMessageFragment;
import com.android.firmService.fragments.messagenotice.SendMessageFragment;
import com.android.firmService.fragments.messagenotice.ServiceMessageFragment;
import com.android.firmService.fragments.msg.MsgVideoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MessageJobsTest extends JobsBase {

    private static RecyclerView list(MsgActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rv_news);
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private MsgActivity openMessages() {
        long me = SERVER.userIdOf("13800000001");
        SERVER.snapshot("notifies").stream().filter(n -> String.valueOf(me).equals(String.valueOf(n.get("toUserId")))).forEach(n -> n.remove("readed"));
        MainActivity main = mine("13800000001");
        click(main, R.id.msg_ll);
        return follow(main);
    }

    /** Mine > messages: the unread comment and fan counts from the server, the service messages (for everyone and this user's own), the comments received (then read). */
    @Test
    public void messageCentre() {
        long me = SERVER.userIdOf("13800000001");
        List<Map<String, Object>> mine = SERVER.snapshot("notifies").stream().filter(n -> String.valueOf(me).equals(String.valueOf(n.get("toUserId")))).collect(Collectors.toList());
        long comments = mine.stream().filter(n -> "COMMENT".equals(n.get("actionType"))).count();
        long fans = mine.stream().filter(n -> "FOLLOW".equals(n.get("actionType"))).count();
        long service = SERVER.snapshot("notifyMessages").stream().filter(m -> !m.containsKey("toUserId") || String.valueOf(me).equals(String.valueOf(m.get("toUserId")))).count();
        MsgActivity msg = openMessages();
        TextView pl = msg.findViewById(R.id.pl_number), fs = msg.findViewById(R.id.fs_number);
        Robo.waitUntil(() -> pl.getVisibility() == View.VISIBLE && fs.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(comments), pl.getText().toString());
        assertEquals(String.valueOf(fans), fs.getText().toString());
        RecyclerView notices = list(msg, ServiceMessageFragment.class);
        Robo.waitUntil(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == service);

        click(msg, R.id.pl_fl);
        assertEquals(View.INVISIBLE, pl.getVisibility());
        RecyclerView received = list(msg, ReceivedMessageFragment.class);
        Robo.waitUntil(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == comments);
        assertTrue(mine.stream().filter(n -> "COMMENT".equals(n.get("actionType"))).allMatch(n -> Boolean.TRUE.equals(n.get("readed"))));
    }

    /** The medal notice (MessageEvent.MSGMEDALMEDAL) and its share panel show nothing until they open: 分享 opens the share panel, 取消 closes it. */
    @Test
    public void medalNoticeShare() {
        MsgActivity msg = openMessages();
        String t = Robo.texts(msg);
        assertFalse(t, t.contains("分享") || t.contains("微信好友"));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MSGMEDALMEDAL, 1));
        assertTrue(Robo.texts(msg).contains("话题勋章+1|分享|"));
        click(msg, R.id.tvKnow);
        t = Robo.texts(msg);
        assertTrue(t, t.contains("微信好友|朋友圈|取消|") && !t.contains("话题勋章"));
        click(msg, R.id.close_tv);
        assertFalse(Robo.texts(msg).contains("微信好友"));
    }

    /** Messages › received comments › the first row's thread. */
    private CommentMessageDetailActivity openFirstReceivedThread() {
        MsgActivity msg = openMessages();
        click(msg, R.id.pl_fl);
        RecyclerView received = list(msg, ReceivedMessageFragment.class);
        Robo.waitUntil(() -> received.getChildCount() > 0);
        received.getChildAt(0).findViewById(R.id.item_ll).performClick();
        return follow(msg);
    }

    /** A received comment opens its thread: who wrote it and what, from the server. */
    @Test
    public void commentThread() {
        CommentMessageDetailActivity thread = openFirstReceivedThread();
        Robo.waitUntil(() -> ((TextView) thread.findViewById(R.id.tvContent)).length() > 0);
        assertEquals("李经理", ((TextView) thread.findViewById(R.id.tvName)).getText().toString());
        assertEquals("写得好", ((TextView) thread.findViewById(R.id.tvContent)).getText().toString());
    }

    /** 发出的评论 (its tab above the list): the comment notices this user sent, from the server; delete takes one off this list, the recipient keeps it. */
    @Test
    public void sentComments() {
        long me = SERVER.userIdOf("13800000002");
        List<Map<String, Object>> sent = SERVER.snapshot("notifies").stream()
                .filter(n -> "COMMENT".equals(n.get("actionType")) && String.valueOf(me).equals(String.valueOf(n.get("senderId")))).collect(Collectors.toList());
        MainActivity main = mine("13800000002");
        click(main, R.id.msg_ll);
        MsgActivity msg = follow(main);
        ViewGroup tabs = (ViewGroup) msg.findViewById(R.id.vp).getParent(), dz = msg.findViewById(R.id.dz_fl);
        assertEquals("发出的评论", ((TextView) dz.getChildAt(0)).getText().toString());
        assertTrue(tabs.indexOfChild(msg.findViewById(R.id.pl_fl)) < tabs.indexOfChild(msg.findViewById(R.id.vp)));
        click(msg, R.id.dz_fl);
        RecyclerView list = list(msg, SendMessageFragment.class);
        Robo.waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == sent.size());
        assertEquals(sent.get(0).get("content"), ((TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        try {
            list.getChildAt(0).findViewById(R.id.tvDelete).performClick();
            Robo.waitUntil(() -> "删除成功".equals(toast()) && list.getAdapter().getItemCount() == sent.size() - 1);
            assertTrue(SERVER.snapshot("notifies").contains(sent.get(0)));
        } finally {
            sent.get(0).remove("senderRemoved"); // for the other tests
        }
    }

    private static Map<String, Object> firstNotice(String action) {
        long me = SERVER.userIdOf("13800000001");
        return SERVER.snapshot("notifies").stream().filter(n -> action.equals(n.get("actionType")) && String.valueOf(me).equals(String.valueOf(n.get("toUserId")))).findFirst().get();
    }

    /** Row 0's tap on {@code id} opens the page of the notice's sender. */
    private static void opensSender(android.app.Activity a, RecyclerView rv, int id, Map<String, Object> n) {
        rv.getChildAt(0).findViewById(id).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(n.get("senderId"), page.getStringExtra("userId"));
    }

    /** Row 0's delete removes its notice on the server (put back after, for the other tests). */
    private static void deletes(RecyclerView rv, Map<String, Object> n) {
        int at = SERVER.list("notifies").indexOf(n);
        try {
            rv.getChildAt(0).findViewById(R.id.tvDelete).performClick();
            Robo.waitUntil(() -> !SERVER.snapshot("notifies").contains(n) && "删除成功".equals(toast()));
        } finally {
            if (!SERVER.list("notifies").contains(n)) SERVER.list("notifies").add(at, n);
        }
    }

    /** 粉丝 notices (nothing starts the screen any more): 回关 follows the sender and the row says so; the avatar opens the sender's page; delete. */
    @Test
    public void fanNotices() {
        loginAs("13800000001");
        Map<String, Object> n = firstNotice("FOLLOW");
        long me = SERVER.userIdOf("13800000001"), sender = Long.parseLong((String) n.get("senderId"));
        boolean before = SocialTest.follows(me, sender);
        NotifyFansListActivity fans = start(NotifyFansListActivity.class, null);
        RecyclerView rv = fans.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> rv.getChildCount() > 0);
        assertEquals("回关", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.ll_bg).performClick();
        Robo.waitUntil(() -> SocialTest.follows(me, sender) != before);
        Robo.waitUntil(() -> "互相关注".equals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString()));
        rv.getChildAt(0).findViewById(R.id.ll_bg).performClick(); // again: the follows as they were, for the other tests
        Robo.waitUntil(() -> SocialTest.follows(me, sender) == before);
        opensSender(fans, rv, R.id.cirHead, n);
        deletes(rv, n);
    }

    /** 评论 notices (nothing starts the screen any more): a row and its avatar open the sender's page; delete. */
    @Test
    public void commentNotices() {
        loginAs("13800000001");
        Map<String, Object> n = firstNotice("COMMENT");
        MessageNotifyListActivity notices = start(MessageNotifyListActivity.class, null);
        RecyclerView rv = notices.findViewById(R.id.recycCommentContent);
        Robo.waitUntil(() -> rv.getChildCount() > 0);
        opensSender(notices, rv, R.id.item_ll, n);
        opensSender(notices, rv, R.id.cirHead, n);
        deletes(rv, n);
    }

    /** 粉丝 notices without network: the failure is told. */
    @Test
    public void fanNoticesWithoutNetwork() {
        loginAs("13800000001");
        networkDown();
        NotifyFansListActivity fans = start(NotifyFansListActivity.class, null);
        Robo.waitUntil(() -> !toast().isEmpty());
    }

    /** 点赞's video tab with 22 notices: a load-more without network and one the server answers with an error code are told, and the next one asks for the same page (20 show). */
    @Test
    public void videoNoticesLoadMoreAfterAFailure() {
        loginAs("13800000001");
        long me = SERVER.userIdOf("13800000001");
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < 22; i++) added.add(new HashMap<>(Map.of("notifyId", "9" + i, "toUserId", me, "senderId", "2", "actionType", "LIKE", "resourceType", "VIDEO", "resourceId", "1", "notifyTime", "1796000000000")));
        SERVER.list("notifies").addAll(added);
        try {
            PraiseAndCommentActivity likes = start(PraiseAndCommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PraiseAndCommentActivity.class).putExtra("Activity_Type", "Activity_Msg_DZ"));
            View tab = likes.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgVideoFragment).findFirst().get().getView();
            RecyclerView rv = tab.findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 10);
            networkDown();
            ContentPagesTest.pullUp(tab.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> !toast().isEmpty());
            System.setProperty("firmService.baseUrl", SERVER.baseUrl());
            SERVER.list("notifies").add(null); // a row the server cannot read: it answers the next list with an error code
            ContentPagesTest.pullUp(tab.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> "参数错误".equals(toast()));
            SERVER.list("notifies").remove(null);
            ContentPagesTest.pullUp(tab.findViewById(R.id.rf_layout));
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 20);
        } finally {
            SERVER.list("notifies").remove(null);
            SERVER.list("notifies").removeAll(added);
        }
    }

    /** A comment its writer took back keeps its notice: the thread opens to the server's refusal, and its manage icon then does nothing. */
    @Test
    public void takenBackCommentThread() {
        List<Map<String, Object>> comments = SERVER.list("fdComments");
        Object id = firstNotice("COMMENT").get("objectId");
        Map<String, Object> c = comments.stream().filter(m -> String.valueOf(id).equals(String.valueOf(m.get("commentId")))).findFirst().get();
        int at = comments.indexOf(c);
        comments.remove(c);
        try {
            CommentMessageDetailActivity thread = openFirstReceivedThread();
            Robo.waitUntil(() -> "评论已删除".equals(toast()));
            click(thread, R.id.ivReportAndDelete);
            assertFalse(thread.isFinishing());
        } finally {
            comments.add(at, c);
        }
    }
}
