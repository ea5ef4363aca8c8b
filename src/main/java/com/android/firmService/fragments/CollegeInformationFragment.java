/*
 * Shows a paged, pull-to-refresh list of college information articles and keeps it in step with
 * app-wide EventBus messages. initView binds the views, attaches a CollegePresenter and sends the
 * first request. Pull-to-refresh, load-more, the EventBus handler and the presenter's
 * onInformationList and onError callbacks all share pageNum, timestamp and articleArrayList.
 * getData turns type, keywords, pageNum and timestamp into a presenter call, and onInformationList
 * replaces the list on page 1, appends on later pages, or shows the empty view. The adapter is
 * built over articleArrayList, so every change here is a list edit followed by
 * notifyDataSetChanged.
 */
package com.android.firmService.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.CollegeInformationAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationLikeEvent;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.contract.CollegeFragmentContract;
import com.android.firmService.presenter.CollegePresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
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
 * Of the contract's View callbacks, only onInformationList and onError do any work here; the
 * others are left empty.
 */
public class CollegeInformationFragment extends BaseMvpFragment<CollegePresenter> implements CollegeFragmentContract.View {

    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    /**
     * Set in initView and again on each pull-to-refresh, and sent with every request; load-more
     * keeps it, so all pages after one refresh carry the same value.
     */
    private long timestamp;//请求列表时携带

    /**
     * Built in initRecycler over articleArrayList; the item click listener reads that list by
     * adapter position, so rows and list entries line up one to one.
     */
    CollegeInformationAdapter collegeInformationAdapter;


    private Unbinder unbinder;

    /**
     * The value "0" is handled specially in getData, which then sends an empty type and
     * "COLLEGE_INDEX" instead.
     */
    private String type = ""; //信息分类标题
    private String keywords = "";//搜索内容

    /**
     * Holds every page loaded so far; a page-1 result replaces its contents and later pages are
     * appended.
     */
    ArrayList<InformationListResp> articleArrayList = new ArrayList<>();

    public CollegeInformationFragment() {

    }

    /**
     * A fragment the system recreates comes back through the no-argument constructor, so these
     * values are also written in onSaveInstanceState and read back in onCreate.
     */
    public CollegeInformationFragment(String type, int isRefresh) {
        this.type = type;
        this.isRefresh = isRefresh;
    }

    public CollegeInformationFragment(String type, int isRefresh, String keywords) {
        this.type = type;
        this.isRefresh = isRefresh;
        this.keywords = keywords;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value serves as the default, so a bundle without the key keeps
            // what the constructor set.
            type = savedInstanceState.getString("type", type);
            isRefresh = savedInstanceState.getInt("isRefresh", isRefresh);
            keywords = savedInstanceState.getString("keywords", keywords);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putInt("isRefresh", isRefresh);
        outState.putString("keywords", keywords);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college_information;
    }

    int totalScrollY = 0;


    /**
     * 1-based page asked for next: load-more raises it, refresh and the reload event set it to 1,
     * and a failure lowers it again but never below 1.
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * 0 leaves pull-to-refresh on; any other value turns it off in initView.
     */
    int isRefresh;

    @Override
    protected void initView(View view) {
        // The check stops a repeated initView, such as after the view is rebuilt, from registering
        // a second time, which EventBus rejects; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        unbinder = ButterKnife.bind(this, view);

        llEmptData.setVisibility(View.GONE);//设置空部局视图

        // mPresenter is created and attached here, before getData, which calls it.
        mPresenter = new CollegePresenter();
        mPresenter.attachView(this);
        timestamp = System.currentTimeMillis();//加载列表使用

        initRecycler();
        if (isRefresh != 0) {
            rfLayout.setEnableRefresh(false);//禁用刷新
        }
        getData();
    }

    private void initRecycler() {

        collegeInformationAdapter = new CollegeInformationAdapter(
                getActivity(), articleArrayList);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);

        rvNews.setLayoutManager(manager);
        // No item animator, so the whole-list notifyDataSetChanged calls redraw without change
        // animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(collegeInformationAdapter);


        rfLayout
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        refresh(rfLayout);

                        // Starting over: page 1 with a fresh timestamp; onInformationList then
                        // clears the old rows before adding the new ones.
                        pageNum = 1;
                        timestamp = System.currentTimeMillis();//下拉刷新携带
                        getData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        loadMore(rfLayout);

                        // pageNum is bumped before the request is sent; if the request fails or
                        // returns a non-zero code it is given back (onError, onInformationList),
                        // so the next load-more asks for the same page again.
                        pageNum++;
                        getData();
                    }
                });

        collegeInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Central_case);

                // position comes from the adapter, which shows articleArrayList, so it indexes the
                // same list.
                InformationListResp resp = articleArrayList.get(position);
                IntentUtils.intentInfomationDetail(mContext, resp.getPageUrl(),
                        resp.getInformationId() + "", 1, resp.getCategoryName());
            }
        });

        rvNews.setOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        if (isRefresh == 1) {

                            if (dy > 0) {
                                totalScrollY += dy;
                            } else {
                                totalScrollY -= dy;
                            }
                        }

                    }
                });
    }

    /**
     * Example: type "0" on page 2 sends (2, 10, "", keywords, timestamp, "COLLEGE_INDEX"), while
     * type "5" sends (2, 10, "5", keywords, timestamp, ""). type must not be null, or equals
     * throws.
     */
    private void getData() {
        if (type.equals("0")) {
            mPresenter.getInformationList(pageNum, pageSize, "", keywords, timestamp, "COLLEGE_INDEX");
        } else {
            mPresenter.getInformationList(pageNum, pageSize, type, keywords, timestamp, "");//加载时间戳
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {


        switch (event.type) {
            case MessageEvent.COLLEGEREFRESHTOARTICLE://刷新列表

                // Unlike pull-to-refresh, this reload keeps the current timestamp and does not
                // call refresh(rfLayout).
                pageNum = 1;
                getData();
                break;
            /******** 回到顶部点击事件  *********/

            case MessageEvent.COLLEGETOP://recyclerview滑倒顶部
                rvNews.scrollToPosition(0);
                break;
            case MessageEvent.INFORMATIONLIKE: {//点赞状态变化
                // event.data must be an InformationLikeEvent here or the cast throws; a null one
                // is ignored.
                InformationLikeEvent likeEvent = (InformationLikeEvent) event.data;
                if (likeEvent == null) {
                    break;
                }
                int _informationId = likeEvent.getInformationId();

                int _likeNum = likeEvent.getLikeNum();
                boolean _isLike = likeEvent.isLike();
                for (int i = 0; i < articleArrayList.size(); i++) {
                    InformationListResp itemArticle = articleArrayList.get(i);
                    String listInformationId = itemArticle.getInformationId();

                    // The event carries an int id and the list holds String ids, so the int is
                    // turned into text: id 42 matches "42". Every matching row is updated, not
                    // only the first.
                    if (String.valueOf(_informationId).equals(listInformationId)) {
                        itemArticle.setLike(_isLike);
                        itemArticle.setLikeNum(_likeNum);
                    }

                }
                // Redraws the whole list, even when no row matched.
                collegeInformationAdapter.notifyDataSetChanged();


                break;
            }

        }
    }

    @Override
    public void onSuccess(BaseObjectBean<Object> object) {

    }

    /**
     * The list request's failure: the spinners stop, the reason is shown, and a failed load-more
     * gives its page back so the next one asks for it again.
     */
    @Override
    public void onError(String errMsg) {
        // rfLayout is only set once ButterKnife binds it in initView, hence the check.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // Example: a load-more from page 2 to 3 that fails sets pageNum back to 2; a failure on
        // page 1 leaves it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), errMsg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> t) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> t) {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> t) {

        // Both spinners are stopped whatever the outcome, since this callback cannot tell whether
        // a refresh or a load-more sent the request.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }


        if (t != null) {
            // A non-zero code is handled like onError: the page is given back, the message shown,
            // and the list left as it was.
            if (t.getCode() != 0) {
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(getActivity(), t.getMessage());
                return;
            }

            List<InformationListResp> informationList = t.getData();

            if (informationList != null && informationList.size() > 0) {

                llEmptData.setVisibility(View.GONE);

                // pageNum 1 means a first load, refresh or reload event, so the old rows go; later
                // pages are appended, e.g. 10 rows plus a page of 10 gives 20.
                if (pageNum == 1) {

                    articleArrayList.clear();
                }

                articleArrayList.addAll(informationList);


                collegeInformationAdapter.notifyDataSetChanged();
            } else if (t.getTotal() == 0) {
                //如果返回数字为0,代表当前无数据
                llEmptData.setVisibility(View.VISIBLE);
                //需要清空当前数据
                if (articleArrayList != null) {
                    // An empty result with total 0 clears the list and shows the empty view; an
                    // empty page with a non-zero total changes nothing, and pageNum keeps its
                    // increment.
                    articleArrayList.clear();
                }
                collegeInformationAdapter.notifyDataSetChanged();

            }
        }
    }
}
