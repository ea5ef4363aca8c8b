/*
 * Shows a paged, pull-to-refresh list of hot posts and keeps each row's like/dislike, follow,
 * share and comment counts current. initView registers for EventBus, attaches a HomeTopicPresenter
 * and calls initRecycList, which wires the adapter and refresh listeners and requests page 1. The
 * presenter answers through the HomeTopicContract.View callbacks; only postList, expressView and
 * onFollowSuccess act, editing rows of homeTopicListBeanList, the list the adapter also holds, in
 * place and notifying the adapter. eventMessage applies the same kind of in-place edits when other
 * screens post changes, and onDestroy unregisters from the bus.
 */
package com.android.firmService.activitys.topic;

import android.content.Intent;
import android.view.KeyEvent;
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
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.HomeTopicListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.PostLikeEvent;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.ShareEvent;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostHotListActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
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
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llPublicPost)
    LinearLayout llPublicPost;
    @BindView(R.id.llPublicTopic)
    LinearLayout llPublicTopic;
    @BindView(R.id.rlPulic)
    RelativeLayout rlPulic;
    private LinearLayoutManager linearLayoutManager;

    private HomeTopicListAdapter homeTopicListAdapter;
    /**
     * The adapter is built on this same list object, so rows are changed here and then announced
     * with notifyDataSetChanged or notifyItemChanged rather than handed to the adapter again.
     */
    List<TopicPostListBean> homeTopicListBeanList = new ArrayList<>();
    /**
     * Sent unchanged with every page request; being an Integer it can travel as null.
     */
    Integer topicId;
    /**
     * One-based page index: reset to 1 on pull-to-refresh and incremented on load-more, and
     * postList clears the list only when it is 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Sent with every page request; it is renewed only in initView and on pull-to-refresh, so all
     * load-more pages reuse the time of their first page.
     */
    private long currentTimeMillis;
    /**
     * Author id of the row last tapped; onFollowSuccess applies a follow result only when its user
     * id equals this value.
     */
    private int userIdList;
    private int selectPosition;
    /**
     * Read again in onStart, but checked only by the add button; row actions ask
     * SharedPreferencesUtils directly at tap time.
     */
    boolean isLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_hot_list;
    }

    @Override
    public void initView() {

        // The guard keeps a second register call from throwing if initView runs again on a
        // registered instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // White status bar with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so its icons draw dark and stay
        // visible.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // The presenter must be attached before initRecycList, because that method ends with
        // getData, which calls mPresenter.
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        currentTimeMillis = System.currentTimeMillis();
        ivRight.setImageResource(R.mipmap.community_hot_add);
        ivRight.setVisibility(View.VISIBLE);
        tvTitle.setText("热帖");
        viewClick();
        initRecycList();
    }

    private void viewClick() {
        ivRight.setOnClickListener(this);
        leftRl.setOnClickListener(this);
        rlPulic.setOnClickListener(this);
        llPublicPost.setOnClickListener(this);
        llPublicTopic.setOnClickListener(this);

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Re-read on every start, so a login done on another screen is seen when the user comes
        // back.
        isLogin = SharedPreferencesUtils.isLogin();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRight:
                // A guest gets a login request on the bus instead, and the publish overlay stays
                // hidden.
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // Opens the publish overlay; tapping its background, either entry, or the back key
                // hides it again.
                rlPulic.setVisibility(View.VISIBLE);
                break;
            case R.id.left_rl:
                finish();
                break;
            case R.id.llPublicPost:
                Intent intent = new Intent(this, PostReleaseActivity.class);
                // Extra "type" = 1 is what PostReleaseActivity receives from this screen.
                intent.putExtra("type", 1);
                startActivity(intent);
                rlPulic.setVisibility(View.GONE);
                break;
            case R.id.llPublicTopic:
                startActivity(TopicReleaseActivity.class);
                rlPulic.setVisibility(View.GONE);
                break;
            case R.id.rlPulic:
                rlPulic.setVisibility(View.GONE);
                break;
        }
    }


    private void initRecycList() {
        //适配器
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Thumbnail size is a third of the screen width left after 56dp of spacing, e.g. a
        // 1080-pixel screen where 56dp is 168 pixels gives (1080 - 168) / 3 = 304 pixels.
        int mSpace = (Tools.dip2px(this, 56));
        int mPicSize = (screenWidth - mSpace) / 3;
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc.setLayoutManager(linearLayoutManager);
        homeTopicListAdapter = new HomeTopicListAdapter(this, homeTopicListBeanList, mPicSize);
        recyc.setAdapter(homeTopicListAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // pageNum and the timestamp are reset before getData, so the request asks for page
                // 1 with a fresh time.
                pageNum = 1;
                currentTimeMillis = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Increments before requesting; postList then appends because pageNum is no longer
                // 1.
                pageNum++;
                getData();
            }
        });
        homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes straight into the shared list, since both hold the
                // same rows.
                TopicPostListBean topicPostListBean = homeTopicListBeanList.get(position);
                int postingId = topicPostListBean.getPostingId();
                int topicId = topicPostListBean.getTopicId();
                String viewpointStatus = topicPostListBean.getViewpointStatus();
                selectPosition = position;
                // Stored in a field, not a local, so onFollowSuccess can later check that the
                // result matches the tapped author.
                userIdList = topicPostListBean.getUserId();
                switch (view.getId()) {
                    case R.id.cir:
                        Intent intent = new Intent(PostHotListActivity.this, UserCenterActivity.class);
                        intent.putExtra("userId", userIdList + "");
                        startActivity(intent);
                        break;
                    case R.id.llLike:
                        if (!SharedPreferencesUtils.isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // Like toggles: NONE or OPPOSE becomes SUPPORT, and SUPPORT becomes NONE;
                        // any other value is sent unchanged. The new state goes to the server, and
                        // the row is updated only when expressView returns.
                        if (viewpointStatus.equals("NONE") || viewpointStatus.equals("OPPOSE")) {
                            viewpointStatus = "SUPPORT";
                        } else if (viewpointStatus.equals("SUPPORT")) {
                            viewpointStatus = "NONE";
                        }
                        mPresenter.expressView(postingId, viewpointStatus);
                        break;
                    case R.id.llNoLike:
                        if (!SharedPreferencesUtils.isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // Mirror of the like case: NONE or SUPPORT becomes OPPOSE, and OPPOSE
                        // becomes NONE.
                        if (viewpointStatus.equals("NONE") || viewpointStatus.equals("SUPPORT")) {
                            viewpointStatus = "OPPOSE";
                        } else if (viewpointStatus.equals("OPPOSE")) {
                            viewpointStatus = "NONE";
                        }
                        mPresenter.expressView(postingId, viewpointStatus);
                        break;
                    case R.id.tvFollowStatus:
                        if (!SharedPreferencesUtils.isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        FollowReq followReq = new FollowReq();
                        followReq.setUserId(userIdList + "");
                        // The user id goes with the request so the result callback can tell which
                        // author it concerns.
                        mPresenter.follow(followReq, userIdList);
                        break;
                    case R.id.llTopic:
                        IntentUtils.topicDetil(PostHotListActivity.this, topicId);
                        break;
                    default:
                        break;
                }
            }
        });
        // Initial load of page 1, once the listeners are in place.
        getData();
    }

    private void getData() {
        // The last argument is always an empty string from this screen.
        mPresenter.postList(pageNum, pageSize, topicId, currentTimeMillis, "");
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> followResp, int userId) {
        if (followResp.getCode() == 0) {
            // A result for any author other than the last tapped one is ignored. For a match,
            // every row by that author gets the new status, not just the tapped row.
            if (userId == userIdList) {
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean followListBean = homeTopicListBeanList.get(i);
                    if (followListBean.getUserId() == userId) {
                        followListBean.setFollowStatus(followResp.getData().getFollowStatus());
                        homeTopicListAdapter.notifyItemChanged(i, homeTopicListBeanList);
                    }
                }
            }
        } else ToastUtils.showToast(this, followResp.getMessage() + "");
    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> topicPostListBean) {
        // Both spinners stop on every response, even a null one, so neither refresh nor load-more
        // stays stuck.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (topicPostListBean == null) return;
        int code = topicPostListBean.getCode();
        // A response with getIsCache() == 1 is applied only when its code is 0, replacing the list
        // on page 1 and appending otherwise. An empty or null data list leaves the rows and the
        // adapter as they were.
        if (topicPostListBean.getIsCache() == 1) {
            if (code == 0) {
                List<TopicPostListBean> topicPostList = topicPostListBean.getData();
                topicPostListBean.getTotal();
                if (topicPostList != null && topicPostList.size() > 0) {
                    if (pageNum == 1) homeTopicListBeanList.clear();
                    homeTopicListBeanList.addAll(topicPostList);
                    homeTopicListAdapter.notifyDataSetChanged();
                }
            }
        } else if (homeTopicListBeanList.size() == 0) {
            List<TopicPostListBean> topicPostList = topicPostListBean.getData();
            topicPostListBean.getTotal();
            if (topicPostList != null && topicPostList.size() > 0) {
                if (pageNum == 1) homeTopicListBeanList.clear();
                homeTopicListBeanList.addAll(topicPostList);
                homeTopicListAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> expressViewpointBeanBaseObjectBean, int postingId) {
        // Copies the server's counts and status onto every row with the returned posting id; a
        // non-zero code shows the server message instead.
        if (expressViewpointBeanBaseObjectBean == null) return;
        if (expressViewpointBeanBaseObjectBean.getCode() == 0) {
            ExpressViewpointBean data = expressViewpointBeanBaseObjectBean.getData();
            if (data == null) return;
            int opposeNum = data.getOpposeNum();
            int supportNum = data.getSupportNum();
            String viewpointStatus = data.getViewpointStatus();
            for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                if (topicPostListBean.getPostingId() == postingId) {
                    topicPostListBean.setOpposeNum(opposeNum);
                    topicPostListBean.setSupportNum(supportNum);
                    topicPostListBean.setViewpointStatus(viewpointStatus);
                    homeTopicListAdapter.notifyItemChanged(i, homeTopicListBeanList);
                }
            }
        } else {
            ToastUtils.showToast(this, expressViewpointBeanBaseObjectBean.getMessage());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the publish overlay if it is open; only when it is already hidden does
        // back finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rlPulic.getVisibility() == View.VISIBLE) {
                rlPulic.setVisibility(View.GONE);
            }else {
                finish();
            }
        }
        return  false;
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

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerListBeanBaseArray) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> roastIdBeanBaseObjectBean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> meadalHonorTopBeanBaseObjectBean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> meadalHonorTopBeanBaseObjectBean) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> topicMoreBeanBaseArrayBean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> topicDetailBeanBaseObjectBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> stringBaseObjectBean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> topicDetailBeanBaseObjectBean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> topicMoreBeanBaseArrayBean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> topicPostListBean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> topicPostListBean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> topicPostListBean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> topicPostListBean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> topicPostListBean) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> topicPostListBean) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so rows and adapter notifications can be changed directly. Each
     * case casts message.data to the type that case expects and stops on null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent message) {
        switch (message.type) {
            case MessageEvent.FOLLOWSTATUS:
                FollowEvent followEvent = (FollowEvent) message.data;
                if (followEvent == null) return;
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                    // A null row ends the whole handler, so rows after it are not checked.
                    if (topicPostListBean == null) return;
                    if (followEvent.getUserId() == topicPostListBean.getUserId()) {
                        topicPostListBean.setFollowStatus(followEvent.getFollowStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            case MessageEvent.SHARNUMREFRESH:
                ShareEvent shareEvent = (ShareEvent) message.data;
                if (shareEvent == null) return;
                String shareResoursId = shareEvent.getShareResoursId();
                int shareNum = shareEvent.getShareNum();
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                    // Share events carry the resource id as a string, so the posting id is turned
                    // into a string to compare.
                    if (shareResoursId.equals(String.valueOf(topicPostListBean.getPostingId()))) {
                        topicPostListBean.setShareNum(shareNum);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            case MessageEvent.POSTLIKE:
                PostLikeEvent postLikeEvent = (PostLikeEvent) message.data;
                if (postLikeEvent == null) return;
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                    if (topicPostListBean.getPostingId() == postLikeEvent.getPostingId()) {
                        topicPostListBean.setOpposeNum(postLikeEvent.getOpposeNum());
                        topicPostListBean.setSupportNum(postLikeEvent.getSupportNum());
                        topicPostListBean.setViewpointStatus(postLikeEvent.getViewpointStatus());
                        homeTopicListAdapter.setIsRefresh(false);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            case MessageEvent.TOPICPOSTCOUNT:
                CountBean countBean = (CountBean) message.data;
                if (countBean == null) return;
                // Only the comment count is copied onto rows whose posting id matches.
                int commentNum = countBean.getCommentNum();
                int postingId = countBean.getPostingId();
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                    if (postingId == topicPostListBean.getPostingId()) {
                        topicPostListBean.setCommentNum(commentNum);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            default:
                break;
        }

    }
}
