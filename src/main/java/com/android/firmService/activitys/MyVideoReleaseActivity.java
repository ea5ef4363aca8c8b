/*
 * Shows the signed-in user's published videos as a paged list with pull-to-refresh and load-more,
 * and lets the user open or delete each video. initView binds the views, attaches the presenter,
 * builds the list and asks for page 1. The presenter calls back into getMyVideoRelease with each
 * page and into deleteVideo with each delete result. Pages and deletes share myVideoBeanArrayList
 * with the adapter, and pendingDeleteIds lets each delete response find its row by id.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.MyVideoReleaseAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.contract.MyVideoContract;
import com.android.firmService.model.VideoListDartModel;
import com.android.firmService.presenter.MyVidePresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class MyVideoReleaseActivity extends BaseMvpActivity<MyVidePresenter> implements MyVideoContract.View,
        View.OnClickListener {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llRealse)
    LinearLayout llRealse;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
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
    /**
     * One-based page index. Refresh sets it to 1 and load-more increments it, and
     * getMyVideoRelease uses pageNum == 1 to decide whether to replace the list or append to it.
     */
    int pageNum = 1;
    int pageSize = 20;
    private MyVideoReleaseAdapter myVideoReleaseAdapter;
    /**
     * Stays -1 unless the stored "userid" is neither empty nor "0".
     */
    Integer userId = -1;
    /**
     * The same list instance is passed to the adapter, and each change made to it here is followed
     * by a notify call on the adapter.
     */
    ArrayList<MyVideoBean> myVideoBeanArrayList = new ArrayList<>();
    /**
     * FIFO of video ids waiting for a delete response. deleteVideo takes the head for each
     * response, so the code relies on responses arriving in the order the requests were sent.
     */
    private final ArrayDeque<Integer> pendingDeleteIds = new ArrayDeque<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_release;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Binding comes first because the view fields are null until ButterKnife.bind runs. The
     * presenter and adapter must exist before getData, because the response calls back into both.
     */
    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(MyVideoReleaseActivity.this, ContextCompat.getColor(MyVideoReleaseActivity.this, R.color.white));
        //状态栏文字图标为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        mPresenter=new MyVidePresenter();
        mPresenter.attachView(this);
        tvTitle.setText("我的作品");
        //获取数据
        initRecyclerView();
        getData();
        onViewClick();
    }

    private void onViewClick() {
        llReturn.setOnClickListener(this);
        llRealse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.llRealse:
                startActivity(VideoReleaseActivity.class);
                break;
        }
    }

    /**
     * For example, a stored "57" sends userId 57. A stored "0" or "" keeps the previous userId,
     * which starts at -1. A stored value that is not a number makes parseInt throw
     * NumberFormatException.
     */
    private void getData() {
        String userIdString = (String) SharedPreferencesUtils.getParam(this, "userid", "0");
        if (!TextUtils.isEmpty(userIdString) && !userIdString.equals("0")) {
            userId = Integer.parseInt(userIdString);
        }
        mPresenter.getMyVideoRelease(userId, pageNum, pageSize);
    }


    private void initRecyclerView() {
        myVideoReleaseAdapter = new MyVideoReleaseAdapter(this, myVideoBeanArrayList);
        WrapContentLinearLayoutManager wrapLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(wrapLinearLayoutManager);
        // With no item animator, removals and data-set changes are drawn without animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(myVideoReleaseAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is appended; with 20 items per page, page 3 grows the list from 40
                // rows to 60.
                pageNum++;
                getData();
            }
        });
        myVideoReleaseAdapter.setOnItemClickLisener(new MyVideoReleaseAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes myVideoBeanArrayList directly, so the list and the adapter's
                // rows must stay in step.
                MyVideoBean dataBean = myVideoBeanArrayList.get(position);
                int videoId = dataBean.getVideoId();
                // This local variable shadows the field: it holds the video's author id from the
                // bean, not the signed-in user's id.
                int userId = dataBean.getUserId();
                switch (view.getId()) {
                    case R.id.tvDelete:
                        // The video id is queued so deleteVideo can find and remove the same
                        // row once the server confirms, even if the list changed meanwhile.
                        pendingDeleteIds.add(videoId);
                        deleteVide(videoId);
                        break;
                    case R.id.llContent:
                        Intent intent = new Intent(MyVideoReleaseActivity.this, VideoDetailActivity.class);
                        intent.putExtra("videoid", videoId);
                        intent.putExtra("authorUserId", userId);
                        intent.putExtra("videoCover",dataBean.getCoverUrl());
                        intent.putExtra("videoPath",dataBean.getVideoUrl());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void deleteVide(int videoId) {
        mPresenter.deleteVideo(videoId);
    }

    /**
     * Linear search by video id that returns -1 for a null id or no match. For example, with ids
     * [5, 9, 12] and id 9 it returns 1. The == comparison unboxes videoId, which is why the null
     * check comes first.
     */
    private int indexOfVideo(Integer videoId) {
        if (videoId == null) {
            return -1;
        }
        for (int i = 0; i < myVideoBeanArrayList.size(); i++) {
            if (myVideoBeanArrayList.get(i).getVideoId() == videoId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void getVideoListDrat(BaseArrayBean<VideoListDartModel> videoListDartModelBaseArrayBean) {


    }

    @Override
    public void deleteVideos(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    /**
     * Removes the row of the oldest pending delete only on code 0; a null response is silently ignored.
     */
    @Override
    public void deleteVideo(BaseObjectBean<Object> objectBaseObjectBean) {
        // The queue is polled before the null check so that every response consumes one pending
        // id, including failed or null ones. On an empty queue poll returns null, which
        // indexOfVideo maps to -1.
        Integer deletedId = pendingDeleteIds.poll();
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {
                int index = indexOfVideo(deletedId);
                // The index is -1 when no row has this id, for example after a page-1 reload has
                // replaced the list; the success toast is still shown in that case.
                if (index >= 0) {
                    myVideoBeanArrayList.remove(index);
                    myVideoReleaseAdapter.notifyItemRemoved(index);
                }
                myVideoReleaseAdapter.notifyDataSetChanged();
                ToastUtils.showToastSuccess(this, "删除成功");
            } else {
                ToastUtils.showToast(this, objectBaseObjectBean.getMessage());
            }
        }

    }

    /**
     * Stops both spinners before anything else, so they end whichever gesture started the request.
     * A non-zero code shows the server message and leaves the list untouched, and so does a null
     * or empty data list.
     */
    @Override
    public void getMyVideoRelease(BaseArrayBean<MyVideoBean> baseArrayBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (baseArrayBean.getCode() != 0) {
            ToastUtils.showToast(this, baseArrayBean.getMessage());
            return;
        }
        if (baseArrayBean != null) {
            List<MyVideoBean> list = baseArrayBean.getData();
            if (list != null && list.size() > 0) {
                // Page 1 replaces the rows and later pages append to them. Because this sits
                // inside the non-empty check, an empty page 1 keeps the old rows.
                if (pageNum == 1) {
                    myVideoBeanArrayList.clear();
                }
                myVideoBeanArrayList.addAll(list);
                myVideoReleaseAdapter.notifyDataSetChanged();
            }
        }

    }
}
