/*
 * Shows the introduction tab of a video screen: a header with the uploader, title, counts and
 * like, favourite, share and follow buttons, above a paged list of recommended videos. initView
 * reads the video id from the arguments and asks the presenter for the video detail and the first
 * page of recommendations. The presenter answers through the View callbacks, which fill the header
 * and the list. Like, favourite, share and follow taps go to the presenter, and only a successful
 * reply flips the local flag and count. EventBus carries like and favourite state and comment
 * counts out to other screens, and brings comment counts and share results back in.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.VideoDetailActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.VideoRecommendAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.FollowBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.ShareEvent;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoLikeFavoritesBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.contract.VideoItemFragContract;
import com.android.firmService.presenter.VideoItemPresenter;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sobot.chat.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's view and as the click listener for the header buttons wired in
 * setHead.
 */
public class VideoIntroductionFragment extends BaseMvpFragment<VideoItemPresenter> implements VideoItemFragContract.View, View.OnClickListener {

    /**
     * Adapter over videoCommentsBeanArrayList; it also holds the header view added in setHead.
     */
    private VideoRecommendAdapter videoCommentsAdapter;
    private Unbinder unbinder;
    /**
     * The adapter shares this list, so it is changed in place and then followed by
     * notifyDataSetChanged, never replaced.
     */
    private ArrayList<VideoIntroductionBean> videoCommentsBeanArrayList = new ArrayList<>();
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    com.scwang.smartrefresh.layout.SmartRefreshLayout rfLayout;
    /**
     * The header views from here on are not bound by ButterKnife; setHead finds them in the
     * inflated header, and they stay null until it runs.
     */
    CircleImageView cirHead;
    TextView tvName;
    TextView tvContent;
    TextView tvPlayCount;
    /**
     * True while the description shows all its lines; the ivOrientation tap flips it.
     */
    boolean textIsOpen = false;
    private LinearLayout llLike;
    private LinearLayout llMessage;
    private TextView tvLikeCount;
    private ImageView ivLike;
    private LinearLayout llCollection;
    private ImageView ivCollection;
    private TextView tvCollectCount;
    private LinearLayout llShare;
    private TextView tvShareCount;
    private ImageView ivOrientation;
    private TextView tvFansCount;
    private TextView tvLookCount;
    private TextView tvMessageCount;
    private VideoLikeFavoritesBean videoLikeFavoritesBean;
    /**
     * These counts start from the detail reply and then move by one after each successful toggle
     * or share, without asking the server again.
     */
    private int favoriteNum;
    private int shareNum;
    private int commentNum;
    private int likeNum;
    private boolean isFavorite;
    private boolean isLike;
    /**
     * Argument key written by newInstance and read back in initView.
     */
    public static final String TITILEID = "titleid";
    private int videoId;
    /**
     * Holds one of the four states setFollowStatus knows; any other value hides the follow button.
     */
    private String followStatus;
    private TextView tvFollow;
    String videoUrl;
    String coverUrl;
    private String videoTitle;
    private int userId;
    /**
     * Stays null until the detail reply supplies it; the share button checks it before opening the
     * dialog.
     */
    private String shareLink;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_introduction;
    }

    /**
     * Order matters: initRecyclerView calls setHead, which assigns cirHead, so the head click
     * listener can only be set after it. The fragment must come from newInstance, because
     * getArguments returns null otherwise.
     */
    @Override
    protected void initView(View view) {
        // The check avoids a second registration, which EventBus rejects, when the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        videoId = getArguments().getInt(TITILEID);
        mPresenter = new VideoItemPresenter();
        mPresenter.attachView(this);
        mPresenter.getVideoDetail(videoId);
        // One bean, reused by every setEvent call.
        videoLikeFavoritesBean = new VideoLikeFavoritesBean();
        initRecyclerView();
        getData();
        cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until the detail reply has set a non-zero uploader id.
                if (userId != 0) {
                    Intent intent = new Intent(getContext(), UserCenterActivity.class);
                    intent.putExtra("userId", String.valueOf(userId));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so a recreated view registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecyclerView() {
        videoCommentsAdapter = new VideoRecommendAdapter(getActivity(), videoCommentsBeanArrayList);
        WrapContentLinearLayoutManager lineLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(lineLayoutManager);
        // With no item animator, notifyDataSetChanged redraws without change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(videoCommentsAdapter);

        setHead();
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes videlRecommends replace the list instead
                // of appending.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, and the reply is appended to the list.
                pageNum++;
                getData();
            }
        });
        videoCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llContent:
                        VideoIntroductionBean videoIntroductionBean = videoCommentsBeanArrayList.get(position);
                        int videoId = videoIntroductionBean.getVideoId();
                        // Opens the chosen video in a new detail screen with its id, cover and
                        // path, then finishes the hosting activity, so back does not return to
                        // this video.
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("videoid", videoId);
                        intent.putExtra("videoCover",videoIntroductionBean.getCoverUrl());
                        intent.putExtra("videoPath",videoIntroductionBean.getVideoUrl());
                        startActivity(intent);
                        getActivity().finish();
                        break;
                }
            }
        });
    }

    /**
     * Inflates the header without a parent, stores its views in the fields the callbacks use, and
     * routes six of them to onClick.
     */
    private void setHead() {
        View view = getLayoutInflater().inflate(R.layout.videorecommend_head, null);
        cirHead = view.findViewById(R.id.cirHead);
        tvName = view.findViewById(R.id.tvName);
        tvContent = view.findViewById(R.id.tvContent);
        tvPlayCount = view.findViewById(R.id.tvPlayCount);//时间
        tvLookCount = view.findViewById(R.id.tvLookCount);//观看人数
        llLike = view.findViewById(R.id.llLike);
        llLike.setOnClickListener(this);
        llMessage = view.findViewById(R.id.llMessage);
        llMessage.setOnClickListener(this);
        tvMessageCount = view.findViewById(R.id.tvMessageCount);
        tvLikeCount = view.findViewById(R.id.tvLikeCount);
        ivLike = view.findViewById(R.id.ivLike);
        llCollection = view.findViewById(R.id.llCollection);
        llCollection.setOnClickListener(this);
        ivCollection = view.findViewById(R.id.ivCollection);
        tvCollectCount = view.findViewById(R.id.tvCollectCount);
        llShare = view.findViewById(R.id.llShare);
        llShare.setOnClickListener(this);
        tvShareCount = view.findViewById(R.id.tvShareCount);
        ivOrientation = view.findViewById(R.id.ivOrientation);
        ivOrientation.setOnClickListener(this);
        tvFansCount = view.findViewById(R.id.tvFansCount);//粉丝--视频数
        tvFollow = view.findViewById(R.id.tvFollow);//关注
        tvFollow.setOnClickListener(this);
        // As a header it sits above the recommendations and scrolls with them.
        videoCommentsAdapter.addHeaderView(view);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivOrientation:
                // Collapsed shows two lines with the down arrow; expanded lifts the limit and
                // shows the up arrow.
                if (textIsOpen) {
                    tvContent.setMaxLines(2);
                    ivOrientation.setBackgroundResource(R.mipmap.video_detail_down);
                    textIsOpen = false;
                } else {
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    ivOrientation.setBackgroundResource(R.mipmap.video_detail_up);
                    textIsOpen = true;
                }
                break;
            // A comment tap only posts an event with value 1; a subscriber elsewhere acts on it.
            case R.id.llMessage:
                //添加评论
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOINTRODUCTIONMESSAGE, 1));
                break;
            case R.id.llLike:
                // Like and favourite need a logged-in user; otherwise the login screen opens and
                // nothing is sent.
                if (!Tools.isLogin(getActivity())) {
                    Tools.toLogin(getActivity());
                    return;
                }
                setLike();
                break;
            case R.id.llCollection:
                if (!Tools.isLogin(getActivity())) {
                    Tools.toLogin(getActivity());
                    return;
                }
                setRecomment();
                break;
            case R.id.llShare:
                // Share needs the link from the detail reply; the count rises later, in
                // videoShare, once a SHARE event comes back.
                if (!TextUtils.isEmpty(shareLink)) {
                    DialogUtils dialogUtils = new DialogUtils(getContext());
                    dialogUtils.shareVideo(videoTitle, shareLink, videoId, videoUrl, coverUrl, null);
                } else {
                    ToastUtils.showToast(getContext(), "视频内容获取失败");
                }
                break;
            case R.id.tvFollow:
                // Sends the uploader id as a string with position 0; the new state comes back
                // through onFollowSuccess.
                FollowReq followReq = new FollowReq();
                followReq.setUserId(userId + "");
                mPresenter.follow(followReq, 0);
                break;
        }
    }

    /**
     * Records the statistic and asks the server to toggle; isLike and likeNum change only in the
     * videoLike callback.
     */
    private void setLike() {
        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_detail_dz_click);
        //点赞
        mPresenter.videoLike(videoId);
    }

    /**
     * Like setLike, but for favourites; the local state changes only in videlFavorites.
     */
    private void setRecomment() {
        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_detail_sc_click);
        //收藏
        mPresenter.videoFavorites(videoId);
    }


    /**
     * Recommendations are fetched 20 per page; refresh resets pageNum and load more raises it.
     */
    int pageNum = 1;
    int pageSize = 20;

    private void getData() {
        mPresenter.getVideoReCommends(pageNum, pageSize, videoId);
    }


    /**
     * Builds the fragment with the video id stored in its arguments, as initView expects.
     */
    public static VideoIntroductionFragment newInstance(int id) {
        VideoIntroductionFragment fragmentImpl = new VideoIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TITILEID, id);
        fragmentImpl.setArguments(bundle);
        return fragmentImpl;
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

    /**
     * Fills the header from the detail reply: a null reply is ignored, a non-zero code shows its
     * message, and a success without data changes nothing.
     */
    @Override
    public void videoDetail(BaseObjectBean<VideoDetailBean> videoDetailBean) {
        if (videoDetailBean != null) {
            if (videoDetailBean.getCode() == 0) {
                VideoDetailBean data = videoDetailBean.getData();
                if (data != null) {
                    videoUrl = data.getVideoUrl();//视频地址
                    coverUrl = data.getCoverUrl();//视频封面
                    userId = data.getUserId();
                    // Falls back to the default head image when loading fails.
                    Glide.with(getActivity()).load(data.getHeadImage()).error(R.drawable.mine_head).into(cirHead);
                    tvName.setText(data.getNickname());
                    videoTitle = data.getVideoTitle();
                    tvContent.setText(videoTitle);
                    // Posted so the count is read after layout, when getLineCount is known; more
                    // than two lines shows the expand arrow and ends the text with an ellipsis.
                    tvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("行数：" + tvContent.getLineCount());
                            if (tvContent.getLineCount() > 2) {
                                ivOrientation.setVisibility(View.VISIBLE);
                                tvContent.setEllipsize(TextUtils.TruncateAt.END);
                            }
                        }
                    });
                    tvPlayCount.setText(DataUtils.getYearMouthDates(String.valueOf(data.getCreateTime() / 1000)));//时间
                    favoriteNum = data.getFavoriteNum();
                    // A count of zero or less leaves the header text as laid out, while later
                    // toggles write the number even when it is zero.
                    if (favoriteNum > 0) {
                        tvCollectCount.setText(Tools.formatNumber(favoriteNum));
                    }
                    isFavorite = data.isIsFavorite();
                    likeNum = data.getLikeNum();
                    if (likeNum > 0) {
                        tvLikeCount.setText(Tools.formatNumber(likeNum));
                    }
                    isLike = data.isIsLike();
                    commentNum = data.getCommentNum();
                    tvMessageCount.setText(commentNum + "");
                    // This fragment also subscribes to this type, so eventMessage writes the same
                    // number to tvMessageCount again.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEODETAILCOMMENTCOUNT, commentNum));
                    // Type 4 hands the loaded like and favourite state to the screen and its comment tab.
                    setEvent();

                    int pvNum = data.getPv();
                    if (pvNum > 0) {
                        tvLookCount.setText(Tools.formatNumber(pvNum));
                    }


                    int userVideoNum = data.getUserVideoNum();
                    int fansNum = data.getFansNum();
                    // Fan and video counts are always written in one line, even when zero.
                    tvFansCount.setText(Tools.formatNumber(fansNum) + "粉丝    " + Tools.formatNumber(userVideoNum) + "视频");

                    shareNum = data.getShareNum();
                    if (shareNum > 0) {
                        tvShareCount.setText(Tools.formatNumber(shareNum));
                    }


                    // Status and flags are stored before the three calls below, which read them.
                    followStatus = data.getFollowStatus();
                    shareLink = data.getShareLink();//分享地址

                    setFollowStatus();

                    setFavorite(isFavorite);

                    setLikeStates(isLike);

                }
            } else {
                ToastUtils.showToast(getContext(), videoDetailBean.getMessage());
            }
        }
    }

    /**
     * Maps the four known status strings to a text and style: the first three share blue text on a
     * light background, UNFOLLOW uses white on blue, and any other value, null included, hides the
     * button.
     */
    private void setFollowStatus() {
        if ("MUTUAL_FOLLOW".equals(followStatus)) {
            tvFollow.setText("互相关注");
            tvFollow.setTextColor(Color.parseColor("#2378F5"));
            tvFollow.setBackgroundResource(R.drawable.shape_eff5fe);
            tvFollow.setVisibility(View.VISIBLE);
        } else if ("FOLLOWED_USER".equals(followStatus)) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(Color.parseColor("#2378F5"));
            tvFollow.setBackgroundResource(R.drawable.shape_eff5fe);
            tvFollow.setVisibility(View.VISIBLE);
        } else if ("FOLLOWED_ME".equals(followStatus)) {
            tvFollow.setText("回关");
            tvFollow.setTextColor(Color.parseColor("#2378F5"));
            tvFollow.setBackgroundResource(R.drawable.shape_eff5fe);
            tvFollow.setVisibility(View.VISIBLE);
        } else if ("UNFOLLOW".equals(followStatus)) {
            tvFollow.setText("+关注");
            tvFollow.setTextColor(Color.parseColor("#FFFFFF"));
            tvFollow.setBackgroundResource(R.drawable.shape_2378f5);
            tvFollow.setVisibility(View.VISIBLE);
        } else {
            tvFollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

    }

    /**
     * Handles one page of recommendations. Both loading indicators are finished first; a non-zero
     * code shows its message and stops. Page 1 replaces the list and later pages append: a refresh
     * loads 20 rows, the next load more sets pageNum to 2, and the list grows to 40. A null or
     * empty page changes nothing, so on page 1 the old rows stay.
     */
    @Override
    public void videlRecommends(BaseArrayBean<VideoIntroductionBean> videoIntroductionBeanBaseArrayBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (videoIntroductionBeanBaseArrayBean != null && videoIntroductionBeanBaseArrayBean.getCode() != 0) {
            ToastUtils.showToast(getActivity(), videoIntroductionBeanBaseArrayBean.getMessage());
            return;
        }

        if (videoIntroductionBeanBaseArrayBean != null) {
            List<VideoIntroductionBean> data = videoIntroductionBeanBaseArrayBean.getData();
            if (data != null && data.size() > 0) {
                if (pageNum == 1) {
                    videoCommentsBeanArrayList.clear();
                }
                videoCommentsBeanArrayList.addAll(data);
                videoCommentsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs after the server accepts a like toggle and mirrors it locally: isLike false with
     * likeNum 5 becomes true with 6, and a second toggle gives false with 5. The new state is then
     * broadcast and the icon updated.
     */
    @Override
    public void videoLike(BaseObjectBean<Object> videoIntroductionBeanBaseObjectBean) {
        if (videoIntroductionBeanBaseObjectBean != null) {
            if (videoIntroductionBeanBaseObjectBean.getCode() == 0) {
                if (isLike) {
                    isLike = false;
                    --likeNum;
                    tvLikeCount.setText(Tools.formatNumber(likeNum));
                } else {
                    isLike = true;
                    ++likeNum;
                    tvLikeCount.setText(Tools.formatNumber(likeNum));
                }

                setEvent();

                setLikeStates(isLike);
            }
        }
    }

    /**
     * Sets the icon and count colour from the flag; every call, including the one from
     * videoDetail, also records the like statistic.
     */
    private void setLikeStates(boolean like) {
        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_detail_dz_click);
        if (like) {
            ivLike.setBackgroundResource(R.mipmap.video_detail_like);
            tvLikeCount.setTextColor(Color.parseColor("#2378F5"));
        } else {
            ivLike.setBackgroundResource(R.mipmap.video_detail_nolike);
            tvLikeCount.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }

    /**
     * Same toggle as videoLike, for favourites: favoriteNum moves by one in the direction of the
     * new flag, then the state is broadcast and the icon recoloured.
     */
    @Override
    public void videlFavorites(BaseObjectBean<Object> videoIntroductionBeanBaseObjectBean) {
        if (videoIntroductionBeanBaseObjectBean != null) {
            if (videoIntroductionBeanBaseObjectBean.getCode() == 0) {
                if (isFavorite) {
                    isFavorite = false;
                    --favoriteNum;
                    tvCollectCount.setText(Tools.formatNumber(favoriteNum));
                } else {
                    isFavorite = true;
                    ++favoriteNum;
                    tvCollectCount.setText(Tools.formatNumber(favoriteNum));
                }

                setEvent();

                setFavorite(isFavorite);
            }
        }
    }

    /**
     * Copies every flag and count into the shared bean and posts it, so subscribers get the full
     * current state, not only what changed; it needs the bean that initView creates.
     */
    private void setEvent() {
        videoLikeFavoritesBean.setLike(isLike);
        videoLikeFavoritesBean.setLikeNum(likeNum);
        videoLikeFavoritesBean.setFavorites(isFavorite);
        videoLikeFavoritesBean.setFavoritesNum(favoriteNum);
        videoLikeFavoritesBean.setRecommentNum(commentNum);
        videoLikeFavoritesBean.setVideoId(videoId);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LIKERECOMMENTSUCCESS, videoLikeFavoritesBean));
    }

    /**
     * Filled icon and orange count when favourited, grey otherwise.
     */
    private void setFavorite(boolean b) {
        if (b) {
            ivCollection.setBackgroundResource(R.mipmap.video_detail_collection);
            tvCollectCount.setTextColor(Color.parseColor("#fffa8919"));
        } else {
            ivCollection.setBackgroundResource(R.mipmap.video_detail_nocollection);
            tvCollectCount.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void videoComments(BaseObjectBean<VideoCommentBean> objectVideoCommentBean) {

    }

    @Override
    public void playVideo(BaseObjectBean<Object> bean) {
        // The play count is only reported; nothing to show.
    }

    /**
     * A successful share report adds one to the shown share count without reloading it.
     */
    @Override
    public void videoShare(BaseObjectBean<CountBean> stringBaseObjectBean) {
        if (stringBaseObjectBean != null) {
            if (stringBaseObjectBean.getCode() == 0) {
                ++shareNum;
                tvShareCount.setText(Tools.formatNumber(shareNum));
            }
        }
    }

    @Override
    public void getVideoChildComment(BaseArrayBean<VideoCommentsBean> videoCommentsBeanBaseArrayBean) {

    }

    @Override
    public void deleteVideoComment(BaseObjectBean<CountBean> videoDeleteCommentBeanBaseObjectBean) {

    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> videoCountBeanBaseObjectBean) {

    }

    @Override
    public void postReport(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> reportListBeanBaseArrayBean) {

    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> videoListBeanArrayList) {

    }

    /**
     * Replaces followStatus with the server's answer and restyles the button; a success without
     * data leaves it as it is, and a failure shows the message.
     */
    @Override
    public void onFollowSuccess(BaseObjectBean<FollowBean> baseObjectBean, int position) {
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                FollowBean followBean = baseObjectBean.getData();
                if (followBean != null) {
                    followStatus = followBean.getFollowStatus();
                    setFollowStatus();
                }
            } else {
                ToastUtils.showToast(getContext(), baseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void VideoListSuccess(BaseArrayBean<VideoListBean> videoListBeanArrayList) {

    }

    /**
     * Runs on the main thread, so it may touch views. A comment count event needs an Integer
     * payload. A SHARE event's resource id must be a decimal string, since Integer.parseInt throws
     * otherwise; the presenter's reply reaches videoShare.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.VIDEODETAILCOMMENTCOUNT:
                // total comment count changed
                int data = (int) messageEvent.data;
                tvMessageCount.setText(data + "");
                break;
            case MessageEvent.SHARE:
                // share completed
                ShareEvent data1 = (ShareEvent) messageEvent.data;
                if (data1 != null) {
                    mPresenter.videoShare(Integer.parseInt(data1.getShareResoursId()), data1.getShareType());
                }
                break;
        }
    }

}
