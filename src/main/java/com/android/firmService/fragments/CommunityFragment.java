/*
 * Shows the community screen: a paged, pull-to-refresh list of topics under a row of shortcut
 * buttons that open other screens. initView binds the views, attaches a HomeTopicPresenter, wires
 * the clicks and the list, and then calls getData. getData asks the presenter for one page of
 * topics and for the roast topic id. The presenter answers through the HomeTopicContract.View
 * callbacks, and of these only topicList and gossIp do anything here. pageNum, timestamp and
 * topicMoreBeanList are shared by the refresh and load-more listeners and by setTopicList, which
 * merges each page into the list. isLogin is read in onStart and gates the buttons that need a
 * signed-in user.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.HomeSearchActivity;
import com.android.firmService.activitys.topic.BattlionActivity;
import com.android.firmService.activitys.topic.PostHotListActivity;
import com.android.firmService.activitys.topic.RoastActivity;
import com.android.firmService.activitys.topic.TopicRankListActivity;
import com.android.firmService.activitys.topic.TopicReleaseActivity;
import com.android.firmService.adapter.TopicSquareMoreAdapter;
import com.android.firmService.base.BaseMvpFragment;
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
 * The fragment is its own View.OnClickListener, so the single onClick switch serves every shortcut
 * view that viewClick registers.
 */
public class CommunityFragment extends BaseMvpFragment<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {


    @BindView(R.id.ivAddTopic)
    ImageView ivAddTopic;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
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
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_homelayout)
    SmartRefreshLayout rfHomelayout;
    @BindView(R.id.tvPostHost)
    ImageView tvPostHost;
    @BindView(R.id.ivTop)
    ImageView ivTop;
    @BindView(R.id.nds)
    NestedScrollView nds;

    /**
     * Each call returns a new instance built with the no-argument constructor and no arguments
     * bundle.
     */
    public static CommunityFragment getInstance() {
        CommunityFragment bfrag = new CommunityFragment();
        return bfrag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initView(View view) {
        // Binding has to come first: viewClick and initListTopic dereference the bound fields, and
        // getData needs mPresenter, which is attached on the next two lines.
        ButterKnife.bind(this, view);
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        viewClick();
        initListTopic();
        // timestamp goes out with every page request and changes only here and on refresh, so
        // every load-more page of one listing carries the same time value as its first page.
        timestamp = System.currentTimeMillis();
        getData();
    }

    /**
     * Stays -1 until gossIp gets a response that carries data. onClick treats -1 as not loaded and
     * refuses to open the roast screen.
     */
    private int roastTopicId = -1;//吐槽话题的Id，通过接口获取
    /**
     * Cached login state. Only onStart writes it, so it is false before the first onStart.
     */
    private boolean isLogin;

    /**
     * Registers all eight clickable views with this fragment. rlTitle is bound but gets no
     * listener.
     */
    private void viewClick() {
        ivAddTopic.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        ivBattlion.setOnClickListener(this);
        ivRoast.setOnClickListener(this);
        ivRanking.setOnClickListener(this);
        ivReult.setOnClickListener(this);
        tvPostHost.setOnClickListener(this);
        ivTop.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each branch that needs a user checks isLogin, posts an ONKEYLOGIN MessageEvent and
        // returns without navigating when it is false. Search, the agreement page, the hot list
        // and back-to-top run without that check.
        switch (v.getId()) {
            case R.id.ivAddTopic:
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                startActivity(TopicReleaseActivity.class);
                break;
            case R.id.llSearch://搜索框
                Intent searchintent = new Intent(getContext(), HomeSearchActivity.class);
                // The search screen receives searchType 3 as an int extra.
                searchintent.putExtra("searchType",3);
                startActivity(searchintent);
                break;
            case R.id.ivBattlion://擂台 可查看和进入
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                startActivity(BattlionActivity.class);
                break;
            case R.id.ivRoast://吐槽
                // The id check runs before the login check, so a missing roast id shows the toast
                // even to a user who is logged out.
                if (roastTopicId == -1) {
                    ToastUtils.showToast(getContext(), "吐糟数据获取失败！");
                    return;
                }
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                Intent intent = new Intent(getContext(), RoastActivity.class);
                intent.putExtra("roastTopicId", roastTopicId);
                startActivity(intent);
                break;
            case R.id.ivRanking://排行榜
                if (!isLogin) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                startActivity(TopicRankListActivity.class);
                break;
            case R.id.ivReult://公约
                // Opens a fixed web page through IntentUtils.webview, passing a title string and
                // the int 5.
                Intent endintent = IntentUtils.webview(getContext(),"https://m.example/topic_agreement.html",
                        "《“发言社区”话题社区公约》",5);
                startActivity(endintent);
                break;
            case R.id.tvPostHost://热榜
                startActivity(PostHotListActivity.class);
                break;
            case R.id.ivTop://一键回到顶部
                // Resets both the outer NestedScrollView and the RecyclerView to their start, so
                // the top is reached whichever of them holds the scroll offset.
                nds.smoothScrollTo( 0, 0);
                rvNews.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reread each time the fragment starts, so a login made on another screen is seen when the
        // user comes back.
        isLogin = SharedPreferencesUtils.isLogin();
    }

    private TopicSquareMoreAdapter homeTopicListAdapter;

    private void initListTopic() {
        LinearLayoutManager topicline = new LinearLayoutManager(getContext());
        topicline.setOrientation(RecyclerView.VERTICAL);
        rvNews.setLayoutManager(topicline);
        // The adapter is given the same list instance that setTopicList clears and fills in place,
        // which is why notifyDataSetChanged alone is enough to show new data.
        homeTopicListAdapter = new TopicSquareMoreAdapter(getContext(), topicMoreBeanList, "topiclist");
        rvNews.setAdapter(homeTopicListAdapter);
        homeTopicListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        homeTopicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes topicMoreBeanList directly. The tapped topic's id is handed to
                // IntentUtils.topicDetil.
                TopicMoreBean topicMoreBean = topicMoreBeanList.get(position);
                IntentUtils.topicDetil(getContext(), topicMoreBean.getTopicId());
            }
        });
        rfHomelayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh(rfHomelayout);
                // Going back to page 1 with a fresh timestamp makes setTopicList replace the list
                // rather than append to it.
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfHomelayout);
                // The page is advanced before the request; setTopicList steps it back on an error
                // code or an empty page, so the next load-more asks for the same page.
                pageNum++;
                getData();
            }
        });
    }

    /**
     * Backing list for the adapter. It is only changed in setTopicList and always followed by a
     * notify call.
     */
    List<TopicMoreBean> topicMoreBeanList = new ArrayList<>();
    int pageNum = 1;
    /**
     * Every page request asks for 10 topics.
     */
    int pageSize = 10;
    /**
     * Never reassigned in this class, so every request sends this same value.
     */
    String keywords = "";
    private long timestamp;

    /**
     * Sends two independent requests, whose answers arrive through topicList and gossIp in either
     * order. The roast id is asked for again on every refresh and load-more, not only on first
     * load.
     */
    private void getData() {
        mPresenter.topicList(pageNum, pageSize, keywords, timestamp, "TOPICMORE");
        mPresenter.gossIp();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> topicsBean) {
        setTopicList(topicsBean);
    }

    private void setTopicList(BaseArrayBean<TopicMoreBean> topicsBean) {
        // Stops both the refresh and the load-more indicator, whichever one started the request.
        // The null check guards the case where the bound field is null when the callback runs.
        if (rfHomelayout != null) {
            rfHomelayout.finishLoadMore();
            rfHomelayout.finishRefresh();
        }
        // A null response only stops the indicators. pageNum and the list are left as they were.
        if (topicsBean == null) {
            return;
        }
        // Worked example: on page 2, load-more raises pageNum to 3. If code is 0 but the data is
        // empty, pageNum drops back to 2. If code is non-zero, pageNum also drops to 2 and the
        // server message is toasted. Either way the next load-more asks for page 3 again. On page
        // 1, an error leaves pageNum at 1.
        if (topicsBean.getCode() == 0) {
            List<TopicMoreBean> data = topicsBean.getData();
            if (null != data && data.size() > 0) {
                // A first page replaces the list and jumps to the top; later pages are appended
                // after the existing items.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    rvNews.scrollToPosition(0);
                }
                topicMoreBeanList.addAll(data);
                homeTopicListAdapter.notifyDataSetChanged();
            } else {
                // An empty first page still clears the list, so items from before the refresh are
                // not left on screen.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                } else {
                    pageNum--;
                }
            }
        } else {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getContext(), topicsBean.getMessage());
        }
    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> topicDetailBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> mObj) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> resp) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> resp) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> mObj) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> mObj) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> data) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> mObj) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> resp) {
        // A null response or null data keeps the earlier roastTopicId, so a failed later request
        // does not undo an id that was already received.
        if (resp==null){
            return;
        }
        RoastIdBean rx = resp.getData();
        if (rx==null){
            return;

        }
        roastTopicId =rx.getTopicId();
    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> resp) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> resp) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> resp) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> mObj) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> mObj) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> resp) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> data, int action) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> resp) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> mObj) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> mObj) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> resp) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> resp) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> resp, int yqyViewpointId) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> mObj) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> mObj) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> resp) {

    }
}
