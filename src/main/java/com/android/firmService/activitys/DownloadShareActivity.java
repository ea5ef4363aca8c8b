/*
 * Lists the downloaded documents passed in through the intent and lets the user pick one to share
 * or delete. initView turns the FileDownloadBean list from the "list" extra into
 * DownloadShareSelect rows in myFileList, which the adapter shows and the click handlers edit in
 * place. The row click listener keeps at most one row selected. onViewClick finds that row: share
 * checks that the file exists and that storage permissions are granted before handing the name to
 * ShareUtils. Delete removes the file and its database record, drops the row, posts a MessageEvent
 * and refreshes the title and the empty-state views.
 */
package com.android.firmService.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.DownloadShareFileAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.DownloadShareSelect;
import com.android.firmService.sqlhelper.sqlbean.FileDownloadBean;
import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.utils.MyFIle;
import com.android.firmService.utils.ShareUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 分享文件
 */
public class DownloadShareActivity extends BaseMvpActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.share_tv)
    TextView shareTV;
    @BindView(R.id.delete_tv)
    TextView deleteTV;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRL;
    /**
     * Database access for download records; it is created in initView and used only by the delete
     * action.
     */
    private FileDownloadDao fileDownloadDao;
    private DownloadShareFileAdapter downloadShareFileAdapter;
    private int selectPosition;
    /**
     * Title text from the "titleName" extra. It is also the base for the "(count)" suffix and is
     * passed to the adapter.
     */
    private String fileType;
    /**
     * Rows shown by the adapter; the click handlers edit them and then call notifyDataSetChanged.
     */
    public List<DownloadShareSelect> myFileList = new ArrayList<>();

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(DownloadShareActivity.this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before any use of the annotated view fields, and tvTitle is used on
        // the next lines.
        ButterKnife.bind(this);
        fileDownloadDao = new FileDownloadDao(this);
        fileType = getIntent().getStringExtra("titleName");
        tvTitle.setText(fileType);
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null));
        // Each element is cast to FileDownloadBean; a null or empty list leads to the empty-state
        // layout instead.
        List fileList = (List) getIntent().getSerializableExtra("list");
        if (fileList != null && fileList.size() > 0) {
            // For example, three records with the title Docs give Docs(3).
            tvTitle.setText(fileType + "(" + fileList.size() + ")");
            bottomRL.setVisibility(View.VISIBLE);
            rv_news.setVisibility(View.VISIBLE);
            dataNullIV.setVisibility(View.GONE);
            for (int i = 0; i < fileList.size(); i++) {
                FileDownloadBean fileDownloadBean = (FileDownloadBean) fileList.get(i);
                DownloadShareSelect downloadShareSelect = new DownloadShareSelect();
                downloadShareSelect.setId(fileDownloadBean.getId());
                downloadShareSelect.setCreateTime(fileDownloadBean.getCreateTime());
                downloadShareSelect.setDownloadType(fileDownloadBean.getDownloadType());
                downloadShareSelect.setFileId(fileDownloadBean.getFileId());
                downloadShareSelect.setFileName(fileDownloadBean.getFileName());
                downloadShareSelect.setFileSize(fileDownloadBean.getFileSize());
                downloadShareSelect.setFileSuffix(fileDownloadBean.getFileSuffix());
                downloadShareSelect.setFileType(fileDownloadBean.getFileType());
                downloadShareSelect.setFileUrl(fileDownloadBean.getFileUrl());
                downloadShareSelect.setUserId(fileDownloadBean.getUserId());
                // Every row starts unselected, which the single-selection rule in initRecycler
                // relies on.
                downloadShareSelect.setSelect(false);
                myFileList.add(downloadShareSelect);
            }
            Log.i("myFile", "" + myFileList.size());
        } else {
            tvTitle.setText(fileType);
            bottomRL.setVisibility(View.GONE);
            rv_news.setVisibility(View.GONE);
            dataNullIV.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the adapter exists even for an empty list and the delete
        // handler can refresh it.
        initRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_share;
    }

    private void initRecycler() {
        downloadShareFileAdapter = new DownloadShareFileAdapter(this, myFileList, fileType);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_news.setLayoutManager(manager);
        // With no item animator, notifyDataSetChanged after a selection change redraws without
        // animation.
        rv_news.setItemAnimator(null);
        rv_news.setAdapter(downloadShareFileAdapter);
        downloadShareFileAdapter.setOnClickLinster(new DownloadShareFileAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int position, List<DownloadShareSelect> list) {
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.item_ll:
                        DownloadShareSelect selectFile = list.get(position);
                        Intent intent = new Intent(DownloadShareActivity.this, FilePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", selectFile.getFileId());
                        bundle.putString("name", selectFile.getFileName());
                        // Cover URL and type are passed empty, and fileName joins name and suffix;
                        // for example, report and pdf give report.pdf.
                        bundle.putString("coverUrl", "");
                        bundle.putString("url", selectFile.getFileUrl());
                        bundle.putString("type", "");
                        bundle.putString("fileName", selectFile.getFileName() + "." + selectFile.getFileSuffix());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.ck_iv:
                        // Toggles the tapped row and clears all others, so at most one row is
                        // selected; tapping the selected row again leaves none selected.
                        for (int i = 0; i < myFileList.size(); i++) {
                            if (i == position) {
                                if (myFileList.get(i).isSelect()) {
                                    myFileList.get(i).setSelect(false);
                                } else {
                                    myFileList.get(i).setSelect(true);
                                }
                            } else {
                                myFileList.get(i).setSelect(false);
                            }
                        }
                        downloadShareFileAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.share_tv, R.id.delete_tv, R.id.left_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.share_tv:
                if (myFileList.size() == 0) {
                    ToastUtils.showToast(this, "暂无可分享的文档");
                    return;
                }
                // The index is kept as a string, with empty meaning nothing selected; the loop
                // stops at the first selected row.
                String countLocationY = "";
                DownloadShareSelect myFile = null;
                for (int i2 = 0; i2 < myFileList.size(); i2++) {
                    if (myFileList.get(i2).isSelect()) {
                        countLocationY = i2 + "";
                        myFile = myFileList.get(i2);
                        break;
                    }
                }
                if (StringUtils.isEmpty(countLocationY)) {
                    ToastUtils.showToast(this, "当前未选择文件");
                    return;
                } else {
                    // Existence is checked by name plus suffix before any permission check, so a
                    // missing file never leads to a permission request.
                    if (MyFIle.fileIsExists(myFile.getFileName() + "." +
                            myFile.getFileSuffix())) {
                        judgePermission(myFile.getFileName() + "." +
                                myFile.getFileSuffix());
                    } else {
                        ToastUtils.showToast(this, "文件不存在无法分享");
                    }
                }
                break;
            case R.id.delete_tv:
                if (myFileList.size() == 0) {
                    ToastUtils.showToast(this, "暂无可删除的文档");
                    return;
                }
                String position = "";
                DownloadShareSelect downloadShareSelect = null;
                for (int i2 = 0; i2 < myFileList.size(); i2++) {
                    if (myFileList.get(i2).isSelect()) {
                        position = i2 + "";
                        downloadShareSelect = myFileList.get(i2);
                        break;
                    }
                }
                if (StringUtils.isEmpty(position)) {
                    ToastUtils.showToast(this, "当前未选择文件");
                    return;
                } else {
                    // The file on disk is deleted only when selectByFileName returns 1; the record
                    // is deleted by id in every case.
                    if (fileDownloadDao.selectByFileName(downloadShareSelect.getFileName()) == 1) {
                        FileUtil.deleteFile(Constant.FILE_DOWNLOAD + downloadShareSelect.getFileName() + "." + downloadShareSelect.getFileSuffix());
                    }
                    fileDownloadDao.deleteById(downloadShareSelect.getId());
                }
                // Integer.parseInt yields an int, so the index overload of remove is used. For
                // example, deleting the second of three rows removes index 1 and the title becomes
                // fileType(2).
                myFileList.remove(Integer.parseInt(position));
                // Any EventBus subscriber for MessageEvent receives DELETEDOCUMENTFILE together
                // with the removed row.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETEDOCUMENTFILE, downloadShareSelect));
                // The same visibility rules as in initView apply to the new count, switching to
                // the empty image once the last row is gone.
                if (myFileList.size() > 0) {
                    tvTitle.setText(fileType + "(" + myFileList.size() + ")");
                    bottomRL.setVisibility(View.VISIBLE);
                    rv_news.setVisibility(View.VISIBLE);
                    dataNullIV.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(fileType);
                    bottomRL.setVisibility(View.GONE);
                    rv_news.setVisibility(View.GONE);
                    dataNullIV.setVisibility(View.VISIBLE);
                }
                downloadShareFileAdapter.notifyDataSetChanged();
                break;
            case R.id.left_rl:
                finish();
                break;
        }
    }

    /**
     * The loading and error callbacks required by the base class do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    private void judgePermission(String fileName) {
        // Sharing needs both read and write storage permissions. If either is missing on API 23 or
        // later, both are requested instead and nothing is shared on this tap; below API 23,
        // nothing happens.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //具有权限,可以直接分享
            ShareUtils.shareWechatFriend(this, fileName);
        } else {
            //不具有权限,需要进行权限申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                makeAnExtraRequest();
            }
        }
    }

    private void makeAnExtraRequest() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Requests both permissions together with request code 100 as soon as one is found
        // missing; if both are already granted, no request is made.
        for (String str : permissions) {
            if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 100);
                return;
            }
        }
    }
}
