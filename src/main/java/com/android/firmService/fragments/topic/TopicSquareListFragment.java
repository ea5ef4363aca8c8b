/*
 * Shows a paged, pull-to-refresh list of topics whose source is chosen by the type string given at
 * construction: keyword search, favourites, history, one user's topics or the current user's own.
 * initView binds the views, attaches a HomeTopicPresenter, stamps a timestamp and asks for page 1,
 * while refresh, load-more and EventBus messages change pageNum, timestamp or keywords and call
 * getData again. getData picks one presenter request by type. Each of the five list callbacks
 * hands its response to setTopicList, which stops the spinners and either replaces the list (page
 * 1) or appends to it. The EventBus subscription is registered in initView and removed in
 * onDestroy.
 */
package com.android.firmService.fragments.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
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

public class TopicSquareListFragment extends BaseMvpFragment<HomeTopicPresenter> implements HomeTopicContract.View {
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

    private TopicSquareMoreAdapter homeTopicListAdapter;
    /**
     * Sent with every request; a refresh and each EventBus reload set it anew, but load-more keeps
     * it, so later pages are asked for with the same timestamp as page 1.
     */
    private long timestamp;
    /**
     * Selects the request in getData and is also handed to the adapter; with the no-argument
     * constructor it stays empty and getData matches no branch.
     */
    String type = "";
    /**
     * One-based page index: a response while it is 1 replaces the list, a higher value appends to
     * it.
     */
    int pageNum = 1;
    int pageSize = 10;
    String keywords = "";
    String userId;

    /**
     * The adapter is built over this same list, which is changed in place and then announced with
     * notifyDataSetChanged, so click positions index straight into it.
     */
    List<TopicMoreBean> topicMoreBeanList = new ArrayList<>();

    public TopicSquareListFragment() {
    }

    public TopicSquareListFragment(String type) {
        this.type = type;
    }


    /**
     * The second argument means different things by type: the user id for "userTopic", the search
     * keywords for "topiclist", and it is dropped for any other type. For example, ("topiclist",
     * "phone") searches for "phone".
     */
    public TopicSquareListFragment(String type, String s) {
        this.type = type;
        if (type.equals("userTopic")) {
            userId = s;
        } else if (type.equals("topiclist")) {
            keywords = s;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initView(View rootView) {

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ButterKnife.bind(this, rootView);
        // The presenter must exist and be attached before getData, which calls it directly.
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        timestamp = System.currentTimeMillis();
        initRecycList();
        getData();


    }

    /**
     * Matches type against five literal strings; a type that matches none sends no request, so no
     * list callback follows.
     */
    private void getData() {
        if (type.equals("topiclist")) {
            mPresenter.topicList(pageNum, pageSize, keywords, timestamp, "TOPICMORE");
        } else if (type.equals("sc")) {
            mPresenter.topicFavorite(pageNum, pageSize, timestamp);
        } else if (type.equals("zj")) {
            mPresenter.topicHoitory(pageNum, pageSize, timestamp);
        } else if (type.equals("userTopic")) {
            mPresenter.userTopicList(pageNum, pageSize, userId, timestamp);

        } else if (type.equals("myTopic")) {
            mPresenter.topicMyList(pageNum, pageSize, timestamp);
        }
    }

    private void initRecycList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(manager);
        homeTopicListAdapter = new TopicSquareMoreAdapter(getContext(), topicMoreBeanList, type);
        rvNews.setAdapter(homeTopicListAdapter);

        homeTopicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is valid here only because the adapter shows topicMoreBeanList itself.
                TopicMoreBean topicMoreBean = topicMoreBeanList.get(position);
                IntentUtils.topicDetil(getContext(),topicMoreBean.getTopicId());
            }
        });

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refresh(rfLayout);
                // Going back to page 1 makes setTopicList clear the list and scroll to the top
                // instead of appending.
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // pageNum is raised before the response arrives; if that page is empty, or fails on
                // the network (the presenter drops errors), it stays raised and the next load-more
                // skips past it. A page answered with an error code is given back in setTopicList.
                pageNum++;
                getData();
            }
        });
    }


    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> bean) {

        setTopicList(bean);
    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);
    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> bean) {

        setTopicList(bean);
    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);
    }


    /**
     * Stops both spinners before anything else, so they end even on a null or failed response.
     * With code 0 and items, the empty view is hidden, and page 1 clears the list before
     * appending. With code 0 and no items, page 1 clears the list and shows the empty view, while
     * a later page leaves the list as it is: a response for page 3 with no items changes nothing,
     * and pageNum stays 3.
     */
    private void setTopicList(BaseArrayBean<TopicMoreBean> bean) {
        // The view fields are null once the bindings are cleared, and a response can arrive after
        // that.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 0) {
            List<TopicMoreBean> topicMoreBeans = bean.getData();
            if (topicMoreBeans != null && topicMoreBeans.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    rvNews.scrollToPosition(0);
                }
                topicMoreBeanList.addAll(topicMoreBeans);
                homeTopicListAdapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                    llEmptData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Any non-zero code counts as failure; the list stays as it was, and a failed later
            // page is given back so the next load-more asks for it again.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getContext(), bean.getMessage());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> bean) {

    }

    /**
     * Only the spinners are stopped; the list and the empty view stay as they were.
     */
    @Override
    public void onError(String s) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
    }

    /**
     * The remaining HomeTopicContract callbacks are left empty, so any such response is ignored
     * here.
     */
    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> bean) {

    }


    @Override
    public void topicRelease(BaseObjectBean<Object> bean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> bean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> bean, int positon) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> callBackBean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> callBackBean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean, int postion) {

    }


    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> topicPostListBeanBaseArrayBean) {

    }


    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> bean) {

    }


    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> bean) {

    }

    /**
     * Pairs with the registration in initView, so the destroyed fragment gets no more events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which setTopicList needs later because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.TOPICRESEASE: // reload the list from the first page
                timestamp = System.currentTimeMillis();
                pageNum = 1;
                getData();
                break;
            case MessageEvent.ALLSEARCH: // reload the list with the new keywords
                timestamp = System.currentTimeMillis();
                // The cast expects the event data to be a String; the keywords are only sent when
                // type is "topiclist", so other types just reload.
                keywords = (String) messageEvent.data;
                pageNum = 1;
                getData();
                break;
        }

    }


}
