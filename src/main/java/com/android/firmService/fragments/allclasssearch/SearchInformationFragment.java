/*
 * Shows a paged, pull-to-refresh list of articles that match a search keyword, and opens a tapped
 * article in MWebViewActivity. initView registers with the event bus, binds the views, attaches a
 * ServicePresenter, wires up the list and requests page 1. Every request goes through getData, and
 * the presenter answers through onInformationList, which fills or replaces articleArrayList, the
 * list the adapter draws. pageNum, keywords and timestamp hold the request state: refresh resets
 * the page and the timestamp, load-more advances the page, and an ALLSEARCH event swaps the
 * keyword. Like events change matching rows in place.
 */
package com.android.firmService.fragments.allclasssearch;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public class SearchInformationFragment extends BaseMvpFragment<ServicePresenter> implements ServiceContract.View {


    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    private InformationSearchAdapter informationSearchAdapter;
    /**
     * The adapter is given this list by reference, so the list is changed in place and then
     * followed by notifyDataSetChanged; it is never replaced with a new list.
     */
    ArrayList<InformationListResp> articleArrayList = new ArrayList<>();
    /**
     * A 1-based page number sent with each request. onInformationList clears the old rows only
     * when the response arrives while this is 1.
     */
    int pageNum = 1;
    int pageSize = 10;

    private Unbinder unbinder;
    private String keywords;
    /**
     * Sent with every request. It is set at start and on each refresh, but load-more and keyword
     * changes leave it alone, so all pages of one listing carry the same value.
     */
    private long timestamp;

    public SearchInformationFragment() {
    }

    /**
     * Keyword for the first request; after that the keyword comes from ALLSEARCH events.
     */
    public SearchInformationFragment(String keywords) {
        this.keywords = keywords;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_information;
    }

    @Override
    protected void initView(View view) {
        // Registering the same subscriber twice makes EventBus throw, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views must be bound before initRecycler uses rvNews and rfLayout.
        unbinder = ButterKnife.bind(this, view);
        // The presenter must be attached before getData runs, because getData calls mPresenter
        // directly.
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
        // With item animations turned off, notifyDataSetChanged redraws the rows without animating
        // them.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(informationSearchAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // The page is reset before the request, so the response replaces the list instead
                // of adding to it.
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Two load-mores from the start take pageNum from 1 to 3. Each one asks for the
                // page after the last one requested.
                pageNum++;
                getData();
                // This class's own eventMessage has no case for INFOLOADMORE, so only other
                // subscribers react to it.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.INFOLOADMORE, null));
            }
        });
        informationSearchAdapter.setOnClickLinster(new InformationSearchAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int postion, ArrayList<InformationListResp> articleResults) {
                InformationListResp informationBean = articleResults.get(postion);
                Intent intent;
                // Only the llConten view opens the detail screen; taps on other views do nothing.
                switch (view.getId()) {
                    case R.id.llConten:
                        intent = new Intent(mContext, MWebViewActivity.class);
                        intent.putExtra("openUrl", informationBean.getPageUrl());
                        // The ID is turned into a String by string concatenation; type is fixed at
                        // 1.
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
        // The third argument is always empty, and the category is fixed at "STAR_INDEX".
        mPresenter.getInformationList(pageNum, pageSize, "", keywords, timestamp, "STAR_INDEX");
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
        // The refresh and load-more spinners are stopped before any other check, so they also stop
        // when the code is nonzero or the page is empty.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (baseResponse != null) {
            // A nonzero code shows the server message and leaves both the list and pageNum
            // unchanged.
            if (baseResponse.getCode() != 0) {
                ToastUtils.showToast(getActivity(), baseResponse.getMessage());
                return;
            }
            List<InformationListResp> articleBeans = baseResponse.getData();
            if (articleBeans != null && articleBeans.size() > 0) {
                dataNullIv.setVisibility(View.GONE);
                // Page 1 replaces the rows and later pages add to them. For example, 10 rows on
                // page 1 and then 4 rows on page 2 give 14 rows.
                if (pageNum == 1) {
                    articleArrayList.clear();
                }
                articleArrayList.addAll(articleBeans);
                informationSearchAdapter.notifyDataSetChanged();
            } else {
                // An empty page with a total of 0 clears the list and shows the placeholder. An
                // empty page with a nonzero total, such as a page past the end, leaves the list as
                // it is.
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
        // Events of any other type are ignored, INFOLOADMORE among them.
        switch (baseEventBusData.type) {
            case MessageEvent.ALLSEARCH://搜索关键字更新
                this.keywords = (String) baseEventBusData.data;
                // The page goes back to 1 so the response replaces the old rows. The timestamp
                // from the last start or refresh is kept.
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
                // The loop does not stop at the first match, so every row with that ID gets the
                // new like state and count.
                for (int i = 0; i < articleArrayList.size(); i++) {
                    InformationListResp informationListResp = articleArrayList.get(i);
                    String id2 = informationListResp.getInformationId();
                    // The int ID is compared as text: 42 becomes "42" and matches a row whose ID
                    // is "42". A row with a null ID never matches.
                    String id1 = String.valueOf(likeArticle);
                    if (id1.equals(id2)) {
                        informationListResp.setLike(like);
                        informationListResp.setLikeNum(likeNum);
                    }
                }
                // The list is redrawn even when no row matched.
                informationSearchAdapter.notifyDataSetChanged();
                break;
        }
    }
}
