package com.android.firmService.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.msg.CommentMessageDetailActivity;
import com.android.firmService.activitys.msg.MsgActivity;
import com.android.firmService.fragments.messagenotice.ReceivedMessageFragment;
import com.android.firmService.fragments.messagenotice.ServiceMessageFragment;

import org.junit.Test;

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

    /** Mine > messages: the unread comment and fan counts from the server, the service messages, the comments received (then read). */
    @Test
    public void messageCentre() {
        long me = SERVER.userIdOf("13800000001");
        List<Map<String, Object>> mine = SERVER.snapshot("notifies").stream().filter(n -> String.valueOf(me).equals(String.valueOf(n.get("toUserId")))).collect(Collectors.toList());
        long comments = mine.stream().filter(n -> "COMMENT".equals(n.get("actionType"))).count();
        long fans = mine.stream().filter(n -> "FOLLOW".equals(n.get("actionType"))).count();
        MsgActivity msg = openMessages();
        TextView pl = msg.findViewById(R.id.pl_number), fs = msg.findViewById(R.id.fs_number);
        Robo.waitUntil(() -> pl.getVisibility() == View.VISIBLE && fs.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(comments), pl.getText().toString());
        assertEquals(String.valueOf(fans), fs.getText().toString());
        RecyclerView service = list(msg, ServiceMessageFragment.class);
        Robo.waitUntil(() -> service.getAdapter() != null && service.getAdapter().getItemCount() == SERVER.list("notifyMessages").size());

        click(msg, R.id.pl_fl);
        assertEquals(View.INVISIBLE, pl.getVisibility());
        RecyclerView received = list(msg, ReceivedMessageFragment.class);
        Robo.waitUntil(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == comments);
        assertTrue(mine.stream().filter(n -> "COMMENT".equals(n.get("actionType"))).allMatch(n -> Boolean.TRUE.equals(n.get("readed"))));
    }

    /** A received comment opens its thread: who wrote it and what, from the server. */
    @Test
    public void commentThread() {
        MsgActivity msg = openMessages();
        click(msg, R.id.pl_fl);
        RecyclerView received = list(msg, ReceivedMessageFragment.class);
        Robo.waitUntil(() -> received.getChildCount() > 0);
        received.getChildAt(0).findViewById(R.id.item_ll).performClick();
        CommentMessageDetailActivity thread = follow(msg);
        Robo.waitUntil(() -> ((TextView) thread.findViewById(R.id.tvContent)).length() > 0);
        assertEquals("李经理", ((TextView) thread.findViewById(R.id.tvName)).getText().toString());
        assertEquals("写得好", ((TextView) thread.findViewById(R.id.tvContent)).getText().toString());
    }
}
