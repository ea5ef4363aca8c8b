/*
 * Shows a pull-to-refresh, paged list of topics under a row of entry buttons: back, publish,
 * search, team list, roast, ranking and community rules. initView binds the views, attaches the
 * presenter, wires the clicks and the list, stamps a timestamp and calls getData. getData asks the
 * presenter for one topic page and for the roast topic id, and the answers come back through
 * topicList and gossIp. Refresh and load-more share pageNum, timestamp and topicMoreBeanList,
 * which the adapter reads directly. Login state is re-read on every onStart, and several buttons
 * post a login event instead of navigating while logged out.
 */
package com.android.firmService.activitys.topic;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.StatusBarUtils;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.HomeSearchActivity;
import com.android.firmService.adapter.TopicSquareMoreAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区广场
 */
public class CommunitySquareActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivAddTopic)
    ImageView ivAddTopic;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ivBattlion)
    ImageView ivBattlion;
    @BindView(R.id.ivRoast)
    ImageView ivRoast;
    @BindView(R.id.ivRanking)
    ImageView ivRanking;
    @BindView(R.id.ivReult)
    ImageView ivReult;
    @BindView(R.id.rf_homelayout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    /**
     * Holds topicMoreBeanList by reference, so the list is changed in place and then this adapter
     * is notified.
     */
    private TopicSquareMoreAdapter homeTopicListAdapter;
    /**
     * Stays at -1 until gossIp delivers an id, and the roast button refuses to open while it is
     * -1.
     */
    private int roastTopicId = -1;

    /**
     * Re-read in onStart, so returning from a login screen updates it before the next click.
     */
    private boolean isLogin;
    /**
     * Sent with every topic request. It is set in initView and on each refresh, but load-more
     * leaves it alone, so all pages of one scroll session carry the same value.
     */
    private long timestamp;
    /**
     * Shared with the adapter and the item-click handler, so an item's position in the list equals
     * its index here.
     */
    List<TopicMoreBean> topicMoreBeanList = new ArrayList<>();

    /**
     * Counted from 1, and page 1 replaces the list instead of appending to it.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Not changed anywhere in this class, so every request sends this same value.
     */
    String keywords = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_square;
    }

    @Override
    public void initView() {
        YCAppBar.translucentStatusBar(this, true);
        StatusBarUtils.StatusBarLightMode(this, 3);
        // Must run before viewClick and initListTopic, which dereference the bound view fields.
        ButterKnife.bind(this);
        // The presenter is created and attached before getData, because getData calls mPresenter
        // directly.
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        viewClick();
        initListTopic();

        // Stamped before the first request so page 1 carries a real timestamp.
        timestamp = System.currentTimeMillis();
        getData();
    }

    private void viewClick() {
        ivLeft.setOnClickListener(this);
        ivAddTopic.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        ivBattlion.setOnClickListener(this);
        ivRoast.setOnClickListener(this);
        ivRanking.setOnClickListener(this);
        ivReult.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each button id picks a destination, and the login-gated cases return early after posting
        // the login event.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivAddTopic:
                // 话题发布
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                startActivity(TopicReleaseActivity.class);
                break;
            case R.id.llSearch:
                Intent intentSearch = new Intent(this, HomeSearchActivity.class);
                intentSearch.putExtra("searchType", 3);
                startActivity(intentSearch);
                break;
            case R.id.ivBattlion:
                // 战队列表
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                startActivity(BattlionActivity.class);
                break;
            case R.id.ivRoast:
                // 吐槽
                if (roastTopicId == -1) {
                    ToastUtils.showToast(this, "吐糟数据获取失败！");
                    return;
                }
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                Intent intent = new Intent(this, RoastActivity.class);
                intent.putExtra("roastTopicId", roastTopicId);
                startActivity(intent);
                break;
            case R.id.ivRanking:
                // 话题排行
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                startActivity(TopicRankListActivity.class);
                break;
            case R.id.ivReult:
                // 社区公约
                startActivity(IntentUtils.webview(this, "https://m.community-portal.example/topic_agreement.html", "《“发言社区”话题社区公约》", 5));
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshed on every start, not only at creation, so the gates in onClick see current
        // login state.
        isLogin = SharedPreferencesUtils.isLogin();
    }

    private void initListTopic() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//设置为竖向滚动
        rvNews.setLayoutManager(layoutManager);
        homeTopicListAdapter = new TopicSquareMoreAdapter(this, topicMoreBeanList, "topiclist");
        rvNews.setAdapter(homeTopicListAdapter);
        //RecyclerView的点击事件
        homeTopicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//返回点击子项的id 从0开始
                // The position comes straight from the adapter and indexes the same shared list.
                TopicMoreBean bean = topicMoreBeanList.get(position);
                IntentUtils.topicDetil(CommunitySquareActivity.this, bean.getTopicId());
            }
        });
        //刷新上拉
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting the page and the timestamp before getData makes the request fetch a
                // fresh page 1, which setTopicList then uses to replace the list.
                pageNum = 1;
                timestamp = System.currentTimeMillis();//刷新，时间戳改变，页码恢复1
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // pageNum is raised before the request; setTopicList lowers it again when the
                // response is missing or carries an error code.
                pageNum++;
                getData();
            }
        });


    }

    private void getData() {
        // Both requests go out on every initial load, refresh and load-more, so the roast id is
        // fetched again each time.
        mPresenter.topicList(pageNum, pageSize, keywords, timestamp, "TOPICMORE");// 话题列表
        mPresenter.gossIp();// 吐槽话题
    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);
    }

    private void setTopicList(BaseArrayBean<TopicMoreBean> bean) {
        // rfLayout is null-checked because the field is cleared when the bindings are released.
        if (rfLayout != null) {
            // Both indicators are stopped, because the same callback serves refresh and load-more.
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // For example, a load-more from page 2 to 3 that fails puts pageNum back to 2, so the next
        // pull asks for page 3 again; a failed page 1 stays at 1.
        if ((bean == null || bean.getCode() != 0) && pageNum > 1) {
            // A load-more with no usable response gives its page back for the next load-more.
            pageNum--;
        }
        if (bean == null) return;
        if (bean.getCode() == 0) {
            List<TopicMoreBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                // On page 1, a response of 10 items clears the list, adds the 10 and scrolls to
                // the top. On page 2, another 10 are appended, giving 20.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    rvNews.scrollToPosition(0);
                }
                topicMoreBeanList.addAll(data);
                homeTopicListAdapter.notifyDataSetChanged();

            } else {
                // An empty page 1 empties the list. An empty later page leaves the list as it is
                // and keeps the raised pageNum.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A non-zero code shows the server's message, and the list stays unchanged.
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> bean) {
        // A null response or null data keeps whatever roast id was stored before, including -1.
        if (bean == null) return;
        RoastIdBean data = bean.getData();
        if (data == null) return;
        roastTopicId = data.getTopicId();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> bean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> bean) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> response) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> response) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> response, int position) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> response) {
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> response, int position) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> response) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> response) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> response) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> response) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> response) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> response) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> response) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> response) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> response) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> response) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> response) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> response) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> response) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> response) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> response) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> response) {

    }
}
