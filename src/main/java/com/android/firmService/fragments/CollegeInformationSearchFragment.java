/*
 * Shows a paged list of college information articles for a search, with the same request and
 * paging logic as the plain list fragment plus an EventBus message that swaps in new keywords.
 * initView binds the views, attaches a CollegePresenter and sends the first request.
 * Pull-to-refresh, load-more, the EventBus handler and the presenter's onInformationList and
 * onError callbacks share pageNum, timestamp, keywords and articleArrayList. getData builds each
 * request from those fields, and onInformationList replaces the list on page 1, appends on later
 * pages, or shows the empty view when the total is 0.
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
public class CollegeInformationSearchFragment extends BaseMvpFragment<CollegePresenter> implements CollegeFragmentContract.View {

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
     * Set in initView and on each pull-to-refresh and sent with every request; load-more and a new
     * search keep it.
     */
    private long timestamp;//请求列表时携带

    /**
     * Built in initRecycler over articleArrayList; clicks read that list by adapter position.
     */
    CollegeInformationAdapter collegeInformationAdapter;

    private Unbinder unbinder;

    /**
     * The value "0" makes getData send an empty type together with "COLLEGE_INDEX".
     */
    private String type = ""; //信息分类标题
    /**
     * Replaced by each COLLEGESEARCH event and sent as-is with every request.
     */
    private String keywords = "";//搜索内容

    /**
     * All pages loaded for the current search; a page-1 result replaces its contents and later
     * pages are appended.
     */
    ArrayList<InformationListResp> articleArrayList = new ArrayList<>();

    public CollegeInformationSearchFragment() {

    }

    /**
     * The system recreates fragments through the no-argument constructor, so these values also go
     * through onSaveInstanceState and onCreate.
     */
    public CollegeInformationSearchFragment(String type, int isRefresh) {
        this.type = type;
        this.isRefresh = isRefresh;
    }

    public CollegeInformationSearchFragment(String type, int isRefresh, String keywords) {
        this.type = type;
        this.isRefresh = isRefresh;
        this.keywords = keywords;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The field's current value is the default, so a bundle missing a key leaves the
            // constructor value in place.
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

    /**
     * 1-based page asked for next; a failed load-more lowers it again, but never below 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * 0 keeps pull-to-refresh on; any other value disables it in initView.
     */
    int isRefresh;

    @Override
    protected void initView(View view) {
        // A repeated initView after the view is rebuilt would otherwise register twice, which
        // EventBus rejects; unregistering is left to onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        unbinder = ButterKnife.bind(this, view);

        llEmptData.setVisibility(View.GONE);//设置空部局视图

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

        collegeInformationAdapter = new CollegeInformationAdapter(getActivity(), articleArrayList);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);

        rvNews.setLayoutManager(manager);
        // No item animator, so whole-list notifyDataSetChanged calls redraw without change
        // animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(collegeInformationAdapter);


        rfLayout
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        refresh(rfLayout);

                        // Page 1 with a fresh timestamp; onInformationList then drops the old rows
                        // before adding the new ones.
                        pageNum = 1;
                        timestamp = System.currentTimeMillis();//下拉刷新携带
                        getData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        loadMore(rfLayout);

                        // The increment is given back if the request fails (onError,
                        // onInformationList).
                        pageNum++;
                        getData();
                    }
                });

        collegeInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Central_case);

                // The adapter shows articleArrayList, so the adapter position indexes that list
                // directly.
                InformationListResp resp = articleArrayList.get(position);
                IntentUtils.intentInfomationDetail(mContext, resp.getPageUrl(),
                        resp.getInformationId() + "", 1, resp.getCategoryName());
            }
        });
    }

    /**
     * Example: type "0" on page 1 sends (1, 10, "", keywords, timestamp, "COLLEGE_INDEX"), any
     * other type sends it in place of "" with an empty last argument. type must not be null, or
     * equals throws.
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

                // Reloads from page 1 with the existing timestamp and without calling
                // refresh(rfLayout).
                pageNum = 1;
                getData();
                break;
            /******** 回到顶部点击事件  *********/
            case MessageEvent.COLLEGETOP://recyclerview滑倒顶部
                rvNews.scrollToPosition(0);
                break;
            case MessageEvent.INFORMATIONLIKE: {//点赞状态变化
                // event.data must be an InformationLikeEvent or the cast throws; null data is
                // ignored.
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

                    // The int id is compared as text against the String id in each row, so 42
                    // matches "42"; every matching row is updated.
                    if (String.valueOf(_informationId).equals(listInformationId)) {
                        itemArticle.setLike(_isLike);
                        itemArticle.setLikeNum(_likeNum);
                    }

                }
                // The whole list is redrawn even if no row matched.
                collegeInformationAdapter.notifyDataSetChanged();

                break;
            }
            case MessageEvent.COLLEGESEARCH: {//新的搜索关键字

                String data = (String) event.data;
                // event.data must be a String. The new keywords take effect from page 1, and since
                // onSaveInstanceState stores them, a recreated fragment repeats the latest search.
                this.keywords = data;
                pageNum = 1;
                getData();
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
        // rfLayout is bound only in initView, so a callback before that skips the spinners.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // Example: load-more from page 3 to 4 fails, pageNum goes back to 3; on page 1 it stays 1.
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

        // Both spinners stop whatever the result, since this callback cannot tell which gesture
        // sent the request.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }


        if (t != null) {
            // A non-zero code counts as failure: the page is given back, the message shown, and
            // the list left as it was.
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

                // On page 1 the previous rows, such as those of an earlier search, are dropped;
                // later pages are appended, so 10 rows plus 10 new ones make 20.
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
                    // Total 0 clears the list and shows the empty view; an empty page with a
                    // non-zero total changes nothing and keeps the raised pageNum.
                    articleArrayList.clear();
                }
                collegeInformationAdapter.notifyDataSetChanged();

            }
        }
    }
}
