/*
 * Shows a paged, refreshable list of posts for one topic, whose id comes from the launching Intent
 * extra "roastTopicId". Posts are fetched through HomeTopicPresenter and kept in
 * topicPostBeanList, the same list instance the adapter draws from. Presenter callbacks (postList,
 * expressView, onFollowSuccess) and EventBus messages edit entries of that list in place and then
 * notify the adapter for the changed rows. Each request is defined by pageNum together with
 * currentTimeMillis: refresh and POSTREASE reset both, while load-more only advances pageNum, so
 * later pages are asked for with the same timestamp as page 1.
 */
package com.android.firmService.activitys.topic;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.BattlionPostListAdapter;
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

/**
 * Implements the whole HomeTopicContract.View, but only the post list, vote, follow and EventBus
 * paths change anything on screen.
 */
public class RoastActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.rv_news)
    RecyclerView recyc;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.topicFm)
    FrameLayout topicFm;
    @BindView(R.id.ivBattlionAdd)
    ImageView ivBattlionAdd;
    private BattlionPostListAdapter homeTopicListAdapter;
    /**
     * One-based page index. A response that arrives while it is 1 replaces the list instead of
     * appending to it.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Passed by reference into the adapter at construction, so rows change only after edits here
     * are followed by a notify call.
     */
    List<TopicPostListBean> topicPostBeanList = new ArrayList<>();
    /**
     * Timestamp sent with every page request. It is renewed only on pull-to-refresh or a POSTREASE
     * event, never on load-more.
     */
    private long currentTimeMillis;
    /**
     * Is -1 when the launching Intent has no "roastTopicId" extra, and that -1 is then used as the
     * topic id in requests.
     */
    private int roastTopicId;
    /**
     * Author id of the row most recently tapped. onFollowSuccess compares the returned user id
     * against it, so it must be set before follow is called.
     */
    private int userIdList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_roast;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        // Must run before viewClick, which sets listeners on the bound ivLeft and ivBattlionAdd
        // fields.
        ButterKnife.bind(this);
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        // Sets roastTopicId and currentTimeMillis, so it has to come before getPostList, which
        // reads both.
        viewClick();

        initRecycList();
        getPostList();
    }

    private void viewClick() {
        currentTimeMillis = System.currentTimeMillis();
        roastTopicId = getIntent().getIntExtra("roastTopicId", -1);
        ivLeft.setOnClickListener(this);
        ivBattlionAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivBattlionAdd:
                Intent intent = new Intent(this, PostReleaseActivity.class);
                intent.putExtra("topicId", roastTopicId);
                startActivity(intent);
                break;
        }
    }

    private void getPostList() {
        // Sends the current page, page size, topic id and timestamp with an empty trailing string.
        // The result arrives in postList.
        mPresenter.postList(pageNum, pageSize, roastTopicId, currentTimeMillis, "");
    }

    private void initRecycList() {
        // Width of one cell in a three-column layout: the screen width minus 88dp, divided by
        // three. For example, on a 1080px-wide screen where 88dp comes to 264px, each cell is
        // (1080 - 264) / 3 = 272px.
        int RecycWidget = (ScreenUtil.getScreenWidth(this) - Tools.dip2px(this, 88.0F)) / 3;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc.setLayoutManager(linearLayoutManager);
        homeTopicListAdapter = new BattlionPostListAdapter(this, topicPostBeanList, RecycWidget, 0, false);
        recyc.setAdapter(homeTopicListAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // pageNum and the timestamp are reset before the request, so postList sees page 1
                // and clears the old rows.
                pageNum = 1;
                currentTimeMillis = System.currentTimeMillis();
                getPostList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page number is advanced before the request, and the timestamp from the last
                // refresh is kept.
                pageNum++;
                getPostList();
            }
        });

        homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used directly as an index into topicPostBeanList, which
                // relies on the adapter showing exactly that list.
                TopicPostListBean topicPostListBean = topicPostBeanList.get(position);
                int postId = topicPostListBean.getPostingId();
                String viewPointStatus = topicPostListBean.getViewpointStatus();
                // Stored in the field rather than a local, because onFollowSuccess later checks
                // the response against it.
                userIdList = topicPostListBean.getUserId();
                switch (view.getId()) {
                    case R.id.cir:
                        Intent intent = new Intent(RoastActivity.this, UserCenterActivity.class);
                        intent.putExtra("userId", "" + userIdList);
                        startActivity(intent);
                        break;
                    case R.id.llLike:
                        if (SharedPreferencesUtils.isLogin()) {
                            // Computes the new vote for a like tap. NONE or OPPOSE becomes
                            // SUPPORT, and SUPPORT becomes NONE. Any other value is sent
                            // unchanged.
                            if (viewPointStatus.equals("NONE") || viewPointStatus.equals("OPPOSE")) {
                                //点赞
                                viewPointStatus = "SUPPORT";
                            } else if (viewPointStatus.equals("SUPPORT")) {
                                //取消点赞
                                viewPointStatus = "NONE";
                            }
                            // The row is not edited here. expressView applies the counts and
                            // status the server returns for this postId.
                            mPresenter.expressView(postId, viewPointStatus);
                        } else {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));//跳转登录
                        }
                        break;
                    case R.id.llNoLike:
                        if (SharedPreferencesUtils.isLogin()) {
                            // Mirrors the like toggle. NONE or SUPPORT becomes OPPOSE, and OPPOSE
                            // becomes NONE.
                            if (viewPointStatus.equals("NONE") || viewPointStatus.equals("SUPPORT")) {
                                //点踩
                                viewPointStatus = "OPPOSE";
                            } else if (viewPointStatus.equals("OPPOSE")) {
                                //取消点踩
                                viewPointStatus = "NONE";
                            }
                            mPresenter.expressView(postId, viewPointStatus);

                        } else {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));//跳转登录
                        }
                        break;
                    case R.id.tvFollowStatus:
                        if (SharedPreferencesUtils.isLogin()) {
                            FollowReq req = new FollowReq();
                            req.setUserId("" + userIdList);
                            // The author id goes out twice: as a string inside the request, and as
                            // an int that comes back to onFollowSuccess so the rows can be
                            // matched.
                            mPresenter.follow(req, userIdList);
                        } else {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));//跳转登录
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean, int userId) {
        // A code of 0 counts as success. Any other code only shows the server message as a toast.
        if (bean.getCode() == 0) {
            // If another row was tapped before this response arrived, userIdList no longer matches
            // and the update is skipped.
            if (userId == userIdList) {
                // Every post by the same author gets the new follow status, not just the row that
                // was tapped.
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean postListBean = topicPostBeanList.get(i);
                    if (postListBean.getUserId() == userId) {
                        postListBean.setFollowStatus(bean.getData().getFollowStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
            }
        } else {
            ToastUtils.showToast(this, "" + bean.getMessage());
        }
    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> data) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> bean) {
        // Both the load-more and refresh indicators are stopped whichever one started the request,
        // and also when the response is null or an error.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (null == bean) return;
        if (bean.getCode() == 0) {
            List<TopicPostListBean> postListBean = bean.getData();
            bean.getTotal();
            // A non-empty page is appended, after clearing first on page 1. An empty page 1 clears
            // the list and shows the empty view. An empty later page leaves everything unchanged.
            // For example, pageNum 3 returning no items keeps the rows of pages 1 and 2.
            if (postListBean != null && postListBean.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1) {
                    topicPostBeanList.clear();
                }
                topicPostBeanList.addAll(postListBean);
                homeTopicListAdapter.notifyDataSetChanged();

            } else if (pageNum == 1) {
                llEmptData.setVisibility(View.VISIBLE);
                topicPostBeanList.clear();
                homeTopicListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> bean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> bean, int postId) {
        // A null response or null data leaves the rows as they are.
        if (bean == null) return;
        if (bean.getCode() == 0) {
            ExpressViewpointBean expressViewpointBean = bean.getData();
            if (expressViewpointBean == null) return;
            int opposeNum = expressViewpointBean.getOpposeNum();
            int supportNum = expressViewpointBean.getSupportNum();
            String viewPointStatus = expressViewpointBean.getViewpointStatus();
            // Every row with the voted postingId takes the server's oppose and support counts and
            // status, replacing what was shown before.
            for (int i = 0; i < topicPostBeanList.size(); i++) {
                TopicPostListBean topicPostListBean = topicPostBeanList.get(i);
                int postingId = topicPostListBean.getPostingId();
                if (postingId == postId) {
                    topicPostListBean.setOpposeNum(opposeNum);
                    topicPostListBean.setSupportNum(supportNum);
                    topicPostListBean.setViewpointStatus(viewPointStatus);
                    homeTopicListAdapter.notifyItemChanged(i);
                }
            }
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the list and adapter can be changed directly. The cast of
     * event.data in each branch depends on the sender pairing each type with that data class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.FOLLOWSTATUS:
                FollowEvent followEvent = (FollowEvent) event.data;
                if (followEvent == null) return;
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean postBean = topicPostBeanList.get(i);
                    // A null entry ends the whole handler, so rows after it are not updated.
                    if (postBean == null) return;
                    // Every row by that user takes the broadcast follow status, keeping it in step
                    // with follow changes made on other screens.
                    if (followEvent.getUserId() == postBean.getUserId()) {
                        postBean.setFollowStatus(followEvent.getFollowStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            case MessageEvent.POSTLIKE:
                //点赞
                PostLikeEvent likeEvent = (PostLikeEvent) event.data;
                if (likeEvent == null) return;
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean postBean = topicPostBeanList.get(i);
                    // Applies a vote made on another screen to the matching rows, in the same way
                    // as expressView.
                    if (postBean.getPostingId() == likeEvent.getPostingId()) {
                        postBean.setOpposeNum(likeEvent.getOpposeNum());
                        postBean.setSupportNum(likeEvent.getSupportNum());
                        postBean.setViewpointStatus(likeEvent.getViewpointStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            // Reloads from page 1 with a fresh timestamp, like pull-to-refresh but without the
            // refresh animation.
            case MessageEvent.POSTREASE:
                //重新加载第一页
                currentTimeMillis = System.currentTimeMillis();
                pageNum = 1;
                getPostList();
                break;
            case MessageEvent.SHARNUMREFRESH:
                //分享数刷新
                ShareEvent shareEvent = (ShareEvent) event.data;
                if (shareEvent == null) return;
                String shareResoursId = shareEvent.getShareResoursId();
                int shareNum = shareEvent.getShareNum();
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean postBean = topicPostBeanList.get(i);
                    // The share event carries the id as a string, so the int posting id is
                    // converted to a string before comparing.
                    if (shareResoursId.equals(String.valueOf(postBean.getPostingId()))) {
                        postBean.setShareNum(shareNum);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            case MessageEvent.TOPICPOSTCOUNT:
                //评论数量刷新
                CountBean countBean = (CountBean) event.data;
                if (countBean == null) return;
                int commentNum = countBean.getCommentNum();
                int postingId = countBean.getPostingId();
                // Sets the comment count of each row with the matching postingId to the broadcast
                // value.
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean postBean = topicPostBeanList.get(i);
                    if (postingId == postBean.getPostingId()) {
                        postBean.setCommentNum(commentNum);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> bean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> bean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> bean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> bean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> bean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> bean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {

    }
}
