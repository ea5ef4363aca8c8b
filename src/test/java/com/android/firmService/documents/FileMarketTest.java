package com.android.firmService.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.FileClassificationActivity;
import com.android.firmService.activitys.FileItemPdfActivity;
import com.android.firmService.activitys.FileMarketActivity;
import com.android.firmService.activitys.FilePreviewActivity;
import com.android.firmService.activitys.FileSearchActivity;
import com.android.firmService.activitys.FileSearchResultActivity;
import com.android.firmService.fragments.FileMarketItemFragment;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The file market's search, started by the host with the search term its code reads. */
public class FileMarketTest extends DocsBase {

    /** A term lists the file; the type tabs filter it; a free file opens the preview, a paid one (no member) carries no URL and opens nothing. */
    @Test
    public void searchFilterPreviewAndPaidFileGate() {
        loginAs(PHONE);
        // The result screen reads the term from the "searchcontent" extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FileSearchResultActivity.class).putExtra("searchcontent", "指南");
        FileSearchResultActivity a = start(FileSearchResultActivity.class, open);
        RecyclerView rv = a.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // The matching file is not of the doc type, so this filter empties the list.
        a.findViewById(R.id.doc_tv).performClick();
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        Robo.settle(100, 500);
        a.findViewById(R.id.pdf_tv).performClick();
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // The free file's cover opens the preview.
        clickCover(rv);
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(FilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("小微企业开办指南", preview.getStringExtra("name"));
        // The URL points at the local test server.
        assertTrue(preview.getStringExtra("url").startsWith("http://127.0.0.1"));

        ((EditText) a.findViewById(R.id.tv_keyword)).setText("模板");
        Robo.settle(100, 500);
        a.findViewById(R.id.all_file_tv).performClick();
        Robo.waitUntil(() -> "月度记账模板".equals(title(rv)));
        clickCover(rv);
        // The paid file, with the user not a member, starts no activity at all.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The market: one tab per class, the first lists its files; the search icon opens the search screen; a child class chosen under 分类 narrows the list. */
    @Test
    public void marketListsFilesByClass() {
        loginAs(PHONE);
        FileMarketActivity a = start(FileMarketActivity.class, null);
        // The fragment must have its view before its list can be looked up.
        Robo.waitUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FileMarketItemFragment && f.getView() != null));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // There is one tab per class, and the server has two.
        assertEquals(2, tabs.getTabCount());
        FileMarketItemFragment first = fragment(a.getSupportFragmentManager().getFragments(), FileMarketItemFragment.class);
        RecyclerView rv = first.getView().findViewById(R.id.rv_news);
        Robo.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        a.findViewById(R.id.ivPoliSearch).performClick();
        // This consumes the search screen's intent.
        assertEquals(FileSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // 分类: the second class's child class narrows the first tab's list to that class's file
        Robo.settle(100, 500);
        a.findViewById(R.id.iv_add).performClick();
        FileClassificationActivity classes = Robo.follow(a);
        RecyclerView left = classes.findViewById(R.id.left_recycler_view), right = classes.findViewById(R.id.right_recycler_view);
        Robo.waitUntil(() -> left.getAdapter().getItemCount() == 2);
        laidOut(left).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.left_text_view).performClick();
        Robo.waitUntil(() -> right.getAdapter().getItemCount() == 2);
        // Right row 1 is the child class sent back as typeIds "102".
        laidOut(right).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.right_text_name).performClick();
        classes.findViewById(R.id.submit_tv).performClick();
        // Submitting finishes the screen with the choice as its result.
        assertTrue(classes.isFinishing());
        Intent chosen = shadowOf(classes).getResultIntent();
        assertEquals("1", chosen.getStringExtra("classId"));
        assertEquals("102", chosen.getStringExtra("typeIds"));
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // Robolectric does not deliver results between activities, so the result is handed to the
        // market by hand.
        shadowOf(a).receiveResult(asked, android.app.Activity.RESULT_OK, chosen);
        // With the child class chosen, the first tab's two files narrow to one.
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 1 && "月度记账模板".equals(title(rv)));
    }

    /** File search: a hot word from the server searches at once and is kept in the search history. */
    @Test
    public void hotWordSearchesAndIsRemembered() {
        FileSearchActivity a = start(FileSearchActivity.class, null);
        ViewGroup hot = a.findViewById(R.id.llHot);
        // The wait is for all four children, so child 2 exists before it is read.
        Robo.waitUntil(() -> hot.getChildCount() == 4);
        assertEquals("创业", ((TextView) hot.getChildAt(2)).getText().toString());
        hot.getChildAt(2).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(FileSearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("创业", search.getStringExtra("searchcontent"));
        // The history is kept as a JSON array string under "fileSearch".
        assertEquals("[\"创业\"]", SharedPreferencesUtils.getParam(a, "fileSearch", ""));
    }

    /** PDF preview page: a PDF on the server opens in the bundled viewer; an address that is not http(s) is not loaded. */
    @Test
    public void pdfPreviewLoadsOnlyRemoteFiles() {
        String pdf = SERVER.baseUrl() + "guide.pdf";
        FileItemPdfActivity a = start(FileItemPdfActivity.class, new Intent(RuntimeEnvironment.getApplication(), FileItemPdfActivity.class).putExtra("url", pdf).putExtra("type", "4"));
        // A remote PDF is loaded through the bundled pdf.html, with the file's URL after the '?'.
        assertEquals("file:///android_asset/pdf.html?" + pdf, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        FileItemPdfActivity local = start(FileItemPdfActivity.class, new Intent(RuntimeEnvironment.getApplication(), FileItemPdfActivity.class).putExtra("url", "file:///data/x.pdf").putExtra("type", "4"));
        // A file: address loads nothing at all, so no URL is recorded.
        assertNull(shadowOf((WebView) local.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * This lays out a 1080x1920 frame so rows near the top get view holders.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String title(RecyclerView rv) {
        // This is null while the list has no row, which lets waitUntil keep polling instead of
        // throwing.
        RecyclerView.ViewHolder h = laidOut(rv).findViewHolderForAdapterPosition(0);
        return h == null ? null : ((TextView) h.itemView.findViewById(R.id.title_tv)).getText().toString();
    }

    private static void clickCover(RecyclerView rv) {
        // Called only for its layout, so the cover at row 0 has a holder.
        title(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_iv).performClick();
    }
}
