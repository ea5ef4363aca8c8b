/*
 * Shows how many download records of each type the logged-in user has, and opens
 * DownloadShareActivity with the matching list when a type row is tapped. showFileNumber queries
 * FileDownloadDao four times: codes "1" to "4" feed the Word, Excel, PPT and PDF lists and their
 * count labels. The fragment registers with EventBus in initView and unregisters in onDestroy.
 * Between those two points, a DELETEDOCUMENTFILE event carrying non-null data reruns
 * showFileNumber, so the counts follow deletions posted by ContractDownLoadFragment.
 */
package com.android.firmService.fragments.download;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.firmService.R;
import com.android.firmService.activitys.DownloadShareActivity;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.DownloadShareSelect;
import com.android.firmService.sqlhelper.sqlbean.FileDownloadBean;
import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.android.firmService.utils.SharedPreferencesUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileDownloadFragment extends BaseFragment {

    private static final String TAG = "MyDownloadItemFragment";
    @BindView(R.id.excel_tv)
    TextView excelTV;
    @BindView(R.id.word_tv)
    TextView wordTV;
    @BindView(R.id.ppt_tv)
    TextView pptTV;
    @BindView(R.id.pdf_tv)
    TextView pdfTV;
    @BindView(R.id.excel_ll)
    LinearLayout excelLL;
    @BindView(R.id.word_ll)
    LinearLayout wordLL;
    @BindView(R.id.ppt_ll)
    LinearLayout pptLL;
    @BindView(R.id.pdf_ll)
    LinearLayout pdfLL;
    @BindView(R.id.fiel_number_ll)
    LinearLayout fileNumberLL;
    /**
     * Created in initView. showFileNumber needs it, so it must not run before initView.
     */
    private FileDownloadDao fileDownloadDao;
    private List<FileDownloadBean> excelList;
    private List<FileDownloadBean> wordList;
    private List<FileDownloadBean> pptList;
    private List<FileDownloadBean> pdfList;
    private Context context;
    private int allFileSize = 0;

    //fragment与activity产生关联是 回调这个方法
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        Log.i("onAttach", "调用了");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_download;
    }

    @Override
    protected void initView(View view) {
        // Binding must come before showFileNumber, which writes to the four count labels.
        ButterKnife.bind(this,view);

        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        fileDownloadDao = new FileDownloadDao(getContext());
        showFileNumber();
    }

    /**
     * Each row sends its current list under "list" plus a title under "titleName". If the DAO
     * returned null for that type, the extra is null.
     */
    @OnClick({R.id.excel_ll, R.id.word_ll, R.id.ppt_ll, R.id.pdf_ll})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.excel_ll:
                Intent intentExcel = new Intent(getContext(), DownloadShareActivity.class);
                // The cast only succeeds if the DAO's list object is Serializable at runtime.
                intentExcel.putExtra("list", (Serializable) excelList);
                intentExcel.putExtra("titleName", "Excel");
                startActivity(intentExcel);
                break;
            case R.id.word_ll:
                Intent intentword = new Intent(getContext(), DownloadShareActivity.class);
                intentword.putExtra("list", (Serializable) wordList);
                intentword.putExtra("titleName", "Word");
                startActivity(intentword);
                break;
            case R.id.ppt_ll:
                Intent intentppt = new Intent(getContext(), DownloadShareActivity.class);
                intentppt.putExtra("list", (Serializable) pptList);
                intentppt.putExtra("titleName", "PPT");
                startActivity(intentppt);
                break;
            case R.id.pdf_ll:
                Intent intentPdf = new Intent(getContext(), DownloadShareActivity.class);
                intentPdf.putExtra("list", (Serializable) pdfList);
                intentPdf.putExtra("titleName", "PDF");
                startActivity(intentPdf);
                break;
        }
    }

    /**
     * Replaces all four lists with fresh query results and rewrites each label. A null or empty
     * result shows an empty label instead of "0"; three PDF rows would show "3".
     */
    private void showFileNumber() {
        wordList = fileDownloadDao.selectUserIdByFileType(
                SharedPreferencesUtils.getLoginUserId(), "1");
        if (wordList != null && wordList.size() > 0) {
            wordTV.setText(wordList.size() + "");
        }else{
            wordTV.setText("");
        }

        excelList = fileDownloadDao.selectUserIdByFileType(
                SharedPreferencesUtils.getLoginUserId(), "2");
        if (excelList != null && excelList.size() > 0) {
            excelTV.setText(excelList.size() + "");
        }else{
            excelTV.setText("");
        }

        pptList = fileDownloadDao.selectUserIdByFileType(
                SharedPreferencesUtils.getLoginUserId(), "3");
        if (pptList != null && pptList.size() > 0) {
            pptTV.setText(pptList.size() + "");
        }else{
            pptTV.setText("");
        }

        pdfList = fileDownloadDao.selectUserIdByFileType(
                SharedPreferencesUtils.getLoginUserId(), "4");
        if (pdfList != null && pdfList.size() > 0) {
            pdfTV.setText(pdfList.size() + "");
        }else{
            pdfTV.setText("");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initView, so this fragment stops receiving events once
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //主线程回调方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // The cast assumes every event of this type carries a DownloadShareSelect. The counts are
        // reloaded from the database rather than decremented by one.
        if (event.type == MessageEvent.DELETEDOCUMENTFILE) {
            DownloadShareSelect myFileDownLoad = (DownloadShareSelect) event.data;
            if (myFileDownLoad != null) {
                showFileNumber();
            }
        }
    }
}
