/*
 * Shows a paged, pull-to-refresh list of topic posts: the signed-in user's own posts when no
 * userId is given, or the posts of the user whose id was passed to the constructor. initView binds
 * the views, builds the adapter over topicPostBeanList and asks HomeTopicPresenter for page 1. The
 * presenter answers through myTopicList or homePageList, and both feed setData. Row taps open the
 * topic or user page or send a support/oppose vote, whose result comes back through expressView.
 * EventBus events posted elsewhere patch comment, vote, share and follow values in the same shared
 * list, so every change goes into topicPostBeanList first and then to the adapter.
 */
package com.android.firmService.fragments.topic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.TopicPostListAdapter;
import com.android.firmService.base.BaseMvpFragment;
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

public class TopicPostListFragment extends BaseMvpFragment<HomeTopicPresenter> implements HomeTopicContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * Hidden by setData once a page with at least one row arrives.
     */
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData; //无数据的情况
    private TopicPostListAdapter homeTopicListAdapter;
    /**
     * Timestamp sent with every list request. It is taken in initView and on pull-to-refresh and
     * kept unchanged while further pages load, so all pages of one listing carry the same value.
     */
    private long currentTimeMillis;

    /**
     * Page index starting at 1; in setData page 1 replaces the list and higher pages are appended
     * to it.
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Set in initRecycList when a userId is present and handed to the adapter's constructor, so it
     * must be decided before the adapter is built.
     */
    boolean isShowFollow = false; // 是否显示关注按钮
    /**
     * Backing list shared with the adapter; every update changes it in place and then notifies the
     * adapter instead of replacing the list.
     */
    List<TopicPostListBean> topicPostBeanList = new ArrayList<>();

    /**
     * User id of the most recently tapped row, sent as a string extra when opening that user's
     * page.
     */
    private int userIdList;
    /**
     * Null or empty selects the signed-in user's own posts; otherwise it is parsed as an int and
     * used to request that user's posts.
     */
    String userId;
    public TopicPostListFragment() {
    }

    /**
     * Giving a userId switches both the request endpoint and the follow button on.
     */
    public TopicPostListFragment(String userId) {
        this.userId = userId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_post_list;
    }


    @Override
    protected void initView(View view) {

        // The check keeps a repeated initView from registering twice; onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The presenter is attached and the views bound before initRecycList and getPostList run,
        // because both use them.
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        ButterKnife.bind(this, view);

        initRecycList();
        currentTimeMillis = System.currentTimeMillis();
        getPostList();

    }

    /**
     * Chooses the endpoint by userId. An empty one calls myTopicList, answered in myTopicList;
     * otherwise homePageTopicList gets the parsed id and is answered in homePageList. Both use the
     * current pageNum and timestamp.
     */
    private void getPostList() {
        if(TextUtils.isEmpty(userId)){
            mPresenter.myTopicList(pageNum, pageSize, currentTimeMillis);
        }else {
            mPresenter.homePageTopicList(pageNum,pageSize,Integer.parseInt(userId),currentTimeMillis);
        }
    }

    private void initRecycList() {
        if(!TextUtils.isEmpty(userId)){
            isShowFollow=true;
        }
        // Width handed to the adapter: the screen width less the 56 dp margin, split in three. For
        // example, a 1080-pixel screen with a 168-pixel margin gives (1080 - 168) / 3 = 304.
        int rWidth = (ScreenUtil.getScreenWidth(getActivity()) - Tools.dip2px(getContext(), 56)) / 3;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(linearLayoutManager);
        homeTopicListAdapter = new TopicPostListAdapter(getContext(), topicPostBeanList, rWidth, 1,isShowFollow);
        rvNews.setAdapter(homeTopicListAdapter);
        // A refresh resets to page 1 and takes a new timestamp; a load-more only advances the page
        // and keeps the timestamp.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                pageNum = 1;
                currentTimeMillis = System.currentTimeMillis();
                getPostList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                ++pageNum;
                getPostList();
            }
        });

        homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes topicPostBeanList directly, since the adapter was built over
                // that same list.
                TopicPostListBean topicPostListBean = topicPostBeanList.get(position);
                int postingId = topicPostListBean.getPostingId();
                int topicId = topicPostListBean.getTopicId();

                String viewpointStatus = topicPostListBean.getViewpointStatus();

                userIdList = topicPostListBean.getUserId();
                switch (view.getId()) {
                    case R.id.llTopic:
                        IntentUtils.topicDetil(getContext(), topicId);
                        break;
                    case R.id.cir:
                        Intent intent = new Intent(getContext(), UserCenterActivity.class);
                        intent.putExtra("userId", userIdList + "");
                        startActivity(intent);
                        break;
                    // Support toggle: NONE or OPPOSE becomes SUPPORT, SUPPORT becomes NONE, and
                    // any other value is sent unchanged. A logged-out user instead triggers the
                    // login event and nothing is sent.
                    case R.id.llLike:
                        if (!SharedPreferencesUtils.isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        if (viewpointStatus.equals("NONE") || viewpointStatus.equals("OPPOSE"))
                            viewpointStatus = "SUPPORT";
                        else if (viewpointStatus.equals("SUPPORT"))
                            viewpointStatus = "NONE";
                        // The reply arrives in expressView, which writes the returned counts and
                        // status back to the row.
                        mPresenter.expressView(postingId, viewpointStatus);
                        break;

                    // Mirror of the support case: NONE or SUPPORT becomes OPPOSE, and OPPOSE
                    // becomes NONE.
                    case R.id.llNoLike:
                        if (!SharedPreferencesUtils.isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        if (viewpointStatus.equals("NONE") || viewpointStatus.equals("SUPPORT"))
                            viewpointStatus = "OPPOSE";
                        else if (viewpointStatus.equals("OPPOSE"))
                            viewpointStatus = "NONE";
                        mPresenter.expressView(postingId, viewpointStatus);
                        break;
                }

            }
        });

    }

    /**
     * Presenter callbacks that this screen does not use are left empty.
     */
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
    public void topicPostDelete(BaseObjectBean<Object> object) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> baseArrayBean) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> topicMoreBeans) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> allList) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> object) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> baseArrayBeans) {
        setData(baseArrayBeans);
    }

    /**
     * Shared handler for both list endpoints. It first stops the refresh and load-more indicators,
     * so they end even when the code is not 0. With code 0 and at least one row, page 1 replaces
     * the list and later pages are appended; for example, two pages of 10 give 20 rows. A null or
     * empty page changes nothing, so loading past the end leaves the list as it was.
     */
    private void setData(BaseArrayBean<TopicPostListBean> baseArrayBeans) {
        if (baseArrayBeans == null) return;
        if (null != rfLayout) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (baseArrayBeans == null)
            return;
        if (baseArrayBeans.getCode() == 0) {
            List<TopicPostListBean> topicPostBeanListTemp = baseArrayBeans.getData();
            int total = baseArrayBeans.getTotal();
            if (topicPostBeanListTemp != null && topicPostBeanListTemp.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1)
                    topicPostBeanList.clear();
                topicPostBeanList.addAll(topicPostBeanListTemp);
                homeTopicListAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> baseArrayBeans) {
        setData(baseArrayBeans);
    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> baseArrayBeans) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> baseArrayBeans) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> object) {

    }

    /**
     * Applies the server's viewpoint result to every row with the given postingId. It replaces
     * counts and status with the returned values instead of adjusting them locally. A non-zero
     * code shows the server message instead.
     */
    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> baseArrayBeans, int postingId) {
        if (baseArrayBeans == null)
            return;
        if (baseArrayBeans.getCode() == 0) {
            ExpressViewpointBean expressViewpointBean = baseArrayBeans.getData();
            if (expressViewpointBean == null)
                return;
            int opposeNum = expressViewpointBean.getOpposeNum();
            int supportNum = expressViewpointBean.getSupportNum();
            String viewpointStatus = expressViewpointBean.getViewpointStatus();
            for (int i = 0; i < topicPostBeanList.size(); i++) {
                TopicPostListBean topicPostListBean = topicPostBeanList.get(i);
                if (topicPostListBean.getPostingId() == postingId) {
                    topicPostListBean.setOpposeNum(opposeNum);
                    topicPostListBean.setSupportNum(supportNum);
                    topicPostListBean.setViewpointStatus(viewpointStatus);
                    homeTopicListAdapter.notifyItemChanged(i);
                }
            }
        } else
            ToastUtils.showToast(getContext(), baseArrayBeans.getMessage());


    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> baseArrayBeans) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> baseArrayBeans) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> object) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> baseArrayBeans) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> object) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> object) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> object) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> object) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> baseArrayBeans) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> baseArrayBeans) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> object) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> object) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> object) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> posPulishBeanBaseArrayBean, int userId) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> baseArrayBeans) {

    }


    /**
     * Unregisters from EventBus to match the registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because every case touches the adapter. Each case finds rows by id
     * and notifies only the positions it changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            // Comment count update, matched by posting id.
            case MessageEvent.TOPICPOSTCOUNT:
                CountBean commentNum = (CountBean) event.data;
                if (commentNum == null)
                    return;
                int commentNumNum = commentNum.getCommentNum();
                int postingId = commentNum.getPostingId();
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = topicPostBeanList.get(i);
                    if (postingId == topicPostListBean.getPostingId()) {
                        topicPostListBean.setCommentNum(commentNumNum);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }

                break;

            // Vote result reported from another screen; rows are updated the same way as in
            // expressView.
            case MessageEvent.POSTLIKE:  // 点赞
                PostLikeEvent likeEvent = (PostLikeEvent) event.data;
                if (likeEvent == null)
                    return;
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = topicPostBeanList.get(i);
                    if (topicPostListBean.getPostingId() == likeEvent.getPostingId()) {
                        topicPostListBean.setOpposeNum(likeEvent.getOpposeNum());
                        topicPostListBean.setSupportNum(likeEvent.getSupportNum());
                        topicPostListBean.setViewpointStatus(likeEvent.getViewpointStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            // The share event carries the id as a string, so each postingId is turned into text
            // before comparing.
            case MessageEvent.SHARNUMREFRESH: // 分享
                ShareEvent shareEventData = (ShareEvent) event.data;
                if (shareEventData == null)
                    return;
                String shareResoursId = shareEventData.getShareResoursId();
                int shareNum = shareEventData.getShareNum();
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = topicPostBeanList.get(i);
                    if (shareResoursId.equals(String.valueOf(topicPostListBean.getPostingId()))) {
                        topicPostListBean.setShareNum(shareNum);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            // Matched by author userId, so every post by that user in the list gets the new follow
            // status.
            case MessageEvent.FOLLOWSTATUS://关注
                FollowEvent followEvent = (FollowEvent) event.data;
                if (null == followEvent) return;
                for (int i = 0; i < topicPostBeanList.size(); i++) {
                    TopicPostListBean topicPostBean = topicPostBeanList.get(i);
                    if (null == topicPostBean) return;
                    if (followEvent.getUserId() == (topicPostBean.getUserId())) {
                        topicPostBean.setFollowStatus(followEvent.getFollowStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
        }
    }

}
