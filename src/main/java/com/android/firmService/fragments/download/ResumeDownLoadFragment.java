/*
 * Lists the logged-in user's resume download records from ResumeDownloadDao, opens
 * ResumeDetailActivity for a tapped entry, and deletes an entry from its delete button. initView
 * loads the list once and gives the same list object to ResumeDownloadAdapter. A delete therefore
 * removes from fileDownloadBeanList, refreshes the adapter, and re-checks the empty image through
 * localIsData. The ButterKnife binding made in initView is released in onDestroyView.
 */
package com.android.firmService.fragments.download;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.activityfile.ResumeDetailActivity;
import com.android.firmService.adapter.ResumeDownloadAdapter;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.sqlhelper.sqlbean.FileDownloadBean;
import com.android.firmService.sqlhelper.sqldao.ResumeDownloadDao;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ResumeDownLoadFragment extends BaseFragment {
    @BindView(R.id.recyc)
    RecyclerView recyc;
    private Unbinder unbinder;
    private ResumeDownloadAdapter resumeDownloadAdapter;
    /**
     * The adapter holds this list, so positions from child clicks index straight into it.
     */
    private List<FileDownloadBean> fileDownloadBeanList;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    private ResumeDownloadDao resumeDownloadDao;
    private String loginUserId;

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The user id is read once here and used for the query below.
        loginUserId = SharedPreferencesUtils.getLoginUserId();
        resumeDownloadDao = new ResumeDownloadDao(mContext);
        // localIsData calls size() on this result immediately, so the DAO must return a list
        // rather than null.
        fileDownloadBeanList = resumeDownloadDao.selectByUserIdPolicDown(loginUserId);
        localIsData();
        initRecyc();
    }

    /**
     * Only the empty image changes here; the recycler stays visible either way.
     */
    private void localIsData() {
        if (fileDownloadBeanList.size() > 0) {
            ivNoData.setVisibility(View.GONE);
        } else {
            ivNoData.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyc() {
        resumeDownloadAdapter = new ResumeDownloadAdapter(mContext, fileDownloadBeanList);
        recyc.setLayoutManager(new LinearLayoutManager(mContext));
        recyc.setAdapter(resumeDownloadAdapter);
        resumeDownloadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is taken before the switch, so both branches act on the tapped row.
                FileDownloadBean fileDownloadBean = fileDownloadBeanList.get(position);
                String fileId = fileDownloadBean.getFileId();
                switch (view.getId()) {
                    case R.id.llConten:
                        Intent intent = new Intent(mContext, ResumeDetailActivity.class);
                        // ResumeDetailActivity receives only the image URL and the file name.
                        intent.putExtra("imageUrl",fileDownloadBean.getFileImageUrl());
                        intent.putExtra("docName",fileDownloadBean.getFileName());
                        startActivity(intent);
                        break;
                    case R.id.tvDelete:
                        //1代表已下载
                        int downloadFlag = resumeDownloadDao.selectByFileName(fileDownloadBean.getFileName());
                        if (downloadFlag == 1) {
                            // Unlike the document records, the path here is the file name alone,
                            // with no suffix appended.
                            FileUtil.deleteFile(Constant.FILE_DOWNLOAD + fileDownloadBean.getFileName());
                        }
                        resumeDownloadDao.deleteById(fileDownloadBean.getId());
                        // The list is removed from before notifyDataSetChanged and localIsData, so
                        // both see the new size. With one entry left, the size becomes 0 and
                        // ivNoData is shown.
                        fileDownloadBeanList.remove(position);
                        resumeDownloadAdapter.notifyDataSetChanged();
                        localIsData();
                        // The success toast appears whether or not a local file was deleted.
                        ToastUtils.showToast(mContext, "删除成功");
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in initView when the view is torn down.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_down_load;
    }
}
