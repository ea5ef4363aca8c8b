/*
 * Shows a paged, pull-to-refresh list of literature results for a search text, and opens a tapped
 * entry in MWebViewActivity. initView registers with the event bus, binds the views, attaches a
 * ServicePresenter, sets up the list and requests page 1. Every request goes through getData,
 * which uses the category "LITERATURE", and the presenter's reply arrives in onInformationList,
 * which writes into articleArrayList, the list the adapter draws. pageNum, searchContent and
 * timestamp hold the request state; they are changed by refresh, load-more and ALLSEARCH events.
 * Like events update matching rows in place.
 */
package com.android.firmService.fragments.allclasssearch;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.adapter.allsearch.InformationSearchAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.InformationLikeEvent;
import com.android.firmService.bean.InformationTopicBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.mvp.service.ServiceContract;
import com.android.firmService.mvp.service.ServicePresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchLiteratureFragment extends BaseMvpFragment<ServicePresenter> implements ServiceContract.View {


    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    private InformationSearchAdapter informationSearchAdapter;
    /**
     * The adapter keeps this same list object, so every change is made in place and then followed
     * by notifyDataSetChanged.
     */
    ArrayList<InformationListResp> articleArrayList = new ArrayList<>();
    /**
     * 1-based page number. When a response arrives while this is 1, the old rows are replaced
     * instead of added to.
     */
    int pageNum = 1;
    int pageSize = 10;

    private String searchContent;
    /**
     * Set at start and on refresh only, so load-more pages and keyword changes reuse the value
     * from the last listing start.
     */
    private long timestamp;

    public SearchLiteratureFragment() {
    }

    /**
     * Search text for the first request; ALLSEARCH events replace it later.
     */
    public SearchLiteratureFragment(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_literature;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber is registered twice; this check makes a repeated
        // initView harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must happen before initRecycler, because initRecycler reads rvNews and rfLayout.
        ButterKnife.bind(this, view);
        // The presenter is created and attached before the first getData, which calls it.
        mPresenter = new ServicePresenter();
        mPresenter.attachView(this);
        initRecycler();
        timestamp = System.currentTimeMillis();
        getData();
    }

    private void initRecycler() {
        informationSearchAdapter = new InformationSearchAdapter(getActivity(), articleArrayList);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), WrapContentLinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(wrapContentLinearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(informationSearchAdapter);
        // Refresh starts a new listing: page 1 with a new timestamp, so its response clears the
        // old rows.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // For example, pageNum 2 becomes 3 and the next request asks for page 3, 10 rows
                // per page.
                pageNum++;
                getData();
                // This class's eventMessage has no INFOLOADMORE case, so only other subscribers
                // act on this event.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.INFOLOADMORE, null));
            }
        });
        informationSearchAdapter.setOnClickLinster(new InformationSearchAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int postion, ArrayList<InformationListResp> articleResults) {
                InformationListResp informationBean = articleResults.get(postion);
                Intent intent;
                switch (view.getId()) {
                    // Only taps on llConten open the detail screen. The ID is sent as a String,
                    // and type is always 1.
                    case R.id.llConten:
                        intent = new Intent(mContext, MWebViewActivity.class);
                        intent.putExtra("openUrl", informationBean.getPageUrl());
                        intent.putExtra("detailId", informationBean.getInformationId() + "");
                        intent.putExtra("type", 1);
                        intent.putExtra("titleName", informationBean.getCategoryName());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void getData() {
        // The third argument is always an empty string.
        mPresenter.getInformationList(pageNum, pageSize, "", searchContent, timestamp, "LITERATURE");
    }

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
    public void onProductList(BaseArrayBean<ProductListResp> baseObjectBean) {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> baseResponse) {//文章列表回调
        // The spinners are stopped first so they end on every response path, including an error
        // code.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (baseResponse != null) {
            // A nonzero code shows the message and returns, leaving the rows and pageNum
            // unchanged.
            if (baseResponse.getCode() != 0) {
                ToastUtils.showToast(getActivity(), baseResponse.getMessage());
                return;
            }
            List<InformationListResp> articleBeans = baseResponse.getData();
            if (articleBeans != null && articleBeans.size() > 0) {
                dataNullIv.setVisibility(View.GONE);
                // On page 1 the old rows are cleared before the new ones are added; on later pages
                // the new rows are added. For example, 10 rows and then 6 rows give 16.
                if (pageNum == 1) {
                    articleArrayList.clear();
                }
                articleArrayList.addAll(articleBeans);
                informationSearchAdapter.notifyDataSetChanged();
            } else {
                // The placeholder is shown only when the server reports a total of 0. An empty
                // page with a nonzero total, such as a load-more past the end, changes nothing.
                if (baseResponse.getTotal() == 0) {
                    if (articleArrayList != null) {
                        articleArrayList.clear();
                    }
                    dataNullIv.setVisibility(View.VISIBLE);
                    informationSearchAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void informationDetail(BaseObjectBean<InformationDetailBean> baseObjectBean) {

    }

    @Override
    public void informationFavorite(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void informationTopic(BaseArrayBean<InformationTopicBean> baseObjectBean) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> baseObjectBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent baseEventBusData) {
        // Event types not listed here are ignored.
        switch (baseEventBusData.type) {
            case MessageEvent.ALLSEARCH://搜索关键字更新
                this.searchContent = (String) baseEventBusData.data;
                // Resetting to page 1 makes the response replace the rows; the timestamp is not
                // renewed here.
                this.pageNum = 1;
                getData();
                break;
            case MessageEvent.INFORMATIONLIKE://点赞通知刷新
                InformationLikeEvent data = (InformationLikeEvent) baseEventBusData.data;
                if (data == null) {
                    return;
                }
                int likeArticle = data.getInformationId();
                int likeNum = data.getLikeNum();
                boolean like = data.isLike();
                // Every matching row is updated, because the loop does not break at the first
                // match.
                for (int i = 0; i < articleArrayList.size(); i++) {
                    InformationListResp informationListResp = articleArrayList.get(i);
                    String id2 = informationListResp.getInformationId();
                    // The ID from the event is turned into text for the comparison: ID 7 matches a
                    // row whose ID is "7". A row with a null ID never matches.
                    String id1 = String.valueOf(likeArticle);
                    if (id1.equals(id2)) {
                        informationListResp.setLike(like);
                        informationListResp.setLikeNum(likeNum);
                    }
                }
                // The list is redrawn even if no row matched the ID.
                informationSearchAdapter.notifyDataSetChanged();
                break;
        }
    }
}
