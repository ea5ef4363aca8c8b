package com.android.firmService.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.AppTest;
import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.DownloadShareActivity;
import com.android.firmService.activitys.FilePreviewActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.MyDownloadActivity;
import com.android.firmService.activitys.activityfile.ActivityFileActivity;
import com.android.firmService.activitys.activityfile.ResumeDetailActivity;
import com.android.firmService.activitys.activityfile.ResumeDownLoadActivity;
import com.android.firmService.fragments.download.ContractDownLoadFragment;
import com.android.firmService.sqlhelper.MyDBHelper;
import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.android.firmService.sqlhelper.sqldao.ResumeDownloadDao;
import com.android.firmService.utils.Constant;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;

/** Downloaded resumes and files: records put through the app's DAOs, files in Constant.FILE_DOWNLOAD. */
public class DownloadsTest extends AppTest {
    private static final String PHONE = "13800000001";

    /** 我的活动 -> 我的简历: the resume saved as "cv.pdf" is listed, opens its detail, and delete removes record and file. */
    @Test
    public void resumesListedOpenedAndDeleted() throws IOException {
        loginAs(PHONE);
        String user = String.valueOf(SERVER.userIdOf(PHONE));
        ResumeDownloadDao dao = new ResumeDownloadDao(RuntimeEnvironment.getApplication());
        dao.insert(user, "7", SERVER.baseUrl() + "cv.pdf", "cv.pdf", "", System.currentTimeMillis());
        File file = file("cv.pdf");

        ActivityFileActivity activities = start(ActivityFileActivity.class, null);
        activities.findViewById(R.id.rlJl).performClick();
        ResumeDownLoadActivity list = Robo.follow(activities);
        RecyclerView rv = list.findViewById(R.id.recyc);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.ivNoData).getVisibility());

        View row = row(rv, 0);
        assertEquals("cv.pdf", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.findViewById(R.id.llConten).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ResumeDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("cv.pdf", open.getStringExtra("docName"));

        row.findViewById(R.id.tvDelete).performClick();
        assertEquals("删除成功", toast());
        assertFalse(file.exists());
        assertEquals(0, dao.selectByUserIdPolicDown(user).size());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivNoData).getVisibility());
    }

    /** Mine -> 我的下载 -> 合同: a downloaded Word file is listed, previewed, and deleted with its file. */
    @Test
    public void contractFilesListedPreviewedAndDeleted() throws IOException {
        consent();
        loginAs(PHONE);
        String user = String.valueOf(SERVER.userIdOf(PHONE));
        FileDownloadDao dao = new FileDownloadDao(RuntimeEnvironment.getApplication());
        dao.insert(user, "2", "11", SERVER.baseUrl() + "offer.docx", "1", "offer", "docx", "12KB", System.currentTimeMillis(), "");
        File file = file("offer.docx");

        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabl_navigation)).getTabAt(2).select();
        Robo.settle(200, 3000);
        main.findViewById(R.id.my_download_ll).performClick();
        MyDownloadActivity downloads = Robo.follow(main);
        ((TabLayout) downloads.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Robo.settle(200, 3000);
        ContractDownLoadFragment contracts = null;
        for (Fragment f : downloads.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContractDownLoadFragment) contracts = (ContractDownLoadFragment) f;
        }
        RecyclerView rv = contracts.getView().findViewById(R.id.rv_news);
        assertEquals(1, rv.getAdapter().getItemCount());

        View row = row(rv, 0);
        assertEquals("offer.docx", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        row.findViewById(R.id.item_ll).performClick();
        FilePreviewActivity preview = Robo.follow(downloads);
        assertEquals("offer", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.tvDelete).performClick();
        assertFalse(file.exists());
        assertEquals(0, dao.selectUserIdByFileType(user, "1").size());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, contracts.getView().findViewById(R.id.data_null_iv).getVisibility());
    }

    /** The PDF list as FileDownloadFragment hands it on: nothing chosen is refused; the chosen file is deleted, the other stays. */
    @Test
    public void sharedFileListSelectsAndDeletes() throws IOException {
        loginAs(PHONE);
        String user = String.valueOf(SERVER.userIdOf(PHONE));
        FileDownloadDao dao = new FileDownloadDao(RuntimeEnvironment.getApplication());
        dao.insert(user, "2", "21", SERVER.baseUrl() + "a.pdf", "4", "guide", "pdf", "1KB", System.currentTimeMillis(), "");
        dao.insert(user, "2", "22", SERVER.baseUrl() + "b.pdf", "4", "terms", "pdf", "1KB", System.currentTimeMillis() + 1, "");
        File guide = file("guide.pdf");
        File terms = file("terms.pdf");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadShareActivity.class);
        intent.putExtra("list", (Serializable) dao.selectUserIdByFileType(user, "4"));
        intent.putExtra("titleName", "PDF");
        DownloadShareActivity a = start(DownloadShareActivity.class, intent);
        assertEquals("PDF(2)", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        a.findViewById(R.id.delete_tv).performClick();
        assertEquals("当前未选择文件", toast());

        RecyclerView rv = a.findViewById(R.id.rv_news);
        View row = row(rv, 0);
        assertEquals("terms.pdf", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        row.findViewById(R.id.ck_iv).performClick();
        Robo.resetClickDebounce();
        a.findViewById(R.id.delete_tv).performClick();
        assertFalse(terms.exists());
        assertTrue(guide.exists());
        assertEquals(1, dao.selectUserIdByFileType(user, "4").size());
        assertEquals("PDF(1)", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
    }

    private static File file(String name) throws IOException {
        File f = new File(Constant.FILE_DOWNLOAD + name);
        f.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(f)) {
            w.write(name);
        }
        return f;
    }

    /** One list row bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h.itemView;
    }

    /** A database left at version 4, before resumedownload and fileConver, is upgraded on open: a saved resume is listed. */
    @Test
    public void resumeSavedAfterUpgradeFromVersion4() {
        SQLiteDatabase db = MyDBHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("drop table resumedownload");
        db.execSQL("drop table filedownload");
        db.execSQL("create table filedownload (id integer primary key autoincrement,userid varchar(20),downloadtype varchar(20),"
                + "fileid varchar(20),fileurl varchar(20),filetype varchar(20),filename varchar(20),filesuffix varchar(20),"
                + "filesize varchar(20),createtime varchar(1000))");
        db.setVersion(4);
        db.close();

        ResumeDownloadDao dao = new ResumeDownloadDao(RuntimeEnvironment.getApplication());
        dao.insert("1", "7", SERVER.baseUrl() + "cv.pdf", "cv.pdf", "", System.currentTimeMillis());
        assertEquals(1, dao.selectByUserIdPolicDown("1").size());
    }
}
