/*
 * Shows posts matching a search keyword in a paged, pull-to-refresh list, and reloads that list
 * when a new keyword arrives over EventBus. initView binds the views, attaches a
 * HomeTopicPresenter, sets up the list and asks for page 1. The presenter answers through
 * postList, and setData merges each page into topicPostBeanList, which the adapter displays.
 * pageNum, currentTimeMillis and keywords are shared state: refresh and new-search events reset
 * the page to 1 with a fresh timestamp, while load-more advances the page. The keyword survives
 * recreation through the saved instance state.
 */
package com.android.firmService.fragments.allclasssearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.SearchPostListAdapter;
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
import com.android.firmService.utils.ScreenUtil;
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
 * Implements the whole HomeTopicContract.View, but postList is the only callback here that does
 * anything; every other contract method is left empty.
 */
public class SearchPostFragment extends BaseMvpFragment<HomeTopicPresenter> implements HomeTopicContract.View {

     @BindView(R.id.ivEmptImage)
     ImageView ivEmptImage;
     @BindView(R.id.tvEmptContent)
     TextView tvEmptContent;
     @BindView(R.id.llEmptData)
     LinearLayout llEmptData;
     @BindView(R.id.rv_news)
     RecyclerView rvNews;
     @BindView(R.id.vLine)
     View vLine;
     @BindView(R.id.rf_layout)
     SmartRefreshLayout rfLayout;
     @BindView(R.id.topicFm)
     FrameLayout topicFm;


     private SearchPostListAdapter homeTopicListAdapter;
     /**
      * pageNum is 1-based; page 1 replaces the list contents and higher pages append to it.
      */
     int pageNum = 1;
     int pageSize = 10;
     /**
      * Set once per refresh or new search and sent with every page request, so all pages of one
      * listing carry the same time value.
      */
     private long currentTimeMillis;
     boolean isShowFollow = false;
     /**
      * The backing list for the adapter; item-click positions are looked up in it, so it must stay
      * in the order the adapter shows.
      */
     List<TopicPostListBean>       topicPostBeanList = new ArrayList<>();
     private String keywords;
     public SearchPostFragment() {
          super();
     }

     /**
      * Takes the keyword directly; onSaveInstanceState stores it under "keywords" so that a
      * fragment recreated through the no-argument constructor gets it back in onCreate.
      */
     @SuppressLint("ValidFragment")
     public SearchPostFragment(String keywords) {
          super();
          this.keywords = keywords;
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          if (savedInstanceState != null) {
               // The current field value is the default, so a bundle without the key leaves
               // keywords unchanged.
               keywords = savedInstanceState.getString("keywords", keywords);
          }
     }

     @Override
     public void onSaveInstanceState(Bundle outState) {
          super.onSaveInstanceState(outState);
          outState.putString("keywords", keywords);
     }

     @Override
     protected int getLayoutId() {
          return R.layout.fragment_search_post;
     }

     @Override
     protected void initView(View view) {
          // The guard stops a second register call when initView runs again for the same instance;
          // EventBus rejects registering a subscriber twice.
          if (!EventBus.getDefault().isRegistered(this)) {
               EventBus.getDefault().register(this);
          }
          ButterKnife.bind(this, view);
          // The presenter must be attached before getPostList runs below, because that call goes
          // straight to mPresenter.
          mPresenter = new HomeTopicPresenter();
          mPresenter.attachView(this);
          initRecycList();
          currentTimeMillis = System.currentTimeMillis();
          getPostList();
     }

     /**
      * 获取帖子列表数据
      */
     private void getPostList() {
          // Sends the current page, page size, timestamp and keyword; the result comes back
          // asynchronously in postList.
          mPresenter.postList(pageNum, pageSize, null, currentTimeMillis, keywords);
     }

     private void initRecycList() {
          // The row width is the screen width minus 56 dp, split into thirds. For example, if the
          // screen is 1080 px and 56 dp converts to 168 px, totalWidth is 912 and itemWidth is
          // 304.
          int totalWidth = ScreenUtil.getScreenWidth(getActivity()) - Tools.dip2px(getContext(), 34 + 22);
          int itemWidth = totalWidth / 3;
          LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
          mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
          rvNews.setLayoutManager(mLayoutManager);
          // setData edits topicPostBeanList and then calls notifyDataSetChanged on this adapter,
          // so the two must keep referring to the same list.
          homeTopicListAdapter = new SearchPostListAdapter(getContext(), topicPostBeanList, itemWidth, 2,isShowFollow);
          rvNews.setAdapter(homeTopicListAdapter);
          rfLayout.setOnRefreshListener(new OnRefreshListener() {
               @Override
               public void onRefresh(RefreshLayout refreshlayout) {
                    // A refresh starts the listing over: it goes back to page 1 with a new
                    // timestamp, and setData clears the old rows when that page arrives.
                    refresh(rfLayout);
                    pageNum = 1;
                    currentTimeMillis = System.currentTimeMillis();
                    getPostList();
               }
          }).setOnLoadMoreListener(new OnLoadMoreListener() {
               @Override
               public void onLoadMore(RefreshLayout refreshlayout) {
                    loadMore(rfLayout);
                    // The page is raised before the request is made; an empty response leaves it
                    // raised, and a response with an error code gives it back in setData.
                    pageNum++;
                    getPostList();
               }
          });

          homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
               @Override
               public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked position is used as an index into topicPostBeanList, so it
                    // assumes the list and the adapter rows match one to one.
                    TopicPostListBean topicPostListBean = topicPostBeanList.get(position);
                    int topicId = topicPostListBean.getTopicId();
                    int userId = topicPostListBean.getUserId();
                    switch (view.getId()) {
                         case R.id.cir:
                              Intent intent = new Intent(getContext(), UserCenterActivity.class);
                              // The user id is passed as a String extra, not as an int.
                              intent.putExtra("userId", "" + userId);
                              startActivity(intent);

                              break;
                         case R.id.llTopic://跳转帖子详情
                              IntentUtils.topicDetil(getContext(), topicId);
                              break;

                    }
               }
          });
     }


     /**
      * Empty because this fragment only issues postList requests.
      */
     @Override
     public void homePageList(BaseArrayBean<TopicPostListBean> bean) {
     }

     @Override
     public void myTopicList(BaseArrayBean<TopicPostListBean> bean) {
     }

     @Override
     public void topicList(BaseArrayBean<TopicMoreBean> bean) {
     }

     /**
      * Every search result page is routed through setData.
      */
     @Override
     public void postList(BaseArrayBean<TopicPostListBean> bean) {
          setData(bean);
     }

     /**
      * 设置帖子数据
      *
      * @param bean
      */
     private void setData(BaseArrayBean<TopicPostListBean> bean) {
          if (bean == null) return;
          if (rfLayout != null) {
               rfLayout.finishLoadMore();
               rfLayout.finishRefresh();
          }
          if (bean == null) return;
          // A code of 0 means the page was returned; only that case touches the list.
          if (bean.getCode() == 0) {
               List<TopicPostListBean> data = bean.getData();
               int total = bean.getTotal();
               // A non-empty page hides the empty view. On page 1 the old rows are dropped first,
               // so a refresh replaces them; on page 2, for example, ten new posts are appended
               // after the first ten, giving twenty.
               if (data != null && data.size() > 0) {
                    llEmptData.setVisibility(View.GONE);
                    if (pageNum == 1) {
                         topicPostBeanList.clear();
                    }
                    topicPostBeanList.addAll(data);
                    homeTopicListAdapter.notifyDataSetChanged();
               } else if (total == 0) {
                    topicPostBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                    llEmptData.setVisibility(View.VISIBLE);
               }
          } else if (pageNum > 1) {
               pageNum--;
          }
     }

     @Override
     public void topicMyList(BaseArrayBean<TopicMoreBean> bean) {

     }

     @Override
     public void userTopicList(BaseArrayBean<TopicMoreBean> bean) {

     }

     @Override
     public void topicFavorite(BaseArrayBean<TopicMoreBean> bean) {

     }

     @Override
     public void topicHoistory(BaseArrayBean<TopicMoreBean> bean) {

     }

     @Override
     public void topicDetail(BaseObjectBean<TopicDetailBean> bean) {

     }

     @Override
     public void postPulish(BaseObjectBean<PosPulishBean> bean) {

     }

     @Override
     public void topicRelease(BaseObjectBean<Object> bean) {

     }

     @Override
     public void setTopicFavorite(BaseObjectBean<Object> bean) {

     }

     @Override
     public void onError(String msg) {

     }

     @Override
     public void myTopicDelete(BaseObjectBean<Object> bean) {

     }

     @Override
     public void topicPostDelete(BaseObjectBean<Object> bean) {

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

     @Override
     public void expressView(BaseObjectBean<ExpressViewpointBean> bean, int type) {

     }

     @Override
     public void onDestroy() {
          super.onDestroy();
          // Pairs with the registration in initView, so events stop reaching this fragment once it
          // is destroyed.
          if (EventBus.getDefault().isRegistered(this)) {
               EventBus.getDefault().unregister(this);
          }
     }

     /**
      * Runs on the main thread, so the request it starts and the list updates that follow begin
      * from UI-thread state.
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void eventMessage(MessageEvent messageEvent) {
          // An ALLSEARCH event carries the new keyword as a String in data. The fragment restarts
          // from page 1 with a fresh timestamp, and the old rows are replaced when that page
          // arrives.
          if (messageEvent.type == MessageEvent.ALLSEARCH) {
               currentTimeMillis = System.currentTimeMillis();
               keywords = (String) messageEvent.data;
               pageNum = 1;
               getPostList();
          }
     }

     @Override
     public void postVote(BaseObjectBean<Object> bean) {

     }

     @Override
     public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean, int position) {

     }

     @Override
     public void topicHistoryDelete(BaseObjectBean<Object> bean) {

     }

     @Override
     public void topicFaviroteDelete(BaseObjectBean<Object> bean) {

     }

     @Override
     public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

     }

     @Override
     public void gossIp(BaseObjectBean<RoastIdBean> bean) {

     }

     @Override
     public void bannerSuccess(BaseArrayBean<BannerBean> bean) {

     }

     @Override
     public void getBattlionList(BaseArrayBean<BattlionListBean> listBeanBaseArrayBean) {

     }

     @Override
     public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> result) {

     }

     @Override
     public void getMedalHonor(BaseObjectBean<MedalHonorBean> result) {

     }
}
