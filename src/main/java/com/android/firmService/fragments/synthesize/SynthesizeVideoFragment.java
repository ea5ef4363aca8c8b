/*
 * Shows one user's video history or video favorites as a paged list, chosen by type, and lets the
 * user open or delete entries. getData asks the presenter for page pageNum of pageSize items. The
 * success callbacks replace videoList on page 1 and append otherwise, report the total to the host
 * activity, and refresh the adapter, which reads this same videoList instance. Pull-to-refresh
 * resets pageNum to 1, load-more advances it, and failures roll it back. A delete goes through the
 * presenter, and its success reloads page 1. Like and favorite changes posted on EventBus are
 * copied into the matching rows.
 */
package com.android.firmService.fragments.synthesize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.android.firmService.R;
import com.android.firmService.activitys.VideoDetailActivity;
import com.android.firmService.adapter.synthesize.SynthesizeVideoAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoLikeFavoritesBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.RemoveFavoritesVideosReq;
import com.android.firmService.bean.net_bean.RemoveHistoriesVideosReq;
import com.android.firmService.mvp.synthesize.SynthesizeContract;
import com.android.firmService.mvp.synthesize.SynthesizePresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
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
 * 综合--视频（历史和收藏）
 */
public class SynthesizeVideoFragment extends BaseMvpFragment<SynthesizePresenter> implements SynthesizeContract.View {


    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    private SynthesizeVideoAdapter videoAdapter;

    private Unbinder unbinder;

    /**
     * Parsed from the stored "userid" in onCreate; it stays 0 when no user is stored.
     */
    private Integer userId = 0;

    private int clickPosition;
    /**
     * Holds the payload of the last like/favorite event that eventMessage received.
     */
    private VideoLikeFavoritesBean data;


    /**
     * The controller and its components are built in initVideoView and attached to mVideoView.
     */
    private StandardVideoController mController;
    private ErrorView mErrorView;
    private CompleteView mCompleteView;
    private TitleView mTitleView;

    //列表逻辑
    protected int mCurPos = -1;
    /**
     * The state listener copies mCurPos here and sets mCurPos to -1 when the player goes idle, so
     * -1 means no row is playing.
     */
    protected int mLastPos = -1;
    private VideoView mVideoView;
    int pageNum = 1;
    int pageSize = 10;

    /**
     * The adapter is built on this same list, so every change here has to be followed by a notify
     * call on videoAdapter.
     */
    ArrayList<VideoListBean> videoList = new ArrayList<>();

    Context context;
    private String type;

    public SynthesizeVideoFragment() {
    }

    /**
     * type selects the list: "zj" loads and deletes history entries, "sc" favorites; any other
     * value makes getData and the delete button do nothing. It is kept in the saved state, so the
     * fragment the system recreates through the no-argument constructor gets it back in onCreate.
     */
    public SynthesizeVideoFragment(String type) {
         this.type = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved value wins, and the value set by the constructor is the fallback.
            type = savedInstanceState.getString("type", type);
        }
        // getParam returns an Object, which is cast here; the default "0" is handled the same as
        // an empty value.
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")) {
            userId = Integer.parseInt(userid);
        } else {
            // No user is stored, so the fragment posts a login-failure event and still goes on
            // with userId at 0.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINFAILURE, null));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The type is written here so that onCreate can read it back after the fragment is
        // recreated.
        outState.putString("type", type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    protected void initView(View view) {
        // The check avoids a second register call, which EventBus rejects with an exception, in
        // case initView runs again before onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Binding must come before initRecycler, because initRecycler uses rvNews and rfLayout
        // directly.
        unbinder = ButterKnife.bind(this, view);

        mPresenter = new SynthesizePresenter();
        // The presenter must be attached before getData, because getData calls it.
        mPresenter.attachView(this);

        initVideoView();
        initRecycler();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //播放器回到空闲状态时，移除并重置状态
                if (playState == 0) {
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
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    private void initRecycler() {

        videoAdapter = new SynthesizeVideoAdapter(getActivity(), videoList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // With no item animator, the notifyItemChanged calls from eventMessage redraw a row at
        // once, without a change animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(videoAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;

                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum advances before the request; the success handler appends unless pageNum
                // is 1, and a failed page is given back (onError, or an error code).
                pageNum++;
                getData();
            }
        });
        videoAdapter.setOnItemClickLisener(new SynthesizeVideoAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View view, int position) {
                //判断点击了哪个控件
                clickPosition = position;
                // The position is used as an index into videoList, so it relies on the adapter
                // rows matching the list one to one.
                VideoListBean videoListBean = videoList.get(position);
                int videoid = videoListBean.getVideoId();
                // Only historyId is used for a "zj" delete, and only favoriteId for an "sc"
                // delete.
                String historyId = videoListBean.getHistoryId();
                String favoriteId = videoListBean.getFavoriteId();
                int authorUserId = videoListBean.getUserId();

                System.out.println("VideoItemFragment: 当前点击视频的id==" + videoid);

                switch (view.getId()) {
                    case R.id.iv_head:
                        ToastUtils.showToast(getContext(), "头像");
                        break;
                    case R.id.ll_msg://讨论
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("videoid", videoid);
                        // Only the discussion tap sends intenttype 1; the content tap below opens
                        // the same screen without it.
                        intent.putExtra("intenttype", 1);
                        intent.putExtra("authorUserId", authorUserId);//当前发布人的userid
                        intent.putExtra("videoCover", videoListBean.getCoverUrl());
                        intent.putExtra("videoPath", videoListBean.getVideoUrl());
                        startActivity(intent);
                        break;
                    case R.id.llContent://内容
                        Intent intentContent = new Intent(getContext(), VideoDetailActivity.class);
                        intentContent.putExtra("videoid", videoid);
                        intentContent.putExtra("authorUserId", authorUserId);
                        intentContent.putExtra("videoCover", videoListBean.getCoverUrl());
                        intentContent.putExtra("videoPath", videoListBean.getVideoUrl());
                        startActivity(intentContent);
                        break;
                    case R.id.tvDelete://删除
                        // For any type other than "zj" or "sc", tapping delete sends no request.
                        if ("zj".equals(type)){
                            RemoveHistoriesVideosReq removeHistoriesVideosReq = new RemoveHistoriesVideosReq();
                            removeHistoriesVideosReq.setHistoryId(historyId);
                            mPresenter.removeHistoriesVideos(removeHistoriesVideosReq);
                        }else if ("sc".equals(type)){
                            RemoveFavoritesVideosReq removeFavoritesVideosReq = new RemoveFavoritesVideosReq();
                            removeFavoritesVideosReq.setFavoriteId(favoriteId);
                            mPresenter.removeFavoritesVideos(removeFavoritesVideosReq);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        //某些极端情况下，当前播放的视频滑出了屏幕，我们仍需要对他做一些处理
        rvNews.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // CURRENT_JZVD is the static, process-wide current player of the Jzvd library;
                // when it is null, nothing is playing and there is nothing to release.
                if (Jzvd.CURRENT_JZVD == null) return;
                // 获得当前layout
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
                // 正在播放的位置
                int currentPlayPosition = Jzvd.CURRENT_JZVD.positionInList;

                System.out.println("ConslutFragment: firstVisibleItemPosition==" + firstVisibleItemPosition + "==lastVisibleItemPosition==" + lastVisibleItemPosition + "==currentPlayPosition==" + currentPlayPosition);
                if (currentPlayPosition >= 0) {
                    if (currentPlayPosition < firstVisibleItemPosition || currentPlayPosition > lastVisibleItemPosition) {
                        // 全屏播放时不释放
                        if (Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });

    }

    /**
     * Any type other than "zj" or "sc" sends no request, so the refresh and load-more spinners are
     * never finished by a callback.
     */
    private void getData() {
        if ("zj".equals(type)) {//足迹
            mPresenter.getVideoHistories(pageNum, pageSize);
        } else if ("sc".equals(type)) {//收藏
            mPresenter.getVideoFavorites(pageNum, pageSize);
        }
    }

    @Override
    public void onVideoSuccess(BaseArrayBean<VideoListBean> videoListBeanBaseArrayBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code is a failure from the server; on a load-more past page 1 the page is
        // given back, so going from 2 to 3 and failing returns pageNum to 2.
        if (videoListBeanBaseArrayBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), videoListBeanBaseArrayBean.getMessage());
        } else {
            if (videoListBeanBaseArrayBean != null) {
                // The total is sent as text, for example 25 becomes "25", with the fragment class
                // name and a fixed tag, so the host can show a count.
                sendMessageToActivity(new IntentMsgBean(this.getClass().getName(), "SynthesizeVideoFragment",videoListBeanBaseArrayBean.getTotal()+""));
                List<VideoListBean> videoListBeans = videoListBeanBaseArrayBean.getData();
                if (videoListBeans != null && videoListBeans.size() > 0) {
                    // A refresh or a reload after a delete has pageNum at 1 and replaces the list;
                    // any later page is appended.
                    if (pageNum == 1) {
                        videoList.clear();
                    }
                    videoList.addAll(videoListBeans);

                    videoAdapter.notifyDataSetChanged();
                } else if (videoListBeanBaseArrayBean.getTotal() == 0) {
                    if (videoList != null) {
                        videoList.clear();
                    }
                    videoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onHistoriesVideoSuccess(BaseArrayBean<VideoListBean> videoHistoriesBeanBaseArrayBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // An error code here shows the message but, unlike onVideoSuccess, leaves pageNum as it
        // is.
        if (videoHistoriesBeanBaseArrayBean.getCode() != 0) {
            ToastUtils.showToast(getActivity(), videoHistoriesBeanBaseArrayBean.getMessage());
        } else {
            if (videoHistoriesBeanBaseArrayBean != null) {
                List<VideoListBean> videoHistoriesBeans = videoHistoriesBeanBaseArrayBean.getData();
                sendMessageToActivity(new IntentMsgBean(this.getClass().getName(), "SynthesizeVideoFragment",videoHistoriesBeanBaseArrayBean.getTotal()+""));

                if (videoHistoriesBeans != null && videoHistoriesBeans.size() > 0) {
                    if (pageNum == 1) {
                        videoList.clear();
                    }
                    videoList.addAll(videoHistoriesBeans);
                    videoAdapter.notifyDataSetChanged();
                } else if (videoHistoriesBeanBaseArrayBean.getTotal() == 0) {
                    if (videoList != null) {
                        videoList.clear();
                    }
                    videoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRemoveHistoriesVideosSuccess(BaseObjectBean<Object> baseObjectBean) {
        // Checked before the null branch below, so a null response fails here.
        if (baseObjectBean.getCode() == 0) {
            ToastUtils.showToast(context, "删除成功");

            // The list is reloaded from page 1, which replaces the rows and so drops the deleted
            // entry; the scroll depth is not kept.
            pageNum = 1;
            mPresenter.getVideoHistories(pageNum, pageSize);
        } else if (baseObjectBean != null) {
            // The server message is shown only when it has text; otherwise the failure is silent.
            if (!StringUtils.isEmpty(baseObjectBean.getMessage())) {
                ToastUtils.showToast(context, baseObjectBean.getMessage() + "");
            }
        }
    }

    @Override
    public void onRemoveFavoritesVideosSuccess(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean.getCode() == 0) {
            ToastUtils.showToast(context, "删除成功");

            // Like the history delete, success resets to page 1 and reloads, so the favorites list
            // and its total are rebuilt.
            pageNum = 1;
            mPresenter.getVideoFavorites(pageNum, pageSize);
        } else if (baseObjectBean != null) {
            if (!StringUtils.isEmpty(baseObjectBean.getMessage())) {
                ToastUtils.showToast(context, baseObjectBean.getMessage() + "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // 4: 视频点赞/收藏状态变化
        if (event.type == MessageEvent.LIKERECOMMENTSUCCESS) {
            data = (VideoLikeFavoritesBean) event.data;
            if (data != null) {
                int videoId = data.getVideoId();
                // The loop does not stop at the first match, so every row with this videoId is
                // updated and redrawn on its own.
                for (int i = 0; i < videoList.size(); i++) {
                    VideoListBean videoListBean = videoList.get(i);
                    int videoid = videoListBean.getVideoId();
                    if (videoId == videoid) {
                        videoListBean.setIsLike(data.isLike());
                        videoListBean.setLikeNum(data.getLikeNum());
                        videoListBean.setIsFavorite(data.isFavorites());
                        videoListBean.setFavoriteNum(data.getFavoritesNum());
                        videoListBean.setCommentNum(data.getRecommentNum());
                        // The whole row is redrawn at its index; the row keeps its position in the
                        // list.
                        videoAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the presenter's list requests pass their failure on: the spinners stop, the reason is
     * shown, and a failed load-more gives its page back so the next one asks for it again.
     */
    @Override
    public void onError(String info) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // Page 1 is never decremented, so a failed refresh leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), info);
    }

    /**
     * The callbacks from here to the end carry document, information, file, question and policy
     * results. This fragment calls only the presenter's four video methods, so these callbacks
     * have nothing to do.
     */
    @Override
    public void onDocFavoritesList(BaseArrayBean<DocFavoritesListResp> docFavoritesListRespBaseArrayBean) {

    }

    @Override
    public void onDocHistoryList(BaseArrayBean<DocFavoritesListResp> docFavoritesListRespBaseArrayBean) {

    }

    @Override
    public void onInfomationFavoriteList(BaseArrayBean<InformationListResp> resp) {

    }

    @Override
    public void onInfomationHistoryList(BaseArrayBean<InformationListResp> resp) {

    }

    @Override
    public void onRemoveHistoryInformation(BaseObjectBean<Object> object) {

    }

    @Override
    public void onRemoveFavoritesInformation(BaseObjectBean<Object> object) {

    }

    @Override
    public void onDeleteFileHistory(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onDeleteFileFavorites(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onQuestionsSuccess(BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {

    }

    @Override
    public void onHistoriesQuestionsSuccess(BaseArrayBean<QuestionsAnswers> questionsAnswersBaseArrayBean) {

    }

    @Override
    public void onFavoritesSuccess(BaseArrayBean<PolicyListBean> policyListBeanBaseArrayBean) {

    }

    @Override
    public void onHistoriesFavoritesSuccess(BaseArrayBean<PolicyListBean> policyListBeanBaseArrayBean) {

    }

    @Override
    public void onRemovePoliciesFavorites(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onRemovePoliciesHistories(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onRemoveQuestionsFavorites(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onRemoveQuestionsHistories(BaseObjectBean<Object> baseObjectBean) {

    }


}
