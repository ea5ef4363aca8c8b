/*
 * Shows a paged two-column staggered list of entries fetched through HomeDynamicPresenter,
 * filtered by category, type, search text and user id, and lets the user open, favorite or delete
 * an entry, or open its author's page. initView binds the views, creates and attaches the
 * presenter, sets up the list and sends the first request. The presenter answers through the
 * HomeDynamicContract.View callbacks, and setTopicList merges each page into topicMoreBeanList,
 * the list the adapter displays. Pull-to-refresh restarts at page 1 with a new timestamp, while
 * load-more advances pageNum. EventBus messages can rerun a search, scroll back to the top or sync
 * a favorite state that was changed elsewhere.
 */
package com.android.firmService.fragments.interestrecommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.InterRestRecommendAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.H5DynamicFavoriteEvent;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CollectionStatusBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DynamicDetailBean;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.contract.HomeDynamicContract;
import com.android.firmService.presenter.HomeDynamicPresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.utils.dialog.AlertDialogUtil;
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

public class InterRestRecommendFragment extends BaseMvpFragment<HomeDynamicPresenter> implements HomeDynamicContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_homelayout)
    SmartRefreshLayout rfHomelayout;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    private InterRestRecommendAdapter homeTopicListAdapter;
    /**
     * type selects the feed and the statistics events; the code tests "0" to "3" and "ss", and
     * "ss" is the only value that reacts to search events.
     */
    private String type = "";
    /**
     * The adapter is given this same list instance, so positions from click callbacks index it
     * directly and every change to it must be followed by an adapter notify call.
     */
    List<DynamicListBean> topicMoreBeanList = new ArrayList<>();
    /**
     * pageNum starts at 1; page 1 replaces the list and later pages append to it, and pageSize is
     * sent with every request.
     */
    int pageNum = 1;
    int pageSize = 20;
    private Integer categoryId = 0;
    private String searchContent;
    private String userId;

    /**
     * Used when the system recreates the fragment; the fields then come back from the saved state
     * in onCreate.
     */
    public InterRestRecommendFragment() {
    }

    /**
     * A null or empty userId means no user filter, so the no-argument constructor, with category
     * 0, loads the whole feed.
     */
    public InterRestRecommendFragment(Integer categoryId, String type, String searchContent, String userId) {
        this.categoryId = categoryId;
        this.type = type;
        this.searchContent = searchContent;
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the arguments kept by onSaveInstanceState; each default is the current field
        // value, so a missing key leaves that field unchanged.
        if (savedInstanceState != null) {
            categoryId = savedInstanceState.getInt("categoryId", categoryId);
            type = savedInstanceState.getString("type", type);
            searchContent = savedInstanceState.getString("searchContent", searchContent);
            userId = savedInstanceState.getString("userId", userId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the constructor arguments because a recreated fragment is built with the
        // no-argument constructor and would otherwise lose them.
        outState.putInt("categoryId", categoryId);
        outState.putString("type", type);
        outState.putString("searchContent", searchContent);
        outState.putString("userId", userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_rest_recommend;
    }

    @Override
    protected void initView(View view) {
        // Guarded so that a repeated initView on the same instance does not register twice;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, view);
        // The presenter must exist before getData calls it, so the order of binding, presenter,
        // list setup, timestamp and request matters.
        mPresenter = new HomeDynamicPresenter();
        mPresenter.attachView(this);
        initListTopic();
        // Taken before the first request and sent with every page until the next refresh.
        timestamp = System.currentTimeMillis();
        getData();
    }

    private void initListTopic() {
        // Each of the two columns gets half the screen width, which the adapter receives as
        // cellWidth.
        int cellWidth = ScreenUtil.getScreenWidth(getActivity()) / 2;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvNews.setLayoutManager(layoutManager);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With GAP_HANDLING_NONE the manager does not close gaps itself, so span
                // assignments are recomputed whenever the scroll state changes.
                layoutManager.invalidateSpanAssignments();
            }
        });
        homeTopicListAdapter = new InterRestRecommendAdapter(getContext(), topicMoreBeanList, cellWidth, type);
        rvNews.setAdapter(homeTopicListAdapter);
        homeTopicListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //动态item点击事件
        homeTopicListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes topicMoreBeanList directly because the adapter holds that same
            // list.
            int dynamicId = topicMoreBeanList.get(position).getDynamicId();
            IntentUtils.intentInfomationDetail(getContext(), Tools.dynamicDetail(), String.valueOf(dynamicId), 12, "动态详情");
            // Types "0" to "3" each log a different click statistic; any other type, such as "ss",
            // logs none.
            if (type.equals("0")) {
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.AllDynamicHits);
            } else if (type.equals("1")) {
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Total_dynamic_hits);
            } else if (type.equals("2")) {
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Dynamic_workplace);
            } else if (type.equals("3")) {
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Dynamic_knowledge);
            }
        });
        //动态点击事件：删除、收藏、头像
        homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicListBean dynamicListBean = topicMoreBeanList.get(position);
                // Kept in a field because the favorite and delete results arrive later in separate
                // callbacks, which find the row again by this id rather than by position.
                selectDynamicId = dynamicListBean.getDynamicId();
                switch (view.getId()) {
                    case R.id.ivDelete:
                        // The delete request is sent only after the user confirms; the cancel
                        // button has no action.
                        AlertDialogUtil.show(getContext(), "提示", "确认删除该动态吗？", "确认", "取消", view1 -> {
                            mPresenter.deleteDynamic(selectDynamicId, type);
                        }, null);
                        break;
                    case R.id.llCollection:
                        // The row is not changed here; dynamicFavorite flips its state once the
                        // server answers with code 0.
                        mPresenter.dynamicFavorite(selectDynamicId);
                        if (type.equals("1")) {
                            UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Clicks_on_the_navigation);
                        } else if (type.equals("2")) {
                            UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Collection_workplace);
                        } else if (type.equals("3")) {
                            UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Select_the_knowledge);
                        }
                        break;
                    case R.id.cir:
                        Intent intent = new Intent(getContext(), UserCenterActivity.class);
                        intent.putExtra("userId", dynamicListBean.getUserId() + "");
                        startActivity(intent);
                        break;
                }
            }
        });
        //刷新、加载更多
        rfHomelayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page and timestamp are reset before getData, so the request fetches page 1 of a
                // fresh listing.
                refresh(rfHomelayout);
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfHomelayout);
                // pageNum is incremented before the request and the timestamp is kept, so every
                // page of one listing sends the same timestamp.
                pageNum++;
                getData();
            }
        });
    }

    private long timestamp;

    private void getData() {
        // A null or empty userId sends null. Any other value must parse as an int or parseInt throws.
        mPresenter.getDynamicList(categoryId, searchContent, pageNum, pageSize, type, timestamp, userId == null || userId.equals("") ? null : Integer.parseInt(userId));
    }

    private int selectDynamicId;

    //获取动态列表回调
    @Override
    public void getDynamicList(BaseArrayBean<DynamicListBean> result) {
        setTopicList(result);
    }

    //动态收藏回调
    @Override
    public void dynamicFavorite(BaseObjectBean<CollectionStatusBean> dynamicFavorite) {
        // On code 0 the selected row's favorite flag is flipped and its count moves by one, for
        // example a favorited row with 5 becomes unfavorited with 4; any other code shows the
        // server message.
        if (dynamicFavorite != null) {
            int code = dynamicFavorite.getCode();
            if (code == 0) {
                for (int i = 0; i < topicMoreBeanList.size(); i++) {
                    DynamicListBean dynamicListBean = topicMoreBeanList.get(i);
                    boolean isFavorite = dynamicListBean.isIsFavorite();
                    int dynamicId = dynamicListBean.getDynamicId();
                    int favoriteNum = dynamicListBean.getFavoriteNum();
                    if (selectDynamicId == dynamicId) {
                        if (isFavorite) {
                            dynamicListBean.setIsFavorite(false);
                            dynamicListBean.setFavoriteNum(favoriteNum - 1);
                        } else {
                            dynamicListBean.setIsFavorite(true);
                            dynamicListBean.setFavoriteNum(favoriteNum + 1);
                        }
                        // A non-null payload is passed, so the adapter gets a payload rebind of
                        // that row; only the first row with the id is updated.
                        homeTopicListAdapter.notifyItemChanged(i,topicMoreBeanList);
                        return;
                    }
                }
            } else {
                String message = dynamicFavorite.getMessage();
                ToastUtils.showToast(getContext(), message);
            }
        }
    }

    @Override
    public void deleteDynamic(BaseObjectBean<Object> result) {
        // On code 0 the first row with the selected id is removed through the adapter, and the
        // empty view is shown when the adapter's data is then empty; otherwise the server message
        // is shown.
        int code = result.getCode();
        String message = result.getMessage();
        if (code == 0) {
            //删除成功
            for (int i = 0; i < topicMoreBeanList.size(); i++) {
                DynamicListBean dynamicListBean = topicMoreBeanList.get(i);
                int dynamicId = dynamicListBean.getDynamicId();
                if (dynamicId == selectDynamicId) {
                    homeTopicListAdapter.remove(i);
                    if (homeTopicListAdapter.getData().size() == 0) {
                        llEmptData.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
        } else {
            ToastUtils.showToast(getContext(), message);
        }
    }

    /**
     * These contract callbacks have empty bodies, so this fragment does not handle the results of
     * those presenter calls.
     */
    @Override
    public void onSuccess(BaseObjectBean<Object> result) {

    }

    @Override
    public void postRelease(BaseObjectBean<Object> result) {

    }

    @Override
    public void getDynamicDetail(BaseObjectBean<DynamicDetailBean> result) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> result) {

    }

    @Override
    public void commentList(BaseObjectBean<VideoCommentBean> result) {

    }

    @Override
    public void getChildComment(BaseArrayBean<VideoCommentsBean> result) {

    }

    @Override
    public void commentNum(BaseObjectBean<CountBean> result) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> result) {

    }

    @Override
    public void onReport(BaseObjectBean<Object> result) {

    }

    @Override
    public void getAudioDetail(BaseObjectBean<AudioListBean> result) {

    }

    @Override
    public void onGetReportList(BaseArrayBean<ReportListBean> result) {

    }


    /**
     * Stops both the refresh and load-more indicators first, so they end even for a null or failed
     * response.
     */
    private void setTopicList(BaseArrayBean<DynamicListBean> topicResponseBean) {
        if (rfHomelayout != null) {
            rfHomelayout.finishLoadMore();
            rfHomelayout.finishRefresh();
        }
        if (topicResponseBean == null) {
            return;
        }
        int code = topicResponseBean.getCode();
        if (code == 0) {
            List<DynamicListBean> dynamicListBeanList = topicResponseBean.getData();
            // A non-empty page hides the empty view; on page 1 the old rows are cleared first.
            if (dynamicListBeanList != null && dynamicListBeanList.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                }
                topicMoreBeanList.addAll(dynamicListBeanList);
                // Rows are inserted after the previous end: with 20 rows and a 20-row page the
                // list grows to 40 and rows 20 to 39 are inserted, while on page 1 the start is 0.
                homeTopicListAdapter.notifyItemRangeInserted(topicMoreBeanList.size() - dynamicListBeanList.size(), dynamicListBeanList.size());
            } else {
                // An empty page 1 clears the list and shows the empty view; an empty later page
                // leaves the list as it is.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                    llEmptData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A non-zero code only shows the server message and keeps the current list.
            ToastUtils.showToast(getContext(), topicResponseBean.getMessage());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.ALLSEARCH:
                // Only the search feed reacts: the new text becomes the filter and page 1 is
                // requested, keeping the current timestamp.
                if (type.equals("ss")) {
                    searchContent = (String) event.data;
                    pageNum = 1;
                    getData();
                }
                break;
            case MessageEvent.HOMEDYNAMICTOP:
                rvNews.scrollToPosition(0);
                break;
            case MessageEvent.DYNAMICFAVORITE:
                // Carries a favorite state changed on another screen; the row whose id matches as
                // a string takes the given flag and count as they are, rather than toggling.
                H5DynamicFavoriteEvent h5FavoriteEvent = (H5DynamicFavoriteEvent) event.data;
                if (h5FavoriteEvent != null) {
                    String dynamicId = h5FavoriteEvent.getDynamicId();
                    boolean isFavorite = h5FavoriteEvent.isFavorite();
                    int favoriteNum = h5FavoriteEvent.getFavoriteNum();
                    for (int i = 0; i < topicMoreBeanList.size(); i++) {
                        DynamicListBean dynamicListBean = topicMoreBeanList.get(i);
                        int id = dynamicListBean.getDynamicId();
                        String dynamicIds = String.valueOf(id);
                        if (dynamicIds.equals(dynamicId)) {
                            dynamicListBean.setFavoriteNum(favoriteNum);
                            dynamicListBean.setIsFavorite(isFavorite);
                            homeTopicListAdapter.notifyItemChanged(i,topicMoreBeanList);
                            return;
                        }
                    }
                }
                break;
        }
    }
}
