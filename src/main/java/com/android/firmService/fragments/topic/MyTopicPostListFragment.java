/*
 * Shows a paged, pull-to-refresh list of topic posts: the signed-in user's own posts when no
 * userId is given, otherwise the posts of that user. initView registers with EventBus, attaches a
 * HomeTopicPresenter and requests page 1. The presenter answers through myTopicList or
 * homePageList, and both pass the reply to setData, which replaces or extends topicPostBeanList,
 * the list the adapter renders. Support and oppose taps go to the server, and expressView writes
 * the returned counts into the matching rows. EventBus messages from other screens patch counts or
 * follow state, or start the deletion of a row, all in the same shared list.
 */
package com.android.firmService.fragments.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.MyTopicPostListAdapter;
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

public class MyTopicPostListFragment extends BaseMvpFragment<HomeTopicPresenter> implements HomeTopicContract.View {

  @BindView(R.id.rv_news)
  RecyclerView rvNews;
  @BindView(R.id.rf_layout)
  SmartRefreshLayout rfLayout;
  @BindView(R.id.llEmptData)
  LinearLayout llEmptData;
  private MyTopicPostListAdapter homeTopicListAdapter;
  /**
   * Timestamp sent with every page request. It is reset only on first load and on pull-to-refresh,
   * so load-more pages reuse the value that page 1 of the current sequence was requested with.
   */
  private long currentTimeMillis;
  /**
   * One-based page index. setData treats 1 as "replace the list" and any higher value as "append".
   */
  int pageNum = 1;
  int pageSize = 10;
  /**
   * Passed to the adapter to show delete controls. initRecycList sets it only when userId is
   * empty, that is for the own-posts list.
   */
  boolean isDeleteShow = false;
  List<TopicPostListBean> topicPostBeanList = new ArrayList<>();
  /**
   * List index saved when a TOPICPOSTDELETE event asks for a deletion. topicPostDelete reads it
   * back to remove that row once the server confirms.
   */
  private int deletePosition;
  /**
   * Author id of the last tapped row, sent as a string extra when the avatar opens
   * UserCenterActivity.
   */
  private int userIdList;
  /**
   * Empty or null selects myTopicList, anything else is parsed as an int for homePageTopicList. It
   * is saved in onSaveInstanceState because a recreated fragment goes through the no-argument
   * constructor.
   */
  String userId;
  public MyTopicPostListFragment(){
  }
  public MyTopicPostListFragment(String userId){
    this.userId = userId;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Falls back to the constructor value when no "userId" key was saved.
      userId = savedInstanceState.getString("userId", userId);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("userId", userId);
  }



  /**
   * The order matters: the presenter must be attached and the views bound before initRecycList
   * touches rvNews and before getPostList calls the presenter.
   */
  @Override
  protected void initView(View view) {
    // The check avoids the exception EventBus raises when the same subscriber registers twice, for
    // example if initView runs again on this instance.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    mPresenter = new HomeTopicPresenter();
    mPresenter.attachView(this);
    ButterKnife.bind(this,view);
    initRecycList();
    currentTimeMillis = System.currentTimeMillis();
    getPostList();
  }

  /**
   * Picks the endpoint from userId. A non-numeric userId makes Integer.parseInt throw
   * NumberFormatException.
   */
  private void getPostList() {
    if (TextUtils.isEmpty(userId)){
      mPresenter.myTopicList(pageNum,pageSize,currentTimeMillis);
    }else {
      mPresenter.homePageTopicList(pageNum, pageSize,Integer.parseInt(userId), currentTimeMillis);
    }
  }

  private void initRecycList() {
    if (TextUtils.isEmpty(userId)){
      isDeleteShow = true;
    }
    // Item width is the screen width minus 56dp of spacing, split three ways. For example, a
    // 1080px screen where 56dp is 168px gives (1080 - 168) / 3 = 304px.
    int itemWidth = (ScreenUtil.getScreenWidth(getActivity()) - Tools.dip2px(getContext(), 56.0F)) / 3;
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    rvNews.setLayoutManager(layoutManager);
    homeTopicListAdapter = new MyTopicPostListAdapter(getContext(), topicPostBeanList, itemWidth, 1, isDeleteShow);
    rvNews.setAdapter(homeTopicListAdapter);
    rfLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        refresh(rfLayout);
        // Resetting the page and timestamp before the request makes setData clear the list and
        // start a fresh sequence.
        pageNum = 1;
        currentTimeMillis = System.currentTimeMillis();
        getPostList();
      }
    }).setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore(rfLayout);
        // Incremented before the request so that setData sees pageNum > 1 and appends.
        pageNum++;
        getPostList();
      }
    });
    homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes topicPostBeanList directly because the adapter was built on this same
        // list object.
        TopicPostListBean topicPostListBean = topicPostBeanList.get(position);
        int postingId = topicPostListBean.getPostingId();
        int topicId = topicPostListBean.getTopicId();
        String viewpointStatus = topicPostListBean.getViewpointStatus();
        userIdList = topicPostListBean.getUserId();
        switch (view.getId()) {
          case R.id.llLike:
            if (!SharedPreferencesUtils.isLogin()) {
              EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
              return;
            }
            // The like button cycles NONE or OPPOSE to SUPPORT, and SUPPORT back to NONE; any
            // other status is sent unchanged. The row is only redrawn when expressView receives
            // the server's counts.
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
            // Mirror of the like button: NONE or SUPPORT becomes OPPOSE, and OPPOSE goes back to
            // NONE.
            if (viewpointStatus.equals("NONE") || viewpointStatus.equals("SUPPORT")) {
              viewpointStatus = "OPPOSE";
            } else if (viewpointStatus.equals("OPPOSE")) {
              viewpointStatus = "NONE";
            }
            mPresenter.expressView(postingId, viewpointStatus);

            break;

          case R.id.llTopic:
            IntentUtils.topicDetil(getContext(), topicId);
            break;
          case R.id.cir:
             Intent intent = new Intent(getContext(), UserCenterActivity.class);
             intent.putExtra("userId",userIdList+"");
             startActivity(intent);
             break;

        }

      }
    });
  }

  /**
   * Handles the server's reply to a vote for postingId. Every row with that postingId takes the
   * new counts and status and is redrawn on its own. A non-zero code shows the server message
   * instead.
   */
  @Override
  public void expressView(BaseObjectBean<ExpressViewpointBean> expressViewpointBeanBaseObjectBean, int postingId) {
    if (expressViewpointBeanBaseObjectBean == null) return;
    if (expressViewpointBeanBaseObjectBean.getCode() == 0) {
      ExpressViewpointBean expressViewpointBean = expressViewpointBeanBaseObjectBean.getData();
      if (expressViewpointBean == null) return;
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

    } else {
      ToastUtils.showToast(getContext(), expressViewpointBeanBaseObjectBean.getMessage());
    }

  }

  @Override
  public void myTopicDelete(BaseObjectBean<Object> objectBaseObjectBean) {

  }

  /**
   * Reply to the own-posts request. homePageList handles the other-user endpoint the same way
   * through setData.
   */
  @Override
  public void myTopicList(BaseArrayBean<TopicPostListBean> homeTopicListBaseArrayBean) {
    setData(homeTopicListBaseArrayBean);

  }

  /**
   * Both list endpoints end here. The refresh and load-more spinners are stopped before the code
   * is checked, so they also stop on an error code. Page 1 with rows replaces the list and later
   * pages append. An empty page 1 clears the list and shows the empty view, while an empty later
   * page leaves the list as it is.
   */
  private void setData(BaseArrayBean<TopicPostListBean> homeTopicListBaseArrayBean) {
    if (homeTopicListBaseArrayBean == null) return;
    if (rfLayout != null) {
      rfLayout.finishLoadMore();
      rfLayout.finishRefresh();
    }
    if (homeTopicListBaseArrayBean == null) return;
    if (homeTopicListBaseArrayBean.getCode() == 0) {
      List<TopicPostListBean> data = homeTopicListBaseArrayBean.getData();
      homeTopicListBaseArrayBean.getTotal();
      if (data != null && data.size() > 0) {
        llEmptData.setVisibility(View.GONE);
        // Clearing only on page 1 keeps the earlier pages when more are loaded.
        if (pageNum == 1){
          topicPostBeanList.clear();
        }
        topicPostBeanList.addAll(data);
        homeTopicListAdapter.notifyDataSetChanged();

      } else {
        if (pageNum == 1) {
          topicPostBeanList.clear();
          homeTopicListAdapter.notifyDataSetChanged();
          llEmptData.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  public void topicDetail(BaseObjectBean<TopicDetailBean> topicDetailBeanBaseObjectBean) {

  }


  @Override
  public void topicFavorite(BaseArrayBean<TopicMoreBean> homeTopicListBaseArrayBean) {

  }

  @Override
  public void topicFaviroteDelete(BaseObjectBean<Object> objectBaseObjectBean) {

  }

  @Override
  public void topicHoistory(BaseArrayBean<TopicMoreBean> homeTopicListBaseArrayBean) {
  }

  @Override
  public void topicHistoryDelete(BaseObjectBean<Object> objectBaseObjectBean) {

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
  public void onSuccess(BaseObjectBean<Object> homeTopicListBaseArrayBean) {

  }

  @Override
  public void bannerSuccess(BaseArrayBean<BannerBean> bannerBeanBaseArrayBean) {

  }

  @Override
  public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {

  }

  @Override
  public void getBattlionList(BaseArrayBean<BattlionListBean> battlionListBeanBaseArrayBean) {

  }

  @Override
  public void userTopicList(BaseArrayBean<TopicMoreBean> homeTopicListBaseArrayBean) {

  }

  @Override
  public void homePageList(BaseArrayBean<TopicPostListBean> topicPostListBeanBaseArrayBean) {
    setData(topicPostListBeanBaseArrayBean);
  }

  @Override
  public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> meadalHonorTopBeanBaseObjectBean) {

  }

  @Override
  public void onFollowSuccess(BaseObjectBean<NewFollowResp> newFollowResp, int i) {

  }




  @Override
  public void getMedalHonor(BaseObjectBean<MedalHonorBean> medalHonorBeanBaseObjectBean) {

  }

  @Override
  public void topicRelease(BaseObjectBean<Object> objectBaseObjectBean) {

  }

  @Override
  public void postList(BaseArrayBean<TopicPostListBean> topicPostListBeanBaseArrayBean) {
  }

  @Override
  public void topicList(BaseArrayBean<TopicMoreBean> homeTopicListBaseArrayBean) {

  }

  @Override
  public void topicMyList(BaseArrayBean<TopicMoreBean> homeTopicListBaseArrayBean) {

  }

  @Override
  public void postPulish(BaseObjectBean<PosPulishBean> posPulishBeanBaseObjectBean) {

  }

  /**
   * Server reply to the deletion requested in eventMessage. It removes the row at the
   * deletePosition saved there and shows the empty view once the last row is gone.
   */
  @Override
  public void topicPostDelete(BaseObjectBean<Object> objectBaseObjectBean) {
    if (objectBaseObjectBean == null) return;
    if (objectBaseObjectBean.getCode() == 0) {
      topicPostBeanList.remove(deletePosition);
      homeTopicListAdapter.notifyDataSetChanged();
      if (topicPostBeanList.size() == 0) {
        llEmptData.setVisibility(View.VISIBLE);
      }
    } else {
      ToastUtils.showToast(getContext(), objectBaseObjectBean.getMessage());
    }
  }

  @Override
  public void gossIp(BaseObjectBean<RoastIdBean> roastIdBeanBaseObjectBean) {

  }

  @Override
  public void setTopicFavorite(BaseObjectBean<Object> objectBaseObjectBean) {

  }

  @Override
  public void postVote(BaseObjectBean<Object> objectBaseObjectBean) {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_topic_post_list;
  }

  /**
   * Unregisters here to match the registration made in initView.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Events arrive on the main thread, so list and adapter changes are made on the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventMessage(MessageEvent messageEvent) {
    int type = messageEvent.type;
    switch (type) {
      // reload the first page
      case MessageEvent.TOPICDELETESUCCESS:
        // Asks for page 1 with the current timestamp kept, which setData treats as a full replace.
        pageNum = 1;
        getPostList();
        break;
      // follow status of a user changed
      case MessageEvent.FOLLOWSTATUS:
        FollowEvent followEvent = (FollowEvent) messageEvent.data;
        if (followEvent == null) return;
        for (int i = 0; i < topicPostBeanList.size(); i++) {
          TopicPostListBean topicPostListBean = topicPostBeanList.get(i);
          // A null row stops the scan for all remaining rows.
          if (topicPostListBean == null) return;
          if (followEvent.getUserId() == topicPostListBean.getUserId()) {
            topicPostListBean.setFollowStatus(followEvent.getFollowStatus());
            homeTopicListAdapter.notifyItemChanged(i);
          }
        }
        break;
      // delete the post at the given list position
      case MessageEvent.TOPICPOSTDELETE:
        // data carries an adapter position. The row is looked up now for its postingId, and the
        // index is kept for topicPostDelete.
        deletePosition = (int) messageEvent.data;
        TopicPostListBean topicPostListBean = topicPostBeanList.get(deletePosition);
        mPresenter.topicPostDelete(topicPostListBean.getPostingId());
        break;
      // support / oppose counts changed
      case MessageEvent.POSTLIKE:
        // Applies votes made on other screens the same way expressView does, matching rows by
        // postingId.
        PostLikeEvent postLikeEvent = (PostLikeEvent) messageEvent.data;
        if (postLikeEvent == null) return;
        for (int i = 0; i < topicPostBeanList.size(); i++) {
          TopicPostListBean topicPostListBean1 = topicPostBeanList.get(i);
          if (topicPostListBean1.getPostingId() == postLikeEvent.getPostingId()) {
            topicPostListBean1.setOpposeNum(postLikeEvent.getOpposeNum());
            topicPostListBean1.setSupportNum(postLikeEvent.getSupportNum());
            topicPostListBean1.setViewpointStatus(postLikeEvent.getViewpointStatus());
            homeTopicListAdapter.notifyItemChanged(i);
          }
        }
        break;
      // comment count changed
      case MessageEvent.TOPICPOSTCOUNT:
        CountBean countBean = (CountBean) messageEvent.data;
        if (countBean == null) return;
        int commentNum = countBean.getCommentNum();
        int postingId = countBean.getPostingId();

        for (int i = 0; i < topicPostBeanList.size(); i++) {
          TopicPostListBean topicPostListBean1 = topicPostBeanList.get(i);
          if (postingId == topicPostListBean1.getPostingId()) {
            topicPostListBean1.setCommentNum(commentNum);
            homeTopicListAdapter.notifyItemChanged(i);
          }
        }
        break;
      // share count changed
      case MessageEvent.SHARNUMREFRESH:
        ShareEvent shareEvent = (ShareEvent) messageEvent.data;
        if (shareEvent == null) return;
        String shareResoursId = shareEvent.getShareResoursId();
        int shareNum = shareEvent.getShareNum();
        for (int i = 0; i < topicPostBeanList.size(); i++) {
          TopicPostListBean topicPostListBean2 = topicPostBeanList.get(i);
          // The share id arrives as a string, so each row's numeric postingId is converted for the
          // comparison; for example, "42" matches postingId 42.
          if (shareResoursId.equals(String.valueOf(topicPostListBean2.getPostingId()))) {
            topicPostListBean2.setShareNum(shareNum);
            homeTopicListAdapter.notifyItemChanged(i);
          }
        }

        break;


    }

  }
}
