/*
 * Shows one user's videos in a vertical list, fetched page by page through UcenterPresenter and
 * merged into videoList, which the adapter draws. initView registers with EventBus, binds views,
 * creates and attaches the presenter, builds the player, sets up the list and only then asks for
 * the first page, so the presenter exists before getData runs. Pull-to-refresh resets pageNum to 1
 * and load-more advances it. The success and error callbacks close both spinners and step pageNum
 * back on failure. Type-4 events patch the matching rows' like, favorite and comment figures in
 * place, and each successful page reports the total count to the host activity.
 */
package com.android.firmService.fragments.ucenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.android.firmService.R;
import com.android.firmService.activitys.VideoDetailActivity;
import com.android.firmService.adapter.ucenter.UcenterVideoAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoLikeFavoritesBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.mvp.ucenter.UcenterContract;
import com.android.firmService.mvp.ucenter.UcenterPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.android.firmService.widget.video.CompleteView;
import com.android.firmService.widget.video.ErrorView;
import com.android.firmService.widget.video.GestureView;
import com.android.firmService.widget.video.StandardVideoController;
import com.android.firmService.widget.video.TitleView;
import com.android.firmService.widget.video.Utils;
import com.android.firmService.widget.video.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists one user's videos in pages of pageSize and keeps their like, favorite and comment counts
 * in step with type-4 events. Only onUserVideosSuccess and onError do anything among the contract
 * callbacks.
 */
public class UcenterVideoFragment extends BaseMvpFragment<UcenterPresenter> implements UcenterContract.View {

    Context context;
    private Unbinder unbinder;
    @BindView(R.id.rv_news) RecyclerView rvNews;
    @BindView(R.id.rf_layout) SmartRefreshLayout rfLayout;
    /**
     * Handed to the adapter when it is built; each change here is followed by a notify call on the
     * adapter.
     */
    ArrayList<VideoListBean> videoList = new ArrayList<>();
    private UcenterVideoAdapter videoAdapter;
    /**
     * 1-based page index sent with each request; when it is 1, the next non-empty result replaces
     * videoList instead of appending to it.
     */
    int pageNum = 1;
    int pageSize = 10;

    private VideoView mVideoView;
    private StandardVideoController mController;
    private CompleteView mCompleteView;
    private ErrorView mErrorView;
    private TitleView mTitleView;
    private int clickPosition;
    /**
     * Row index of the player now in use, or -1 for none; on return to idle the old value moves
     * into mLastPos.
     */
    protected int mCurPos = -1;
    protected int mLastPos = -1;

    /**
     * Parsed to an int for every request; also written to and read back from saved state, so a
     * fragment rebuilt through the no-argument constructor asks for the same user.
     */
    private String userId = "";
    /**
     * Last like/favorite payload received from EventBus; read only inside eventMessage.
     */
    private VideoLikeFavoritesBean data;

    public UcenterVideoFragment(){
    }

    /**
     * The system rebuilds fragments through the no-argument constructor, which drops this value,
     * hence the copy kept in the saved state.
     */
    public UcenterVideoFragment(String userId){
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The bundle value wins; the constructor value stays only when the key is absent.
            userId = savedInstanceState.getString("userId", userId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads back.
        outState.putString("userId", userId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeat
        // call from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Binding must come before initRecycler, which uses rvNews and rfLayout.
        unbinder = ButterKnife.bind(this, view);

        // Created and attached before getData, which calls the presenter.
        mPresenter = new UcenterPresenter();
        mPresenter.attachView(this);

        initVideoView();

        initRecycler();

        // Asks for the page pageNum names, which is 1 on a fresh fragment.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Adds the error, completion, title, playback-control and gesture layers to the controller one
     * by one, then attaches the controller to the player last.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // Detaches the player from whatever view held it and shifts the row index into
                    // mLastPos, leaving mCurPos at -1 for nothing playing.
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(getActivity());

        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);

        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);

        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);

        mController.addControlComponent(new VodControlView(getActivity()));

        //滑动调节亮度，音量，进度
        mController.addControlComponent(new GestureView(getActivity()));
        // Lets the controller respond to device rotation.
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    private void initRecycler() {
        videoAdapter = new UcenterVideoAdapter(getActivity(), videoList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged from eventMessage redraws a row without a
        // change animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(videoAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from the first page; onUserVideosSuccess then clears videoList before
                // adding the new rows.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number grows before the request and is not rolled back on an empty page
                // (the list's end); a failed request gives it back.
                pageNum++;
                getData();
            }
        });

        videoAdapter.setOnItemClickLisener(new UcenterVideoAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View v, int pos) {
                clickPosition = pos;
                // pos indexes videoList directly, so it must match the adapter's row order.
                VideoListBean bean = videoList.get(pos);
                int videoId = bean.getVideoId();
                // Shadows the userId field: this is the video author's id taken from the row,
                // passed on as authorUserId.
                int userId = bean.getUserId();
                System.out.println("VideoItemFragment: 当前点击视频的id=="+videoId);
                switch (v.getId()){
                    // The message area and the content area both open the detail screen with the
                    // same id, author, cover and path; they differ only in the flag extra,
                    // intenttype=1 here against isUserDetail=1 below.
                    case R.id.ll_msg:
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("videoid", videoId);
                        intent.putExtra("intenttype", 1);
                        intent.putExtra("authorUserId", userId);
                        intent.putExtra("videoCover", bean.getCoverUrl());
                        intent.putExtra("videoPath", bean.getVideoUrl());
                        startActivity(intent);
                        break;
                    case R.id.iv_head:
                        ToastUtils.showToast(getContext(),"头像");
                        break;
                    case R.id.llContent:
                        Intent intent2 = new Intent(getContext(), VideoDetailActivity.class);
                        intent2.putExtra("videoid", videoId);
                        intent2.putExtra("isUserDetail", 1);
                        intent2.putExtra("authorUserId", userId);
                        intent2.putExtra("videoCover", bean.getCoverUrl());
                        intent2.putExtra("videoPath", bean.getVideoUrl());
                        startActivity(intent2);
                        break;
                }
            }
        });

        // Releases playback when the row held by the current Jzvd player scrolls fully out of
        // view, unless that player is full screen.
        rvNews.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // No current Jzvd player means nothing to release.
                if(Jzvd.CURRENT_JZVD == null){
                    return;
                }
                LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layout.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layout.findLastVisibleItemPosition();
                int currentPlayPosition = Jzvd.CURRENT_JZVD.positionInList;
                System.out.println("ConslutFragment: firstVisibleItemPosition=="+firstVisibleItemPosition
                        +"==lastVisibleItemPosition=="+lastVisibleItemPosition+
                        "==currentPlayPosition=="+currentPlayPosition);
                // Example: with rows 3 to 7 visible, a player at position 9 or 1 is outside the
                // range and is released; position -1 means the player is tied to no row and is
                // left alone.
                if(currentPlayPosition >= 0 && (currentPlayPosition < firstVisibleItemPosition
                        || currentPlayPosition > lastVisibleItemPosition)){
                    if (Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    private void getData(){
        // The presenter answers through onUserVideosSuccess or onError.
        mPresenter.getUserVideos(Integer.parseInt(userId),pageNum, pageSize);
    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> bean) {
        if(rfLayout != null){
            // Both spinners are closed whichever action started the request, since the response
            // does not say which one did.
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if(bean.getCode() != 0){
            // A non-zero code counts as failure: a load-more page number is given back (3 becomes
            // 2), while page 1 stays as it is.
            if(pageNum > 1){
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), bean.getMessage());
            return;
        }
        if(bean != null){
            // Sends the user's total video count, as a string, to the host activity on every
            // successful page.
            sendMessageToActivity(new IntentMsgBean(this.getClass().getName(), "UcenterVideoFragment", bean.getTotal() + ""));
            List<VideoListBean> lists = bean.getData();
            // An empty page changes nothing, so a refresh that returns no rows leaves the old list
            // on screen.
            if(lists != null && lists.size()>0){
                // Example: after pages 1 and 2 of 10 rows each, videoList holds 20; a refresh that
                // returns 10 rows brings it back to 10.
                if(pageNum ==1) videoList.clear();
                videoList.addAll(lists);
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> response) {

    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> response) {

    }

    /**
     * Takes the same rollback as a non-zero code in onUserVideosSuccess, then shows the message.
     */
    @Override
    public void onError(String msg) {
        if(rfLayout != null){
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if(pageNum > 1){
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> bean) {

    }

    @Override
    public void onEvaluateListSuccess(BaseArrayBean<EvaluateListResp> bean) {

    }

    @Override
    public void onUserQuestionsSuccess(BaseArrayBean<QuestionsAnswers> bean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean) {

    }

    /**
     * Runs on the main thread because it changes rows and calls the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {//type 4 视频点赞评论数量改变

        if (messageEvent.type == MessageEvent.LIKERECOMMENTSUCCESS) {
            // The cast expects type-4 events to carry a VideoLikeFavoritesBean.
            data = (VideoLikeFavoritesBean) messageEvent.data;
            if(data != null){
                int videoid = data.getVideoId();
                // Every row with the matching id is updated, not just the first, and each is
                // redrawn on its own.
                for (int i = 0; i < videoList.size(); i++) {
                    VideoListBean videoListBean = videoList.get(i);
                    if(videoid == videoListBean.getVideoId()){
                        videoListBean.setIsLike(data.isLike());
                        videoListBean.setLikeNum(data.getLikeNum());
                        videoListBean.setIsFavorite(data.isFavorites());
                        videoListBean.setFavoriteNum(data.getFavoritesNum());
                        videoListBean.setCommentNum(data.getRecommentNum());
                        videoAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
