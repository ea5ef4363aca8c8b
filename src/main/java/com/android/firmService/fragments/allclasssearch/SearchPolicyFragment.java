/*
 * Shows a paged, pull-to-refresh list of policy search results for a keyword, through a
 * HomeSearchPresenter. initView registers with the event bus, binds the views, attaches the
 * presenter, sets up the list and requests page 1. Each request goes through searchContent, and
 * the answer arrives in getHomeServicesKesyWords, which fills or replaces homeSearchBeanList, the
 * list the adapter draws. page and keywords hold the request state: refresh and ALLSEARCH events
 * reset page to 1, and load-more advances it, rolling it back if the load-more fails.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.SearchResultAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.presenter.HomeSearchPresenter;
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

public class SearchPolicyFragment extends BaseMvpFragment<HomeSearchPresenter>
        implements HomeSearchContract.View {


    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    SearchResultAdapter searchResultAdapter;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * The adapter is given this list object, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    ArrayList<HomeSearchBean> homeSearchBeanList = new ArrayList<>();

    private Unbinder unbinder;
    /**
     * 1-based page number. At 1 a result replaces the rows; above 1 it is added to them.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Sent with every request; this class never changes either value, so each request has no city
     * and an empty sort.
     */
    Integer cityId = null;
    String sort = "";
    private String keywords;

    public SearchPolicyFragment() {
    }

    /**
     * Keyword for the first request; ALLSEARCH events replace it later.
     */
    public SearchPolicyFragment(String keywords) {
        this.keywords = keywords;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_policy;
    }

    @Override
    protected void initView(View view) {
        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views must be bound before initRecyclerView uses rvNews and rfLayout, and the presenter
        // must be attached before searchContent calls it.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        initRecyclerView();
        searchContent();
    }

    private void initRecyclerView() {
        searchResultAdapter = new SearchResultAdapter(getActivity(), homeSearchBeanList);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getContext(), WrapContentLinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(mLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(searchResultAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Going back to page 1 makes the response replace the rows instead of adding to
                // them.
                page = 1;
                searchContent();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Advanced before the request and rolled back on a nonzero code or a failure.
                page++;
                searchContent();
            }
        });
    }

    private void searchContent() {
        mPresenter.getHomeServicesKeyWord(keywords, page, pageSize, cityId, sort);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // As a nonzero code: the failure is shown and a load-more's page is given back.
        ToastUtils.showToast(getContext(), msg);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getCity(BaseArrayBean<CitysBean> baseObjectBean) {

    }

    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> baseObjectBean) {

    }

    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> baseObjectBean) {
        // The spinners are stopped first so they end on every path, including an error code.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (baseObjectBean != null && baseObjectBean.getCode() != 0) {
            ToastUtils.showToast(getContext(), baseObjectBean.getMessage());
            // A nonzero code gives back the page a load-more took, for example 3 back to 2, so the
            // next load-more asks for page 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            return;
        }
        if (baseObjectBean != null) {
            List<HomeSearchBean> homeSearchBeans = baseObjectBean.getData();
            if (homeSearchBeans != null && homeSearchBeans.size() > 0) {
                dataNullIv.setVisibility(View.GONE);
                // Page 1 replaces the rows; a later page adds its rows to them. For example, 20
                // rows and then 5 rows give 25.
                if (page == 1) {
                    homeSearchBeanList.clear();
                }
                homeSearchBeanList.addAll(homeSearchBeans);
                searchResultAdapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the rows and shows the placeholder. An empty later
                // page changes nothing and keeps its page number, because the code was 0.
                if (page == 1) {
                    dataNullIv.setVisibility(View.VISIBLE);
                    homeSearchBeanList.clear();
                    searchResultAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> baseObjectBean) {

    }

    @Override
    public void getUser(BaseArrayBean<SearchUserBean> baseObjectBean) {

    }

    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> baseObjectBean) {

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
        // Only ALLSEARCH is handled; every other event type is ignored.
        switch (baseEventBusData.type) {
            case MessageEvent.ALLSEARCH://搜索关键字更新
                this.keywords = (String) baseEventBusData.data;
                // A new keyword starts over at page 1, so the response replaces the rows from the
                // old keyword.
                this.page = 1;
                searchContent();
                break;
        }
    }
}
