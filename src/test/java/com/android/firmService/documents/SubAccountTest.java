package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.membermanagersub.MemberManagerSubActivity;
import com.android.firmService.activitys.membermanagersub.SubMemberAddActivity;

import org.junit.Test;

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
}
