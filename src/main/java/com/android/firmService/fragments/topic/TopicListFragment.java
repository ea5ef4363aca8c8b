/*
 * Shows a paged, pull-to-refresh list of topics whose source is picked by the type string: keyword
 * search ("topiclist"), "sc", "zj", one user's topics ("userTopic") or "myTopic". initView binds
 * the views, attaches a HomeTopicPresenter, sets up the list and asks for page 1. The presenter
 * answers through the HomeTopicContract.View callbacks, and the five list callbacks all pass their
 * reply to setTopicList, which fills topicMoreBeanList, the list the adapter shows. pageNum and
 * timestamp are shared by every request: refresh and EventBus events reset them to page 1 with a
 * new timestamp, while load-more only advances pageNum. type, keywords and userId are kept in the
 * saved-state bundle so they survive recreation.
 */
package com.android.firmService.fragments.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.adapter.TopicMoreAdapter;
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
import com.android.firmService.utils.ToastUtils;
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

public class TopicListFragment extends BaseMvpFragment<HomeTopicPresenter> implements HomeTopicContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    private TopicMoreAdapter homeTopicListAdapter;
    /**
     * Sent with every request. Refresh and EventBus events renew it, but load-more keeps it, so
     * later pages go out with the same value as the page 1 request before them.
     */
    private long timestamp;
    /**
     * Chooses the request in getData and is also handed to the adapter. It stays empty with the
     * no-argument constructor, so such a fragment requests nothing unless restored state supplies
     * a type.
     */
    String type = "";
    /**
     * Starts at 1. A page 1 reply replaces the list, and any higher page is appended to it.
     */
    int pageNum = 1;
    int pageSize = 10;
    String keywords = "";
    String userId;
    /**
     * This same instance is given to the adapter, so it is only changed in place and then
     * notifyDataSetChanged is called. Item clicks also index into it by adapter position.
     */
    List<TopicMoreBean> topicMoreBeanList = new ArrayList<>();

    public TopicListFragment() {
    }

    public TopicListFragment(String type) {
        this.type = type;
    }

    /**
     * value is the user id for "userTopic" and the search keywords for "topiclist", and it is
     * ignored for any other type. type must not be null, because equals is called on it.
     */
    public TopicListFragment(String type, String value) {
        this.type = type;
        if(type.equals("userTopic")) {
            userId = value;
        }else if(type.equals("topiclist")){
            keywords = value;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current field values serve as defaults, so a missing key leaves the constructor's
        // value in place. On recreation the framework builds the fragment through the no-argument
        // constructor, so these fields come back only through the bundle.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", type);
            keywords = savedInstanceState.getString("keywords", keywords);
            userId = savedInstanceState.getString("userId", userId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putString("keywords", keywords);
        outState.putString("userId", userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initView(View mView) {
        // The check stops a second register call for the same subscriber, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding has to come before initRecycList, which uses rvNews and rfLayout. The presenter
        // has to be attached before getData sends the first request.
        ButterKnife.bind(this, mView);
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        timestamp = System.currentTimeMillis();
        initRecycList();
        getData();
    }

    private void getData() {
        // A type that matches none of the five strings sends no request at all.
        if (type.equals("topiclist")) {
            mPresenter.topicList(pageNum, pageSize,keywords, timestamp, "TOPICMORE");
        } else if (type.equals("sc")) {
            mPresenter.topicFavorite(pageNum, pageSize, timestamp);
        } else if (type.equals("zj")) {
            mPresenter.topicHoitory(pageNum, pageSize, timestamp);
        }else if (type.equals("userTopic")) {
            mPresenter.userTopicList(pageNum, pageSize, userId, timestamp);
        }else if (type.equals("myTopic")) {
            mPresenter.topicMyList(pageNum, pageSize, timestamp);
        }
    }

    private void initRecycList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(linearLayoutManager);
        homeTopicListAdapter = new TopicMoreAdapter(getContext(), topicMoreBeanList, type);
        rvNews.setAdapter(homeTopicListAdapter);
        homeTopicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position can index topicMoreBeanList directly because the adapter was built on
                // this list.
                TopicMoreBean topicMoreBean = topicMoreBeanList.get(position);
                IntentUtils.topicDetil(getContext(), topicMoreBean.getTopicId());
            }
        });

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // pageNum and timestamp are reset before the request, so its reply goes through
                // the page 1 branch and replaces the list.
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is incremented before the request. A reply with a non-zero code steps
                // it back, so the next load-more asks for that page again.
                pageNum++;
                getData();
            }
        });
    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> data) {

    }

    @Override
    public void
    postList(BaseArrayBean<TopicPostListBean> data) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> data) {
        setTopicList(data);
    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> data) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> data, int position) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(BaseObjectBean<Object> data) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> data) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> data) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> data) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> data) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> data) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> data, int position) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> data) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> data) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> data) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> data) {
        setTopicList(data);
    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> data) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> data) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> data) {
        setTopicList(data);
    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> data) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> data) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> data) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> data) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> data) {
        setTopicList(data);
    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> data) {
        setTopicList(data);
    }

    /**
     * All list replies for every type meet here. A code of 0 means success, and any other code
     * shows the server message and steps a load-more page back.
     */
    private void setTopicList(BaseArrayBean<TopicMoreBean> data) {
        // Both indicators are stopped because the same handler serves refresh and load-more
        // replies. rfLayout is null once unbind has cleared the bindings.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (data == null) return;
        if (data.getCode() == 0) {
            List<TopicMoreBean> topicList = data.getData();
            // Example: a page 1 reply with 10 items clears the list, scrolls to the top and adds
            // the 10 items. An empty reply for page 3 changes nothing, and the empty view stays
            // hidden.
            if (topicList != null && topicList.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    rvNews.scrollToPosition(0);
                }
                topicMoreBeanList.addAll(topicList);
                homeTopicListAdapter.notifyDataSetChanged();
            } else {
                // Only an empty first page clears the list and shows the empty-data layout.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                    llEmptData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The guard keeps pageNum at 1 or more. A failed page 1 request keeps the current list
            // as it is.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getContext(), data.getMessage());
        }
    }


    @Override
    public void onError(String errorMsg) {
        // Only the two indicators are stopped here. The list, the empty view and pageNum are left
        // unchanged.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
    }

    /**
     * Delivered on the main thread because both cases end in a request whose reply updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.ALLSEARCH://reload with new search keywords
                timestamp = System.currentTimeMillis();
                // event.data has to be a String or null, because any other type fails this cast.
                // The new keywords replace the current ones, and the list restarts at page 1.
                keywords = (String) event.data;
                pageNum=1;
                getData();
                break;
            case MessageEvent.TOPICRESEASE://reload with current keywords
                timestamp = System.currentTimeMillis();
                pageNum=1;
                getData();
                break;
        }
    }

}
