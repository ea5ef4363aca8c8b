/*
 * Shows the logged-in user's locally saved resume files as a vertical list and lets the user open
 * or delete each one. initView reads the user id from shared preferences and loads that user's
 * records through ResumeDownloadDao into fileDownloadBeanList. The same list object is handed to
 * the adapter, so deleting an entry from it and then notifying the adapter keeps the screen and
 * the data in step. localIsData shows the empty-state image after the first load and again after
 * every delete.
 */
package com.android.firmService.activitys.activityfile;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ResumeDownloadAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.ResumeOptimizationContract;
import com.android.firmService.presenter.ResumeOptimizationPresenter;
import com.android.firmService.sqlhelper.sqlbean.FileDownloadBean;
import com.android.firmService.sqlhelper.sqldao.ResumeDownloadDao;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ResumeDownLoadActivity extends BaseMvpActivity<ResumeOptimizationPresenter> implements ResumeOptimizationContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;

    private ResumeDownloadAdapter resumeDownloadAdapter;
    private String loginUserId;
    private ResumeDownloadDao resumeDownloadDao;
    /**
     * Backing list shared by reference with resumeDownloadAdapter; row positions in click
     * callbacks index straight into it.
     */
    private List<FileDownloadBean> fileDownloadBeanList;

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("我的简历");
        viewClick();
        loginUserId = SharedPreferencesUtils.getLoginUserId();
        resumeDownloadDao = new ResumeDownloadDao(this);
        // The result must be non-null, because localIsData and the adapter call methods on it
        // without a null check.
        fileDownloadBeanList = resumeDownloadDao.selectByUserIdPolicDown(loginUserId);
        localIsData();
        initRecyc();
    }

    /**
     * Shows the placeholder image only when no records remain; for example, deleting the single
     * remaining row leaves size 0, so the image becomes visible.
     */
    private void localIsData() {
        if (fileDownloadBeanList.size() > 0) {
            ivNoData.setVisibility(View.GONE);
        } else {
            ivNoData.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyc() {
        resumeDownloadAdapter = new ResumeDownloadAdapter(this, fileDownloadBeanList);
        recyc.setLayoutManager(new LinearLayoutManager(this));
        recyc.setAdapter(resumeDownloadAdapter);
        resumeDownloadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is valid for this list only because the adapter was built on this
                // same list instance.
                FileDownloadBean fileDownloadBean = fileDownloadBeanList.get(position);
                String fileId = fileDownloadBean.getFileId();//简历Id
                switch (view.getId()) {
                    // Tapping a row's content opens the detail screen, passing the stored image
                    // URL and file name as extras.
                    case R.id.llConten:
                        Intent intent = new Intent(ResumeDownLoadActivity.this, ResumeDetailActivity.class);
                        intent.putExtra("imageUrl", fileDownloadBean.getFileImageUrl());
                        intent.putExtra("docName", fileDownloadBean.getFileName());
                        startActivity(intent);
                        break;
                    case R.id.tvDelete:
                        ///删除
                        int resultNum = resumeDownloadDao.selectByFileName(fileDownloadBean.getFileName());
                        // The file on disk is removed only when exactly one record carries this
                        // name, which is the record being deleted. If two records share the name,
                        // the count is 2, so the file stays for the other record and only this row
                        // goes.
                        if (resultNum==1){
                            // A resume record keeps the file name with its suffix, as it was saved.
                            FileUtil.deleteFile(Constant.FILE_DOWNLOAD + fileDownloadBean.getFileName());
                        }
                        // The row is deleted after the name count, because counting afterwards
                        // would give 0 for the last record and its file would never be removed.
                        resumeDownloadDao.deleteById(fileDownloadBean.getId());//删除简历
                        // Removing from the shared list and then calling notifyDataSetChanged
                        // redraws every row, so later positions shift down by one.
                        fileDownloadBeanList.remove(position);
                        resumeDownloadAdapter.notifyDataSetChanged();
                        localIsData();
                        ToastUtils.showToast(ResumeDownLoadActivity.this,"删除成功");
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_down_load;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errMessage) {

    }

    /**
     * Only the back area gets a click listener; onClick handles just that id.
     */
    private void viewClick() {
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }

    }

    /**
     * The contract callbacks from here down have empty bodies; this screen reads only from the
     * local database.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void getResumeInfo(BaseObjectBean<ResumeOptimizeInfoBean> bean) {

    }

    @Override
    public void getRumeList(BaseArrayBean<ResumeListBean> bean) {
    }

    @Override
    public void getResumeCategory(BaseArrayBean<ResumeCategoryBean> bean) {

    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> bean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> bean) {

    }


    @Override
    public void getWorkplaceDetail(BaseObjectBean<WorkplaceDetailBean> bean) {

    }

    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> bean) {

    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> bean) {

    }

    @Override
    public void resumeDownload(BaseObjectBean<Object> bean) {
    }
}
