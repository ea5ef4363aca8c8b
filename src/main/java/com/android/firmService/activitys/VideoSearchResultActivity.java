/*
 * Shows paged video results for a keyword passed in as the "searchcontent" intent extra, and lets
 * the user search again or open a result. initView binds the views, attaches a VideoItemPresenter,
 * builds the list, and requests page 1 when a keyword was passed. getData sends each request with
 * the current searchcontent and pageNum. Results come back in VideoListSuccess, which replaces the
 * list on page 1 and appends to it on later pages. Pull-to-refresh resets to page 1 and load-more
 * moves to the next page. A new keyword posts a VIDEOSEARCH event so the search screen can add it
 * to its history. Of the view callbacks, only VideoListSuccess does any work.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.VideoSearchResultAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.FollowBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.contract.VideoItemFragContract;
import com.android.firmService.presenter.VideoItemPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoSearchResultActivity extends BaseMvpActivity<VideoItemPresenter> implements VideoItemFragContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * Adapter over videoCommentsBeanArrayList, which holds VideoListBean search results.
     */
    private VideoSearchResultAdapter videoCommentsAdapter;
    /**
     * One-based page index sent with each request. It is reset to 1 for a refresh or a new keyword
     * and incremented for load-more.
     */
    int pageNum = 1;
    /**
     * Number of items requested per page.
     */
    int pageSize = 20;
    /**
     * Backing list for the adapter. Page 1 replaces its contents and later pages append to it.
     */
    ArrayList<VideoListBean> videoCommentsBeanArrayList = new ArrayList<VideoListBean>();

    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    /**
     * Keyword used by getData. It is set from the intent and overwritten by each new search typed
     * here.
     */
    private String searchcontent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_search_result;
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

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

    @Override
    public void videoDetail(BaseObjectBean<VideoDetailBean> data) {

    }

    @Override
    public void getVideoChildComment(BaseArrayBean<VideoCommentsBean> data) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> videoCommentsBeanBaseObjectBean) {

    }

    @Override
    public void videoComments(BaseObjectBean<VideoCommentBean> data) {

    }

    @Override
    public void videoLike(BaseObjectBean<Object> data) {

    }

    @Override
    public void postReport(BaseObjectBean<Object> data) {

    }

    @Override
    public void videlRecommends(BaseArrayBean<VideoIntroductionBean> data) {

    }

    @Override
    public void deleteVideoComment(BaseObjectBean<CountBean> data) {

    }

    @Override
    public void videoShare(BaseObjectBean<CountBean> objectBaseObjectBean) {

    }

    @Override
    public void playVideo(BaseObjectBean<Object> bean) {
        // The play count is only reported; nothing to show.
    }

    @Override
    public void videlFavorites(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<FollowBean> objectBaseObjectBean, int position) {

    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> data) {

    }

    /**
     * Handles one page of results, whether it answers a refresh or a load-more request.
     */
    @Override
    public void VideoListSuccess(BaseArrayBean<VideoListBean> data) {
        // Both indicators are stopped because this one callback answers either gesture.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code counts as failure: the server message is shown and the current list is
        // kept.
        if (data.getCode() != 0) {
            ToastUtils.showToast(VideoSearchResultActivity.this, data.getMessage());
            return;
        }
        if (data != null) {
            List<VideoListBean> list = data.getData();
            // Example with pageSize 20: page 1 returning 20 items replaces the list with them, and
            // page 2 returning 5 more appends them to make 25.
            if (list != null && list.size() > 0) {
                if (pageNum == 1) {
                    videoCommentsBeanArrayList.clear();
                }
                videoCommentsBeanArrayList.addAll(list);
                videoCommentsAdapter.notifyDataSetChanged();
            } else {
                // An empty first page empties the list and shows a no-results toast. An empty
                // later page changes nothing, so the results already shown stay as they were.
                if (pageNum == 1) {
                    videoCommentsBeanArrayList.clear();
                    videoCommentsAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(this, "暂无结果");
                }
            }
        }
    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> data) {

    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding comes first, and the presenter is attached before any getData call, because
        // getData calls straight into mPresenter.
        ButterKnife.bind(this);
        mPresenter = new VideoItemPresenter();
        mPresenter.attachView(this);
        searchcontent = getIntent().getStringExtra("searchcontent");
        // The adapter is set up before the first request so that VideoListSuccess has an adapter
        // to notify.
        initRecyclerView();
        // Without a keyword no request is made, and the list stays empty until the user searches.
        if (!TextUtils.isEmpty(searchcontent)) {
            tvKeyword.setText(searchcontent);
            getData();
        }
        Search();

        tvSearchCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvKeyword.setText("");
            }
        });


    }

    /**
     * Keyboard search: hides the keyboard, then records a non-empty trimmed keyword through an
     * event and reloads from page 1. An empty keyword only shows a toast.
     */
    private void Search() {
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {//键盘搜索按钮设置监听

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(VideoSearchResultActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchcontent = tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(searchcontent)) {
                        ToastUtils.showToast(VideoSearchResultActivity.this, "请输入搜索内容");
                    } else {
                        // VideoSearchActivity, while still registered, receives this event on the
                        // main thread and adds the keyword to its saved history.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOSEARCH, searchcontent));
                        // a new keyword starts again from the first page
                        pageNum = 1;
                        getData();
                    }
                    // True consumes the search action; other actions fall through.
                    return true;
                }
                return false;
            }

        });
    }

      
    private void initRecyclerView() {

        videoCommentsAdapter = new VideoSearchResultAdapter(this, videoCommentsBeanArrayList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        // With no item animator, whole-list notifyDataSetChanged updates redraw without change
        // animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(videoCommentsAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example pageNum 1 becomes 2, and
                // VideoListSuccess appends that page.
                pageNum++;
                getData();
            }
        });
        // Only taps on llContent open a video. Positions index videoCommentsBeanArrayList, so that
        // list must stay in the order the adapter shows.
        videoCommentsAdapter.setOnItemClickLisener(new VideoSearchResultAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.llContent:
                        VideoListBean searchvideobean = videoCommentsBeanArrayList.get(position);
                        int videoId = searchvideobean.getVideoId();
                        int userId = searchvideobean.getUserId();
                        // The detail screen receives the video id, the author id, the cover URL
                        // and the video URL under these extra keys.
                        Intent intent = new Intent(VideoSearchResultActivity.this, VideoDetailActivity.class);
                        intent.putExtra("videoid", videoId);
                        intent.putExtra("authorUserId", userId);
                        intent.putExtra("videoCover", searchvideobean.getCoverUrl());
                        intent.putExtra("videoPath", searchvideobean.getVideoUrl());
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Requests page pageNum, with pageSize items, for searchcontent; the second argument is a
     * fixed 0.
     */
    private void getData() {

        mPresenter.getVideoList(searchcontent, 0, pageNum, pageSize);

    }

}
