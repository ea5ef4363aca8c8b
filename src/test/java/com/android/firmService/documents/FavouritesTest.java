package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.ContractDetailActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.SynthesizeActivity;
import com.android.firmService.fragments.synthesize.SynthesizeFileFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FavouritesTest extends DocsBase {
    /**
     * This hides DocsBase.PHONE, so this class works as the second user. Its favourites and
     * history then stay apart from tests that use PHONE.
     */
    private static final String PHONE = OTHER;

    /** A contract seen and favourited shows under Mine -> 收藏 and 足迹; each opens the contract and deletes on the server. */
    @Test
    public void favouritesAndHistoryListOpenAndDelete() {
        consent();
        loginAs(PHONE);
        long me = SERVER.userIdOf(PHONE);
        // Opening the detail is the only step before the loop that could give the 足迹 entry
        // asserted there.
        ContractDetailActivity seen = start(ContractDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class).putExtra("id", "2"));
        Robo.waitUntil(() -> "员工保密协议".contentEquals(((TextView) seen.findViewById(R.id.file_title_tv)).getText()));
        seen.findViewById(R.id.sc_iv).performClick();
        Robo.waitUntil(() -> "收藏成功".equals(toast()));

        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 3000);
        for (int entry : new int[]{R.id.synthesize_sc_ll, R.id.synthesize_zj_ll}) {
            // Each entry is checked against its own server table: 收藏 against docFavorites, 足迹
            // against docHistories.
            String table = entry == R.id.synthesize_sc_ll ? "docFavorites" : "docHistories";
            assertEquals(1, mine(table, me));
            main.findViewById(entry).performClick();
            SynthesizeActivity list = Robo.follow(main);
            SynthesizeFileFragment files = fragment(list.getSupportFragmentManager().getFragments(), SynthesizeFileFragment.class);
            RecyclerView rv = files.getView().findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
            // The list is laid out so the row at position 0 has a view holder to read and click.
            rv.measure(1080, 1920);
            rv.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
            assertEquals("员工保密协议", ((TextView) row.itemView.findViewById(R.id.title_tv)).getText().toString());
            row.itemView.findViewById(R.id.item_ll).performClick();
            // This takes the started intent off the queue. The second pass of the loop therefore
            // sees only its own.
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals(ContractDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("2", open.getStringExtra("id"));
            row.itemView.findViewById(R.id.tvDelete).performClick();
            // Waits for both the server's reply and the list refreshing, so the count below reads
            // the server after the delete.
            Robo.waitUntil(() -> "删除成功".equals(toast()) && rv.getAdapter().getItemCount() == 0);
            assertEquals(0, mine(table, me));
            // Without the reset, the second pass would match the first pass's "删除成功" at once.
            org.robolectric.shadows.ShadowToast.reset();
        }
    }

    private static long mine(String table, long user) {
        // Casting to Number accepts a userId stored as either Integer or Long.
        return SERVER.snapshot(table).stream().filter(f -> ((Number) f.get("userId")).longValue() == user).count();
    }
}
