/*
 * Lists the videos the current user has published, fetched page by page through MyVidePresenter,
 * with pull-to-refresh and load-more. initView creates and attaches the presenter, builds the
 * list, then requests page 1. Presenter results come back through getMyVideoRelease and
 * deleteVideo. A row tap copies the tapped video's fields into instance fields, which the delete,
 * share and detail actions then read. A confirmed delete records the row's position so that the
 * later server response can remove that row.
 */
package com.android.firmService.fragments.myvideo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.VideoDetailActivity;
import com.android.firmService.adapter.MyVideoReleaseAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.contract.MyVideoContract;
import com.android.firmService.model.VideoListDartModel;
import com.android.firmService.presenter.MyVidePresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyVideoReleaseFragment extends BaseMvpFragment<MyVidePresenter> implements MyVideoContract.View, View.OnClickListener {

    private Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private MyVideoReleaseAdapter myVideoReleaseAdapter;
    /**
     * Page number sent to the server; 1 means a fresh load that replaces the list, and higher
     * values append to it.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * Stays -1 until a usable user id is read from preferences.
     */
    Integer userId = -1;
    ArrayList<MyVideoBean> myVideoBeanArrayList = new ArrayList<>();
    int videoId;
    String videoTitle;
    /**
     * Position of the row whose delete was last tapped; read when the delete response arrives.
     */
    private int selectPosition;
    String videoStatus;
    String shareLink;
    String videoUrl;
    String coverUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video_release;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The presenter must be attached before getData runs, because getData calls it directly.
        mPresenter = new MyVidePresenter();
        mPresenter.attachView(this);
        initRecyclerView();
        getData();
    }

    @Override
    public void onClick(View v) {


    }

    private void getData() {
        // The fallback is "0", and both "0" and an empty value leave userId unchanged, so with no
        // stored id the request sends -1; a stored "42" sends 42.
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")) {
            userId = Integer.parseInt(userid);
        }
        mPresenter.getMyVideoRelease(userId, pageNum, pageSize);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        myVideoReleaseAdapter = new MyVideoReleaseAdapter(getContext(), myVideoBeanArrayList);
        WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(llm);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(myVideoReleaseAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, so the response clears the list before adding rows.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting, and the response is appended; for
                // example, page 2 with 20 items after page 1 gives 40 rows.
                pageNum++;
                getData();
            }
        });
        myVideoReleaseAdapter.setOnItemClickLisener(new MyVideoReleaseAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View view, int position) {
                MyVideoBean myVideoBean = myVideoBeanArrayList.get(position);
                // These fields are overwritten on every row tap, so the delete lambda and the
                // share call use the values of the row just tapped.
                videoId = myVideoBean.getVideoId();
                videoTitle = myVideoBean.getVideoTitle();
                videoStatus = myVideoBean.getVideoStatus();
                // This local userId hides the field of the same name; it holds the video's author
                // and is passed to the detail screen.
                int userId = myVideoBean.getUserId();
                shareLink = myVideoBean.getShareLink();
                videoUrl=myVideoBean.getVideoUrl();
                coverUrl=myVideoBean.getCoverUrl();
                switch (view.getId()) {
                    case R.id.tvDelete:
                        // Saved so that deleteVideo can remove the matching row once the server
                        // confirms.
                        selectPosition = position;
                        AlertDialogUtil.show(getContext(), "删除此视频", "是否确认删除此视频", "确认", "取消", v -> {
                            deleteVide(videoId);
                        }, null);
                        break;
                    case R.id.llShare:
                        // Sharing needs a title. With a title, only a video whose status is
                        // ALLOWED is shared, and only if it has a share link. Other statuses do
                        // nothing and show no message.
                        if (!TextUtils.isEmpty(videoTitle)) {
                            if (videoStatus.equals("ALLOWED")) {
                                if (!TextUtils.isEmpty(shareLink)) {
                                    new DialogUtils(getContext()).shareVideo(videoTitle,shareLink,videoId,videoUrl,coverUrl, null);
                                } else {
                                    ToastUtils.showToast(getContext(), "数据获取失败");
                                }
                            }
                        } else {
                            ToastUtils.showToast(getContext(), "视频标题获取失败");
                        }
                        break;
                    case R.id.llContent:
                        if (videoStatus.equals("ALLOWED")) {  //审核成功后才可以查看
                            Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                            // The detail screen receives the id, author, cover and video URL as
                            // separate extras.
                            intent.putExtra("videoid", videoId);
                            intent.putExtra("authorUserId", userId);
                            intent.putExtra("videoCover", myVideoBean.getCoverUrl());
                            intent.putExtra("videoPath", myVideoBean.getVideoUrl());
                            startActivity(intent);
                        }
                        break;


                }
            }
        });
    }


    private void deleteVide(int videoId) {
        // Only sends the request; the row is removed in deleteVideo when the response comes back.
        mPresenter.deleteVideo(videoId);
    }

    @Override
    public void getMyVideoRelease(BaseArrayBean<MyVideoBean> bean) {
        // Both indicators are stopped on every response, whether the request came from a refresh
        // or a load-more.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code counts as failure: its message is shown and the list is left unchanged.
        if (bean.getCode() != 0) {
            ToastUtils.showToast(getContext(), bean.getMessage());
            return;
        }
        if (bean != null) {
            List<MyVideoBean> data = bean.getData();
            // A null or empty data list leaves the current rows untouched.
            if (data != null && !(data.size() <= 0)) {
                if (pageNum == 1) {
                    myVideoBeanArrayList.clear();
                }
                myVideoBeanArrayList.addAll(data);
                myVideoReleaseAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void deleteVideo(BaseObjectBean<Object> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                // Removes the row at the position saved when the delete was tapped; for example,
                // deleting row 3 removes index 3 from the list before the adapter is notified.
                myVideoBeanArrayList.remove(selectPosition);
                myVideoReleaseAdapter.notifyItemRemoved(selectPosition);
                myVideoReleaseAdapter.notifyDataSetChanged();
                ToastUtils.showToastSuccess(getContext(), "删除成功");
            } else {
                ToastUtils.showToast(getContext(), bean.getMessage());
            }

        }


    }

    /**
     * These remaining contract callbacks are required by MyVideoContract.View but do nothing in
     * this fragment.
     */
    @Override
    public void deleteVideos(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getVideoListDrat(BaseArrayBean<VideoListDartModel> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }
}
