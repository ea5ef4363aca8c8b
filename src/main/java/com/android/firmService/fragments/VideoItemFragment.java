/*
 * Shows a paged, pull-to-refresh list of videos for one category id and keeps each row's like,
 * favorite and comment counts in step with server replies and bus events. initView binds the
 * views, registers with EventBus, attaches the presenter and requests page 1. Refresh resets pages
 * to 1 and load-more increments it, and both then call getData. VideoListSuccess replaces mVideos
 * on page 1 or appends to it otherwise, and the adapter reads that same list. Like and favorite
 * taps record the video id before calling the presenter, and the reply handlers find the row again
 * by that id.
 */
package com.android.firmService.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.android.firmService.R;
import com.android.firmService.activitys.OnKeyLoginActivity;
import com.android.firmService.activitys.VideoDetailActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.RecyclerNormalAdapter;
import com.android.firmService.base.BaseMvpFragment;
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
import com.android.firmService.bean.VideoLikeFavoritesBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.contract.VideoItemFragContract;
import com.android.firmService.presenter.VideoItemPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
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
 * View side of the video-list contract: the presenter calls back into the methods below, and only
 * the list, like and favorite replies change any state here.
 */
public class VideoItemFragment extends BaseMvpFragment<VideoItemPresenter> implements VideoItemFragContract.View {


    private static final String TAG = "PolicyItemFragment";
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rf_layout;
    /**
     * Created in initView or dataChange, whichever runs first, so both check it for null before
     * creating it.
     */
    private VideoItemPresenter presenter;
    private Unbinder unbinder;
    /**
     * Category id sent with every list request; it is set by the constructor or dataChange and
     * restored in onCreate from the saved bundle.
     */
    int typeId;

   LinearLayoutManager mLinearLayoutManager;
    /**
     * Takes typeId through the constructor; the no-argument constructor is used when the system
     * re-creates this fragment, and typeId then comes back from the saved state.
     */
    public VideoItemFragment(){
    }

    public VideoItemFragment(int typeId){
        this.typeId=typeId;
        Log.e(TAG, "VideoItemFragment: "+typeId );
    }

    /**
     * Kept from onAttach and used to build the layout manager in setRecyclerView.
     */
    Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only set on re-creation; the current typeId is the fallback if the key is absent.
        if (savedInstanceState != null) {
            typeId = savedInstanceState.getInt("typeId", typeId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back.
        outState.putInt("typeId", typeId);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void fragmentUnselected(){

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_item;
    }


    /**
     * Current page, counted from 1; each request asks for 20 items.
     */
    int pages = 1;

    @Override
    protected void initView(View view) {
        // Must run first, because rv_video and rf_layout are null until bound and every later step
        // uses them.
        unbinder = ButterKnife.bind(this, view);

        // The check is needed because initView can run again when the view is recreated, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        if (presenter==null){
            presenter = new VideoItemPresenter();
        }
        // Attached every time, even when dataChange already attached it, so replies come back to
        // this fragment.
        presenter.attachView(this);
        showLoading();
        initVideoView();
        rf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: " );
                // Refresh starts over; VideoListSuccess clears the list only when pages is 1.
                pages = 1;
                System.out.println("VideoItemFragment: 开始"+System.currentTimeMillis());
                getData();

            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: " );
                // Asks for the next page: after pages 1 and 2 have loaded, a load-more requests
                // page 3 and its items are appended.
                pages = pages + 1;
                getData();
            }
        });

        // The adapter must exist before the first request, because the reply calls
        // notifyDataSetChanged on it.
        setRecyclerView();
        getData();
    }

    private void getData() {
        // Sends the current category and page with a page size of 20.
        presenter.getVideoList("", typeId, pages, 20);
    }
    private RecyclerNormalAdapter recyclerNormalAdapter;
    private void setRecyclerView() {

        // Vertical list, not reversed.
        mLinearLayoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_video.setLayoutManager(mLinearLayoutManager);

        // The adapter receives mVideos itself, so changes to the list show after a notify call;
        // the code only clears and adds to this list and never assigns a new one.
        recyclerNormalAdapter= new RecyclerNormalAdapter(getActivity(), mVideos);
        rv_video.setAdapter(recyclerNormalAdapter);

        recyclerNormalAdapter.setOnItemClickLisener(new RecyclerNormalAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View view, int position) {
               // An empty token means the user is not logged in, and like or favorite then open
               // the login screen instead of calling the server.
               String token= (String) SharedPreferencesUtils.getParam(getContext(), "token","");

                // Like and favorite replies find their row again by video id.
                VideoListBean videoListBean= mVideos.get(position);
                int userId=videoListBean.getUserId();
                int videoId= videoListBean.getVideoId();
                System.out.println("VideoItemFragment: 当前点击视频的id=="+videoId);

                // Dispatches on which child view of the row was tapped.
                switch (view.getId()){
                    case R.id.ll_shoucang:
                        if (TextUtils.isEmpty(token)){
                            startActivity(OnKeyLoginActivity.class);
                            return;
                        }
                        favoriteVideoId=videoId;
                        presenter.videoFavorites(videoId);
                        break;
                    case R.id.iv_head:
                        // A userId of 0 opens no profile.
                        if (userId!=0){
                            Intent intent = new Intent(getContext(), UserCenterActivity.class);
                            // The profile screen receives the id as a String.
                            intent.putExtra("userId",String.valueOf(userId));
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_dianzan:
                        if (TextUtils.isEmpty(token)){
                            startActivity(OnKeyLoginActivity.class);
                            return;
                        }
                        likeVideoId=videoId;
                        presenter.videoLike(videoId);

                        break;
                    // The comment button opens the same detail screen as the row body, but also
                    // passes intenttype 1.
                    case R.id.ll_msg:
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("videoid",videoId);
                        intent.putExtra("authorUserId",userId);
                        intent.putExtra("intenttype",1);
                        intent.putExtra("videoCover",videoListBean.getCoverUrl());
                        intent.putExtra("videoPath",videoListBean.getVideoUrl());
                        startActivity(intent);
                        break;
                    case R.id.llContent:

                       Intent intent2 = new Intent(getContext(), VideoDetailActivity.class);
                       intent2.putExtra("videoid",videoId);
                       intent2.putExtra("videoCover",videoListBean.getCoverUrl());
                       intent2.putExtra("videoPath",videoListBean.getVideoUrl());
                       intent2.putExtra("authorUserId",userId);
                        startActivity(intent2);
                        break;
                }


            }
        });

        // Releases inline playback once the playing row scrolls out of view.
        rv_video.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Nothing is playing, so there is nothing to check.
                if (Jzvd.CURRENT_JZVD == null) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int currentPlayPosition = Jzvd.CURRENT_JZVD.positionInList;
                System.out.println("ConslutFragment: firstVisibleItemPosition=="
                        +firstVisibleItemPosition+"==lastVisibleItemPosition=="+lastVisibleItemPosition+"==currentPlayPosition=="+currentPlayPosition);
                // Only a non-negative list position is checked. For example, with rows 3 to 7
                // visible, a player at row 9 is released and one at row 5 keeps playing.
                if (currentPlayPosition >= 0) {
                    if ((currentPlayPosition < firstVisibleItemPosition || currentPlayPosition > lastVisibleItemPosition)) {
                        // Full-screen playback is kept running
                        if (Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Switches category and starts again from page 1. It can run before initView, in which case
     * the presenter is created here and the request is left to initView.
     */
    public void dataChange(String type, int id){
        // Resets paging so the reply replaces the list instead of appending to it.
        typeId=id;
        pages = 1;
        if (presenter==null){
            presenter = new VideoItemPresenter();
            presenter.attachView(this);
        }
        if (rf_layout==null){
            return;
        }
        presenter.getVideoList("", typeId, pages, 20);

    }

    ArrayList<String> videoList = new ArrayList<>();
    /**
     * Backing list shared with the adapter; indexes into it are the adapter positions passed to
     * notifyItemChanged.
     */
    protected List<VideoListBean> mVideos = new ArrayList<>();
    @Override
    public void VideoListSuccess(BaseArrayBean<VideoListBean> bean) {
        System.out.println("VideoItemFragment: 开始"+System.currentTimeMillis());
        // Both indicators are stopped whatever the outcome, since either one may be active.
        rf_layout.finishRefresh();
        rf_layout.finishLoadMore();
         if (bean.getCode()==0){
             // A null or empty page changes nothing, so a refresh that returns no items keeps the
             // old rows.
             if (bean.getData()!=null && bean.getData().size()>0){
                 // Cleared only now, so the old rows stay on screen until new data arrives.
                 if (pages==1){
                     mVideos.clear();
                 }

                 mVideos.addAll(bean.getData());
                 recyclerNormalAdapter.notifyDataSetChanged();

             }
         }else {
             // A non-zero code shows the server's message.
             ToastUtils.showToast(getContext(),bean.getMessage());
         }

    }

    @Override
    public void getVideoChildComment(BaseArrayBean<VideoCommentsBean> bean) {

    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> bean) {

    }

    @Override
    public void videoComments(BaseObjectBean<VideoCommentBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }
    /**
     * Holds the last payload received by eventMessage.
     */
    private VideoLikeFavoritesBean data;
    @Override
    public void videoLike(BaseObjectBean<Object> bean) {
        if (bean!=null){
            if (bean.getCode()==0){
                // The counts are toggled locally instead of reloading; for example, liked with 5
                // becomes not liked with 4. The row is looked up again by the video id that was
                // sent.
                int likePos = indexOfVideo(likeVideoId);
                // A negative index means the row is no longer in the list, for example after a
                // refresh, and the toggle is then skipped.
                VideoListBean videoListBean = likePos>=0 ? mVideos.get(likePos) : null;
                if (videoListBean!=null){
                    boolean isLike= videoListBean.isIsLike();
                    int likeNum= videoListBean.getLikeNum();
                    if (isLike){
                        videoListBean.setIsLike(false);
                        likeNum=likeNum-1;
                        videoListBean.setLikeNum(likeNum);
                    }else {
                        videoListBean.setIsLike(true);
                        likeNum=likeNum+1;
                        videoListBean.setLikeNum(likeNum);
                    }

                    // Only that row is rebound.
                    recyclerNormalAdapter.notifyItemChanged(likePos);
                }
            }else {
                // A non-zero code shows the server's message.
                ToastUtils.showToastSuccess(getContext(),bean.getMessage());
            }
        }
    }

    /**
     * Video ids of the last like and favorite requests; a later tap overwrites them, so a reply is
     * applied to the row of the most recent request.
     */
    private int likeVideoId;
    private int favoriteVideoId;

    /**
     * Linear search that returns the index of the first row with this video id, or -1 when no row
     * matches or the list is empty.
     */
    private int indexOfVideo(int videoId) {
        for (int i = 0; i < mVideos.size(); i++) {
            if (mVideos.get(i).getVideoId() == videoId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void videlFavorites(BaseObjectBean<Object> bean) {
        if (bean!=null && bean.getCode()==0){
            // Same local toggle as likes, using favoriteVideoId; a non-zero code is ignored here
            // with no toast.
            int favoritePos = indexOfVideo(favoriteVideoId);
            VideoListBean videoListBean = favoritePos>=0 ? mVideos.get(favoritePos) : null;
            if (videoListBean!=null){
                boolean isFavorite= videoListBean.isIsFavorite();
                int favoriteNum=videoListBean.getFavoriteNum();
                // Works like the like toggle: favorited with 3 becomes not favorited with 2, and
                // each direction shows its own toast.
                if (isFavorite){
                    videoListBean.setIsFavorite(false);
                    favoriteNum=favoriteNum -1;
                    videoListBean.setFavoriteNum(favoriteNum);
                    ToastUtils.showToastSuccess(getContext(),"取消收藏");
                }else {
                    videoListBean.setIsFavorite(true);
                    favoriteNum=favoriteNum +1;
                    videoListBean.setFavoriteNum(favoriteNum);
                    ToastUtils.showToastSuccess(getContext(),"收藏成功");
                }
                recyclerNormalAdapter.notifyItemChanged(favoritePos);
            }
        }

    }

    @Override
    public void postReport(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> bean) {

    }

    @Override
    public void playVideo(BaseObjectBean<Object> bean) {
        // The play count is only reported; nothing to show.
    }

    @Override
    public void videoShare(BaseObjectBean<CountBean> bean) {

    }

    @Override
    public void videoDetail(BaseObjectBean<VideoDetailBean> bean) {

    }

    @Override
    public void videlRecommends(BaseArrayBean<VideoIntroductionBean> bean) {

    }

    @Override
    public void deleteVideoComment(BaseObjectBean<CountBean> bean) {

    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> bean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<FollowBean> bean, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops events from reaching this fragment once its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解绑
        }
        // Unbinding nulls rv_video and rf_layout, which is what dataChange checks before it sends
        // a request.
        unbinder.unbind();
    }

     //标准视频控制
    private CompleteView mCompleteView; // 简单播放完成界面
    private ErrorView mErrorView; //简单错误界面
    private TitleView mTitleView; //简单标题
    /**
     * Row index that the video view is playing, -1 when none; mLastPos keeps the one before.
     */
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;
    private VideoView mVideoView;
    private StandardVideoController mController;
    /**
     * Builds a player whose controller has error, completion, title, playback-control and gesture
     * layers.
     */
    protected void initVideoView() {
        mVideoView = new VideoView<>(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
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
        mController.addControlComponent(new GestureView(getActivity()));
        // Lets the controller follow device orientation.
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hidden through a show/hide transaction, so all Jzvd players are stopped.
        if (hidden){
            System.out.println("VideoItemFragment: 1");
            //Fragment隐藏时停止视频播放
            Jzvd.releaseAllVideos();
        }else {
            System.out.println("VideoItemFragment: 2");
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pagers call this when the page enters or leaves view; leaving releases all Jzvd players.
        if(isVisibleToUser){
            System.out.println("VideoItemFragment: 3");
        }else {
            System.out.println("VideoItemFragment: 4");
            //Fragment隐藏时，释放视频
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("VideoItemFragment: 5");
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("VideoItemFragment: 6");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("VideoItemFragment: 7");
    }
    /**
     * Runs on the main thread, so it can touch the adapter directly. For LIKERECOMMENTSUCCESS it
     * copies like, favorite and comment state from the payload into the matching rows, for example
     * after the detail screen changed them; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.LIKERECOMMENTSUCCESS://视频
                data = (VideoLikeFavoritesBean) event.data;
                if (data!=null){
                    int videoid =data.getVideoId();
                    // The loop does not stop at the first match, so every row with a duplicate id
                    // is updated.
                    for (int i = 0; i < mVideos.size(); i++) {
                        VideoListBean videoListBean = mVideos.get(i);
                        int id=videoListBean.getVideoId();
                        if (videoid==id){
                            videoListBean.setIsLike(data.isLike());
                            videoListBean.setLikeNum(data.getLikeNum());
                            videoListBean.setIsFavorite(data.isFavorites());
                            videoListBean.setFavoriteNum(data.getFavoritesNum());
                            videoListBean.setCommentNum(data.getRecommentNum());
                            recyclerNormalAdapter.notifyItemChanged(i);
                        }
                    }
                }

                break;

            default:
                break;
        }
    }

}
