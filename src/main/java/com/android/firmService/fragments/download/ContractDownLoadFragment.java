/*
 * Lists the logged-in user's download records of type "1" (the same code FileDownloadFragment
 * counts as Word) and lets the user open one in FilePreviewActivity, delete one, or share the
 * selected one. initView loads the rows from FileDownloadDao once. It copies each row into a
 * DownloadShareSelect with select cleared and gives that same myFileList to the adapter, so every
 * removal from the list must be followed by notifyDataSetChanged. A delete removes the local file
 * if the DAO reports it as downloaded, drops the database row, and posts DELETEDOCUMENTFILE on
 * EventBus so FileDownloadFragment recounts. Sharing goes through judgePermission, which shares
 * only when both storage permissions are already granted.
 */
package com.android.firmService.fragments.download;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.FilePreviewActivity;
import com.android.firmService.adapter.DownloadShareFileAdapter;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.DownloadShareSelect;
import com.android.firmService.sqlhelper.sqlbean.FileDownloadBean;
import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.utils.MyFIle;
import com.android.firmService.utils.ShareUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractDownLoadFragment extends BaseFragment {

    /**
     * Empty-state image. It is shown together with ivNoData when the list becomes empty.
     */
    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    private Unbinder unbinder;
    private FileDownloadDao fileDownloadDao;
    /**
     * Raw DAO rows. They are read only while initView builds myFileList, which is the list
     * actually displayed.
     */
    private List<FileDownloadBean> wordList;
    /**
     * The adapter holds this list. Its order matches adapter positions, so positions from click
     * callbacks index straight into it.
     */
    public List<DownloadShareSelect> myFileList = new ArrayList<>();
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    /**
     * Label passed to the adapter constructor.
     */
    String fileType = "Word";
    DownloadShareFileAdapter downloadShareFileAdapter;
    private int selectPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_down_load;
    }

    @Override
    protected void initView(View view) {
        // Views must be bound before anything below touches rvNews, dataNullIv or ivNoData.
        unbinder = ButterKnife.bind(this, view);

        fileDownloadDao = new FileDownloadDao(getContext());

        // The user id comes from preferences and "1" is the file-type code. A null result is
        // handled below just like an empty one.
        wordList = fileDownloadDao.selectUserIdByFileType(
                SharedPreferencesUtils.getLoginUserId(), "1");

        // initRecycler still runs when this branch is skipped. The adapter is then attached to the
        // empty myFileList, so the two never drift apart.
        if (wordList != null && wordList.size() > 0) {
            ivNoData.setVisibility(View.GONE);
            rvNews.setVisibility(View.VISIBLE);
            dataNullIv.setVisibility(View.GONE);

            // Each row becomes one selectable entry with select false, so nothing starts selected.
            // For example, three rows give entries at positions 0, 1 and 2, in DAO order.
            for (int i = 0; i < wordList.size(); i++) {
                FileDownloadBean fileDownloadBean = wordList.get(i);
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
                downloadShareSelect.setSelect(false);
                downloadShareSelect.setFileConver(fileDownloadBean.getFileConver());
                myFileList.add(downloadShareSelect);
            }
            Log.i("myFile", "" + myFileList.size());
        } else {
            rvNews.setVisibility(View.GONE);
            dataNullIv.setVisibility(View.VISIBLE);
        }
        // Runs after the list is filled, so the adapter sees the full contents on its first
        // layout.
        initRecycler();
    }

    private void initRecycler() {
        // The adapter is given the same list object that the delete code later shrinks.
        downloadShareFileAdapter = new DownloadShareFileAdapter(mContext, myFileList, fileType);
        WrapContentLinearLayoutManager linearlayoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearlayoutManager);
        // Without an item animator, each full refresh redraws without change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(downloadShareFileAdapter);
        // The item is read from the adapter's list, but the delete branch removes by the same
        // position from myFileList. This relies on both being one list.
        downloadShareFileAdapter.setOnClickLinster(new DownloadShareFileAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int position, List<DownloadShareSelect> list) {
                selectPosition = position;
                DownloadShareSelect downloadShareSelect = list.get(position);
                switch (view.getId()) {
                    case R.id.item_ll:
                        Intent intent = new Intent(mContext, FilePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", downloadShareSelect.getFileId());
                        bundle.putString("name", downloadShareSelect.getFileName());
                        bundle.putString("coverUrl", "");
                        bundle.putString("url", downloadShareSelect.getFileUrl());
                        bundle.putString("type", "");
                        // Joins name and suffix with a dot. For example, "report" and "docx" give
                        // "report.docx". The delete and share paths build the same form.
                        bundle.putString("fileName", downloadShareSelect.getFileName() + "." + downloadShareSelect.getFileSuffix());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.tvDelete:
                        //判断当前文件是否已下载
                        int j = fileDownloadDao.selectByFileName(downloadShareSelect.getFileName());
                        // Only a result of 1 deletes the local copy at Constant.FILE_DOWNLOAD plus
                        // name.suffix. Any other result skips the file, but the record is still
                        // deleted.
                        if (j == 1) {
                            FileUtil.deleteFile(Constant.FILE_DOWNLOAD + downloadShareSelect.getFileName() + "." + downloadShareSelect.getFileSuffix());
                        }

                        // Order is database row, then the list, then the event, so
                        // FileDownloadFragment recounts after the row is already gone.
                        fileDownloadDao.deleteById(downloadShareSelect.getId());
                        myFileList.remove(position);

                        // FileDownloadFragment reacts only when this data object is non-null,
                        // which it always is here.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETEDOCUMENTFILE, downloadShareSelect));

                        if (myFileList.size() > 0) {
                            rvNews.setVisibility(View.VISIBLE);
                            dataNullIv.setVisibility(View.GONE);
                        } else {
                            // ivNoData is made visible only on the empty path.
                            ivNoData.setVisibility(View.VISIBLE);
                            rvNews.setVisibility(View.GONE);
                            dataNullIv.setVisibility(View.VISIBLE);
                        }

                        // A full refresh is required because the adapter reads the list that was
                        // just shortened.
                        downloadShareFileAdapter.notifyDataSetChanged();

                        break;
                }
            }
        });
    }

    /**
     * selectState holds the index of the first selected entry as a string, or stays empty when
     * nothing is selected.
     */
    @OnClick(R.id.share_tv)
    public void onViewClick(View view) {
        int i;
        String selectState = "";
        DownloadShareSelect downloadShareSelect = null;
        switch (view.getId()) {
            case R.id.share_tv:
                // With no entries there is nothing to scan, so the method shows a toast and stops.
                if(myFileList.size() == 0){
                    ToastUtils.showToast(mContext,"暂无可分享的文档");
                    return;
                }
                // The scan stops at the lowest selected index. With entries 1 and 3 both selected,
                // selectState becomes "1" and only that entry is used.
                for (i = 0; i < myFileList.size(); i++) {
                    if (myFileList.get(i).isSelect()) {
                        selectState = i + "";
                        downloadShareSelect = myFileList.get(i);
                        break;
                    }
                }

                // An empty selectState means no match. Returning here guarantees that
                // downloadShareSelect is non-null below.
                if (StringUtils.isEmpty(selectState)) {
                    ToastUtils.showToast(mContext, "当前未选择文件");
                    return;
                }

                // Checks for the file by its name.suffix form and shares only when the file
                // exists; otherwise a toast is shown.
                if(MyFIle.fileIsExists(downloadShareSelect.getFileName() + "." + downloadShareSelect.getFileSuffix())){
                    judgePermission(downloadShareSelect.getFileName() + "." + downloadShareSelect.getFileSuffix());
                }else{
                    ToastUtils.showToast(mContext,"文件不存在无法分享");
                }

                break;
            case R.id.delete_tv:
                if(myFileList.size() == 0){
                    ToastUtils.showToast(mContext,"暂无可删除的文档");
                    return;
                }
                for (i = 0; i < myFileList.size(); i++) {
                    if (myFileList.get(i).isSelect()) {
                        selectState = i + "";
                        downloadShareSelect = myFileList.get(i);
                        break;
                    }
                }

                // Same early exit as in the share case, so the parse below always gets a digit
                // string.
                if (StringUtils.isEmpty(selectState)) {
                    ToastUtils.showToast(mContext, "当前未选择文件");
                    return;
                }

                //判断当前文件是否已下载
                int j = fileDownloadDao.selectByFileName(downloadShareSelect.getFileName());
                // Same downloaded check and file removal as in the item delete path.
                if (j == 1) {
                    FileUtil.deleteFile(Constant.FILE_DOWNLOAD + downloadShareSelect.getFileName() + "." + downloadShareSelect.getFileSuffix());
                }

                fileDownloadDao.deleteById(downloadShareSelect.getId());
                // Integer.parseInt returns an int, so this calls List.remove(int) by index rather
                // than remove(Object). For example, "2" removes the third entry.
                myFileList.remove(Integer.parseInt(selectState));

                EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETEDOCUMENTFILE, downloadShareSelect));

                if (myFileList.size() > 0) {
                    rvNews.setVisibility(View.VISIBLE);
                    dataNullIv.setVisibility(View.GONE);
                } else {
                    ivNoData.setVisibility(View.VISIBLE);
                    rvNews.setVisibility(View.GONE);
                    dataNullIv.setVisibility(View.VISIBLE);
                }

                downloadShareFileAdapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * Shares only when both WRITE and READ storage are granted. Otherwise it requests them on API
     * 23 and above, and does nothing on older versions; the share is not retried here.
     */
    private void judgePermission(String fileName){
        if(ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED){
            ShareUtils.shareWechatFriend(mContext,fileName);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            makeAnExtraRequest();
        }
    }

    /**
     * Requests both permissions together if either one is missing. Request code 100 identifies
     * this request in the permission result callback.
     */
    private void makeAnExtraRequest(){
        String[] PERMISSIONS = new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        boolean shouldRequest = false;
        // One missing permission is enough to request both, so the scan stops early.
        for(String premission : PERMISSIONS) {
            if (mContext.checkSelfPermission(premission) != PackageManager.PERMISSION_GRANTED) {
                shouldRequest = true;
                break;
            }
        }

        if (shouldRequest) {
            this.mContext.requestPermissions(PERMISSIONS, 100);
        }
    }
}
