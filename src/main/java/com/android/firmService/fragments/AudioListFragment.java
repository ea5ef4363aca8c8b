/*
 * Shows one category's audio list under a banner carousel and pages the list from the presenter.
 * Tapping a row's play button starts, pauses or switches playback through the play service.
 * initView reads the category id from the arguments that newInstance sets, builds the adapter and
 * refresh listeners, then asks for banners and page 1. Results come back through the
 * AudioContract.View callbacks audioBanner, audioList and audioBannerList. The per-row play flags
 * in audioListBeanArrayList follow the player from three sources: row taps, each loaded page, and
 * EventBus messages handled on the main thread. pageNum is raised before a load-more request and
 * lowered again when that request fails.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.adapter.AudioListNewAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.AudioTypesBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.AudioContract;
import com.android.firmService.presenter.AudioPresenter;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.NotifyIntentUtil;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioListFragment extends BaseMvpFragment<AudioPresenter> implements AudioContract.View, XBanner.OnItemClickListener {

    @BindView(R.id.banner_loop)
    XBanner bannerLoop;
    @BindView(R.id.ivDataNull)
    ImageView ivDataNull;
    @BindView(R.id.llBanner)
    LinearLayout llBanner;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * This is the list object given to the adapter. Loaded pages and play flags are written into
     * it in place, so it is only ever cleared and refilled, never replaced.
     */
    ArrayList<AudioListBean> audioListBeanArrayList = new ArrayList<>();
    /**
     * Banner items, rebuilt from each successful audioBanner answer and passed to the XBanner by
     * setBanner.
     */
    List<CustomViewsInfo> audioViewsInfoList = new ArrayList<>();
    private Unbinder unbinder;
    private AudioListNewAdapter audioListAdapter;
    private int classId;
    private String titleName;
    /**
     * Holds the id parsed from the last tapped audio banner, and stays -1 until such a banner is
     * tapped. audioBannerList uses it to pick which returned audio to open.
     */
    private int bannerAudioId = -1;
    private static final String KEY = "title";
    private static final String CLASSID = "id";
    /**
     * One-item play queue that reStartPlay clears and refills before handing it to the play
     * service. audioList and setAudioDetail declare locals of the same name, and those do not
     * touch this field.
     */
    List<AudioListBean> listBeanList = new ArrayList<>();
    int pageSize = 10;
    /**
     * The 1-based page of the last request. It is reset to 1 on pull-to-refresh, raised before a
     * load-more, and stepped back when that load-more fails.
     */
    int pageNum = 1;
    /**
     * Reset by audioBannerList before each search for bannerAudioId, so the fallback to the first
     * item runs only when no id matched.
     */
    boolean isFindAudioId = false;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_list_content;
    }

    @Override
    protected void initView(View view) {
        // The guard stops a repeated initView from registering twice; onDestroy unregisters under
        // the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        unbinder = ButterKnife.bind(this, view);

        // Arguments must already be set, as newInstance does. The category id goes into every list
        // request and the row detail intent, while the title is used only in the log line below.
        classId = getArguments().getInt(CLASSID);
        titleName = getArguments().getString(KEY);
        // The presenter is attached before any request below, because its answers come back
        // through this fragment's View callbacks.
        mPresenter= new AudioPresenter();
        mPresenter.attachView(this);
        System.out.println("AudioListFragment: 当前classid==" + classId + "==当前分类名称==" + titleName);

        // The adapter and refresh listeners are set up before the banner and page-1 requests, so
        // both are ready when those answers arrive.
        initRecyclerView();

        getPlayService();

        viewInit();

        mPresenter.audioBanner();

        getData();
    }

    /**
     * The banner auto-plays and reports taps to this fragment's onItemClick.
     */
    private void viewInit() {
        bannerLoop.setAutoPlayAble(true);
        bannerLoop.setOnItemClickListener(this);
    }

    private void initRecyclerView() {
        audioListAdapter = new AudioListNewAdapter(getActivity(), audioListBeanArrayList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvNews.setLayoutManager(manager);
        // 调用setAdapter()之前调用
        rvNews.setNestedScrollingEnabled(false);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(audioListAdapter);

        audioListAdapter.setOnClickItemLisener(new AudioListNewAdapter.OnClickItemLisener() {
            // Receives the adapter's row list. The play button checks the network and then starts
            // or toggles that row, while a tap on the row body opens its detail.
            @Override
            public void onClick(View view, int position, ArrayList<AudioListBean>list) {
                AudioListBean bean = list.get(position);
                int id = view.getId();
                if (id == R.id.flAudioPlay) {
                    if (!DoubleClickUtil.clickIsNetWork(getContext())) {
                        return;
                    }
                    setPlayAndSuspend(position, bean.getAudioId(), bean);
                } else if (id == R.id.llConten) {
                    // The detail screen gets a one-item list, so it opens at position 0 showing
                    // just this audio.
                    List<AudioListBean>list2 = new ArrayList<>();
                    list2.add(bean);
                    // ArrayList implements Serializable; the cast only matches itemAudioDetail's
                    // parameter type.
                    itemAudioDetail((Serializable) list2);
                }
            }
        });

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the banner as well and restarts paging at page 1;
                // audioList clears the old rows when the page-1 answer arrives.
                refresh(rfLayout);
                mPresenter.audioBanner();

                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is raised before the request, and audioList or onError lower it if the
                // request fails. For example, pageNum 2 becomes 3 for the request, and a failure
                // puts it back to 2.
                pageNum++;
                getData();
            }
        });
    }

    /**
     * Opens the detail screen for a tapped list row with type 1, the current page and the
     * category. The banner path in setAudioDetail uses type 4 and sends bannerAudioId instead.
     */
    private void itemAudioDetail(Serializable list) {
        //跳到音频详情页面
        Intent intent = new Intent(getContext(), AudioDetailActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("list", list);
        intent.putExtra("type", 1);
        intent.putExtra("pageNum", pageNum);
        intent.putExtra("categoryId", classId);
        startActivity(intent);
    }

    /**
     * Flips the tapped row's play flag, clears every other row's flag, then drives the player
     * using the status read before the flags change. Status 0 always queues the tapped row.
     * Statuses 2 and 3 toggle pause when the tapped audio is the one loaded, and queue the tapped
     * row otherwise; any other status changes only flags. Example: rows 5, 7 and 9 with 5 playing,
     * tap 7: flags become false, true, false, and since 5 is not 7 the player restarts on 7.
     */
    private void setPlayAndSuspend(int position, int audioId, AudioListBean bean) {
        int mediaPlayerStatus = getPlayService().getMediaPlayerStatus();
        for (int i = 0; i < audioListBeanArrayList.size(); i++) {
            AudioListBean listBean = audioListBeanArrayList.get(i);
            boolean play = listBean.isPlay();
            if (listBean.getAudioId() == audioId) {
                if (play) {
                    listBean.setPlay(false);
                } else {
                    listBean.setPlay(true);
                }
            } else {
                listBean.setPlay(false);
            }
        }
        // In statuses 2 and 3 this bean's id is compared, so those branches rely on the service
        // returning the loaded audio.
        AudioListBean audioBean = getPlayService().getPlayingMusic();
        switch (mediaPlayerStatus) {
            case 0://空闲
                reStartPlay(position, audioBean);
                break;
            case 2://开始播放
                if (audioBean.getAudioId() == bean.getAudioId()) {
                    getPlayService().playPause();
                } else {
                    reStartPlay(position, audioBean);
                }
                break;
            case 3://暂停播放
                if (audioBean.getAudioId() == bean.getAudioId()) {
                    getPlayService().playPause();
                } else {
                    reStartPlay(position, audioBean);
                }
                break;
            default:
                break;
        }
        // The audio window event is posted after every call, whatever the player status.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOWAUDIOWINDOW, null));
    }

    /**
     * Replaces the service's list with only the row at position in this fragment's list and plays
     * index 0, so position must index audioListBeanArrayList.
     */
    private void reStartPlay(int position, AudioListBean audioBean) {
        // Clearing first keeps the queue at one item; without it, each tap would append another
        // row to this list.
        listBeanList.clear();
        AudioListBean bean = audioListBeanArrayList.get(position);
        bean.setIsShowLoginDialog(0);
        listBeanList.add(bean);
        getPlayService().updateMusicList(listBeanList);
        getPlayService().play(0);
    }

    /**
     * Requests the current page of this category with an empty second argument and a page size of
     * 10.
     */
    private void getData() {
        mPresenter.getAudioList(classId, "", pageNum, pageSize);
    }

    /**
     * Stops both spinners first, so a null answer or any result code still ends a refresh or
     * load-more.
     */
    @Override
    public void audioList(BaseArrayBean<AudioListBean> data) {

        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        if (data == null) {
            return;
        }

        if (data.getCode() == 0) {
            // An error code on the first page hides the list (again from the stored answer on the
            // next visit); a good answer shows it again.
            rfLayout.setVisibility(View.VISIBLE);
            List<AudioListBean> listBeanList = data.getData();
            if (listBeanList != null && listBeanList.size() > 0) {
                ivDataNull.setVisibility(View.GONE);
                // Page 1 replaces the rows and later pages append. For example, a second page of
                // 10 items grows 10 rows to 20.
                if (pageNum == 1) {
                    audioListBeanArrayList.clear();
                }

                audioListBeanArrayList.addAll(listBeanList);
                // The server's play flags are overwritten to match the player before the adapter
                // redraws.
                setListPlayStatus();
                audioListAdapter.notifyDataSetChanged();
            } else {
                // An empty later page changes nothing on screen, and pageNum stays at the page
                // just requested.
                if (pageNum == 1) {
                    ivDataNull.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // An error code only hides the list when nothing has been loaded yet; rows already
            // shown stay in place, and a failed load-more gives its page back.
            if (pageNum > 1) {
                pageNum--;
            }
            if (audioListBeanArrayList.size() == 0) {
                rfLayout.setVisibility(View.GONE);
                ivDataNull.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks only the player's loaded audio as playing, and only while the status is 2; every other
     * row, and that row in any other status, is set to not playing. With no play service or no
     * loaded audio, the flags are left as received.
     */
    private void setListPlayStatus() {
        if (getPlayService() == null) {
            return;
        }
        AudioListBean audioBean = getPlayService().getPlayingMusic();
        if (audioBean == null) {
            return;
        }
        for (int i = 0; i < audioListBeanArrayList.size(); i++) {
            AudioListBean listBean = audioListBeanArrayList.get(i);
            if (listBean.getAudioId() == audioBean.getAudioId()) {
                if (getPlayService().getMediaPlayerStatus() == 2) {
                    listBean.setPlay(true);
                } else {
                    listBean.setPlay(false);
                }
            } else {
                listBean.setPlay(false);
            }
        }
    }

    /**
     * Only a code-0 answer rebuilds the items. An empty item list still clears audioViewsInfoList,
     * but setBanner is not called.
     */
    @Override
    public void audioBanner(BaseArrayBean<BannerBean> bean) {
        if (bean != null && bean.getCode() == 0) {
            audioViewsInfoList.clear();
            List<BannerBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    BannerBean bean2 = data.get(i);
                    CustomViewsInfo customViews = new CustomViewsInfo(bean2.getImageUrl(), bean2.getJumpUrl(), bean2.getBannerTitle()
                            , bean2.getLinkType(), bean2.isLogin(), bean2.getLinkUrl());
                    audioViewsInfoList.add(customViews);
                }
                setBanner();
            }
        }
    }

    /**
     * Answers the request made in onItemClick by opening the returned audio whose id equals
     * bannerAudioId, or the first one if none matches. Example: bannerAudioId 42 with returned ids
     * 10, 42 and 57 opens index 1, while ids 10 and 57 open index 0. A non-zero code shows the
     * server message, and missing or empty data shows a load-failure toast.
     */
    @Override
    public void audioBannerList(BaseObjectBean<BannerAudioListBean> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                BannerAudioListBean data = bean.getData();
                if (data != null) {
                    List<AudioListBean> audioListBeanList = data.getAudioListBeanList();
                    if (audioListBeanList != null && audioListBeanList.size() > 0) {
                        isFindAudioId = false;
                        for (int i = 0; i < audioListBeanList.size(); i++) {
                            AudioListBean listBean = audioListBeanList.get(i);
                            int audioId = listBean.getAudioId();
                            if (bannerAudioId == audioId) {
                                isFindAudioId = true;
                                setAudioDetail(i, audioListBeanList, data.getPageNum());
                                break;
                            }
                        }
                        if (!isFindAudioId) {//没有找到bannerid进行跳转
                            setAudioDetail(0, audioListBeanList, data.getPageNum());
                        }
                    } else {
                        ToastUtils.showToast(getContext(), "加载视频文件失败");
                    }
                } else {
                    ToastUtils.showToast(getContext(), "加载视频文件失败！");
                }
            } else {
                ToastUtils.showToast(getContext(), bean.getMessage());
            }
        } else {
            ToastUtils.showToast(getContext(), bean.getMessage());
        }
    }

    /**
     * Opens the detail screen with only the chosen audio, type 4 and the banner id.
     */
    private void setAudioDetail(int i, List<AudioListBean> audioListBeanList, int pageNum) {
        // A fresh local list on each call, so the play-queue field of the same name is left alone.
        List<AudioListBean> listBeanList = new ArrayList<>();
        AudioListBean bean = audioListBeanList.get(i);
        listBeanList.add(bean);
        Intent intent = new Intent(getContext(), AudioDetailActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("type", 4);
        intent.putExtra("list", (Serializable) listBeanList);
        intent.putExtra("bannerAudioId", bannerAudioId);
        startActivity(intent);
    }

    /**
     * Does nothing when there are no items; otherwise gives the items to XBanner with layout
     * image_audio and loads each page's image through Glide.
     */
    private void setBanner() {
        if (audioViewsInfoList.size() == 0) {
            return;
        }
        bannerLoop.setBannerData(R.layout.image_audio, audioViewsInfoList);
        bannerLoop.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView iv_image = view.findViewById(R.id.iv_image);
                Glide.with(getContext()).asBitmap()
                        .load(((CustomViewsInfo) model).getXBannerUrl())
                        .error(R.drawable.img_zhanwei)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Glide delivers the bitmap later, so if the fragment has left its
                                // activity by then the bitmap is dropped rather than sized.
                                if ( getActivity() == null) {
                                    return;
                                }
                                // The image is sized to the screen width less 20 dp, by 170 dp
                                // high. For example, a 1080-pixel screen where dip2px turns 20
                                // into 60 gives a width of 1020 pixels.
                                int measuredWidth = ScreenUtil.getScreenWidth(getActivity()) - Tools.dip2px(getContext(), 20);
                                int measuredHeight = Tools.dip2px(getContext(), 170);

                                ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                                layoutParams.width = measuredWidth;
                                layoutParams.height = measuredHeight;
                                iv_image.setImageBitmap(resource);
                            }
                        });
            }
        });
    }

    /**
     * The View callbacks from here to onFollowSuccess, plus showLoading and hideLoading, are left
     * empty on this screen.
     */
    @Override
    public void typeSuccess(BaseArrayBean<AudioTypesBean> data) {

    }

    @Override
    public void audioLike(BaseObjectBean<LikeBean> data) {

    }

    @Override
    public void audioPlaySuccess(BaseObjectBean<AddAudioPlayCountBean> data) {

    }

    @Override
    public void audioComments(BaseObjectBean<VideoCommentBean> bean) {

    }

    @Override
    public void getAudioChildComment(BaseArrayBean<VideoCommentsBean> bean) {

    }

    @Override
    public void audioDeleteComment(BaseObjectBean<CountBean> data) {

    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> data) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> data) {

    }

    @Override
    public void report(BaseObjectBean<Object> data) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only a failed load-more is rolled back: pageNum returns to the page before, for example 3
     * back to 2, and loadMoreOverride is called on the refresh layout. A failure on page 1 leaves
     * pageNum at 1.
     */
    @Override
    public void onError(String msg) {
        if (pageNum > 1) {
            pageNum--;
            loadMoreOverride(rfLayout);
        }
    }

    /**
     * Creates the fragment with the arguments initView needs: the name under KEY and the id under
     * CLASSID. The int is boxed to an Integer, and initView reads it back with getInt.
     */
    public static AudioListFragment newInstance(int id,String name){
        AudioListFragment contentFragment = new AudioListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, name);
        bundle.putSerializable(CLASSID, id);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Unregisters from EventBus so no event reaches the fragment after it is destroyed; the check
     * matches the one in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Keeps row state in step with events posted elsewhere, running on the main thread so it can
     * touch the adapter directly. FOLLOWSTATUS and AUDIOLIKE update rows without notifying the
     * adapter. PLAYPAUSE, ADAUDIOPLAY, NOTIFIDESTROY and UPDATEPLAYNUM redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.FOLLOWSTATUS:
                FollowEvent data = (FollowEvent) event.data;
                if (data != null) {
                    int userId = data.getUserId();
                    // Every row by that user gets the new status, since one user can have several
                    // audios in the list.
                    for (int i = 0; i < audioListBeanArrayList.size(); i++) {
                        AudioListBean listBean = audioListBeanArrayList.get(i);
                        int audioUserId = listBean.getUserId();
                        if (userId == audioUserId) {
                            String status = data.getFollowStatus();
                            listBean.setFollowStatus(status);
                        }
                    }
                }
                break;
            case MessageEvent.PLAYPAUSE:
            case MessageEvent.ADAUDIOPLAY:
                // With no loaded audio, the flags are left untouched. For the loaded audio, status
                // 2 marks it playing and 3 marks it stopped, while any other status keeps its
                // current flag; all other rows are cleared.
                AudioListBean playingMusic = getPlayService().getPlayingMusic();
                int mediaPlayerStatus = getPlayService().getMediaPlayerStatus();
                if (playingMusic == null) {
                    return;
                }
                int audioId = playingMusic.getAudioId();
                for (int i = 0; i < audioListBeanArrayList.size(); i++) {
                    AudioListBean audioListBean = audioListBeanArrayList.get(i);
                    audioListBean.isPlay();
                    if (audioListBean.getAudioId() == audioId) {
                        //播放音乐的当前bean
                        if (mediaPlayerStatus == 2) {
                            audioListBean.setPlay(true);
                        } else if (mediaPlayerStatus == 3) {
                            audioListBean.setPlay(false);
                        }
                    } else {
                        audioListBean.setPlay(false);
                    }
                }
                audioListAdapter.notifyDataSetChanged();
                break;
            case MessageEvent.NOTIFIDESTROY:
                // Clears the play flag on every row.
                for (int i = 0; i < audioListBeanArrayList.size(); i++) {
                    AudioListBean audioListBean = audioListBeanArrayList.get(i);
                    audioListBean.setPlay(false);
                }
                audioListAdapter.notifyDataSetChanged();
                break;
            case MessageEvent.UPDATEPLAYNUM:
                AudioListBean audioListBean = (AudioListBean) event.data;
                if (audioListBean != null) {
                    int audioId1 = audioListBean.getAudioId();
                    int playNum = audioListBean.getPlayNum();
                    // Every row with that audio id is updated and redrawn on its own, instead of
                    // redrawing the whole list.
                    for (int i = 0; i < audioListBeanArrayList.size(); i++) {
                        AudioListBean listBean = audioListBeanArrayList.get(i);
                        if (listBean.getAudioId() == audioId1) {
                            listBean.setPlayNum(playNum);
                            audioListAdapter.notifyItemChanged(i);
                        }
                    }
                }
                // The payload is cleared on the shared event object, so any subscriber that
                // handles this event later sees null data.
                event.data = null;
                break;
            case MessageEvent.AUDIOLIKE:
                LikeBean likeBean1 = (LikeBean) event.data;
                if (likeBean1 == null) {
                    return;
                }
                for (int i = 0; i < audioListBeanArrayList.size(); i++) {
                    AudioListBean listBean = audioListBeanArrayList.get(i);
                    // Rows whose audio id equals the like's resource id take its like state and
                    // count.
                    if (listBean.getAudioId() == likeBean1.getResousId()) {
                        listBean.setLike(likeBean1.isLike());
                        listBean.setLikeNum(likeBean1.getLikeNum());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The click is counted before any check. A link of the form prefix:id with prefix
     * AUDIO_DETAILS or 20 stores the id in bannerAudioId and asks the presenter for that audio,
     * which audioBannerList then opens. Other two-part links, and links with no colon, go to
     * NotifyIntentUtil; links with a colon that split into anything other than two parts are
     * ignored.
     */
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Broadcast_Banner);
        if (banner == null) {
            return;
        }
        CustomViewsInfo info = (CustomViewsInfo) model;
        if (info == null) {
            return;
        }
        String jumpUrl = info.getJumpUrl();
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        if (jumpUrl.contains(":")) {
            // String.split drops trailing empty parts, so AUDIO_DETAILS:42 gives two parts and id
            // 42, while AUDIO_DETAILS: gives one part and is ignored.
            String[] split = jumpUrl.split(":");
            if (split.length == 2) {
                String str = split[0];
                if (str.equals("AUDIO_DETAILS") || str.equals("20")) {
                    String jumpId = split[1];
                    if (TextUtils.isEmpty(jumpId)) {
                        ToastUtils.showToast(getContext(), "获取音频失败");
                        return;
                    }
                    // The id text must parse as an int, or parseInt throws NumberFormatException.
                    bannerAudioId = Integer.parseInt(jumpId);
                    //得到音频id后，查询后台该音频信息
                    mPresenter.audioBannerList(bannerAudioId, null);
                } else {
                    //其他情况跳转
                    new NotifyIntentUtil(getContext())
                            .bannerViewJump(info);
                }
            }
        } else {
            //其他情况跳转
            new NotifyIntentUtil(getContext())
                    .bannerViewJump(info);
        }
    }
}
