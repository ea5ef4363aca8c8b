/*
 * Shows paged search results of information items of type CASE, with pull-to-refresh and
 * load-more, and updates them when the keyword or an item's like state changes. initView registers
 * the fragment on EventBus, binds the views, attaches a ServicePresenter, sets up the list, stores
 * a timestamp and asks for page 1. Results arrive in onInformationList. The same timestamp goes
 * with every page request until the next pull-to-refresh. Tapping a row opens a web page screen
 * with that item's url, id, type 1 and category name. Unlike the audio search, the keyword is not
 * saved across recreation.
 */
package com.android.firmService.fragments.allclasssearch;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public class SearchCasesFragment extends BaseMvpFragment<ServicePresenter>implements ServiceContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    private InformationSearchAdapter informationSearchAdapter;
    /**
     * Rows shown by the adapter. onInformationList fills it and INFORMATIONLIKE events edit its
     * items in place.
     */
    ArrayList<InformationListResp> articleArrayList = new ArrayList<>();

    /**
     * pageNum counts from 1. Every request asks for 10 items.
     */
    int pageNum = 1, pageSize = 10;

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    /**
     * Set in initView and on pull-to-refresh only. Load-more and a new keyword reuse it, so every
     * page of one listing sends the same value.
     */
    private long timestamp;

    /**
     * Null when the no-arg constructor is used, and it stays null until an ALLSEARCH event
     * arrives.
     */
    String searchContent;

    public SearchCasesFragment(){}

    public SearchCasesFragment(String searchContent){
        this.searchContent = searchContent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cases;
    }

    @Override
    protected void initView(View vieww) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before initRecycler, because rvNews and rfLayout are set by this binding.
        ButterKnife.bind(this, vieww);

        mPresenter = new ServicePresenter();
        mPresenter.attachView(this);

        initRecycler();
        // Stored before getData, so the first request already carries it.
        timestamp = System.currentTimeMillis();
        getData();
    }

    private void initRecycler() {
        informationSearchAdapter = new InformationSearchAdapter(getActivity(), articleArrayList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(informationSearchAdapter);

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
                pageNum = pageNum + 1;
                getData();
                // Sent after each load-more request, with no data. eventMessage here does not
                // handle this type, so other subscribers act on it.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.INFOLOADMORE, null));
            }
        });
        informationSearchAdapter.setOnClickLinster(new InformationSearchAdapter.onClickLinster() {
            @Override
            public void itemClick(View view1, int i, ArrayList<InformationListResp> mList) {
                InformationListResp bean = mList.get(i);
                switch (view1.getId()) {
                    case R.id.llConten:
                        Intent intent = new Intent(mContext, MWebViewActivity.class);
                        intent.putExtra("openUrl", bean.getPageUrl());
                        intent.putExtra("detailId", bean.getInformationId() + "");
                        intent.putExtra("type", 1);
                        intent.putExtra("titleName", bean.getCategoryName());
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    private void getData() {
        // The third argument is empty and the last one limits results to the CASE type.
        mPresenter.getInformationList(pageNum, pageSize, "", searchContent, timestamp , "CASE");
    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> baseArrayBean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (baseArrayBean != null) {
            // A non-zero code shows the server's message and leaves the rows as they were.
            if (baseArrayBean.getCode() != 0) {
                ToastUtils.showToast(getActivity(), baseArrayBean.getMessage());
                return;
            }
            List<InformationListResp> bean = baseArrayBean.getData();
            if (bean != null && bean.size() > 0) {
                dataNullIv.setVisibility(View.GONE);
                // Page 1 replaces the rows and later pages are added below them.
                if (pageNum == 1) {
                    articleArrayList.clear();
                }
                articleArrayList.addAll(bean);
                informationSearchAdapter.notifyDataSetChanged();
            } else {
                // An empty page clears the rows and shows the empty-state image only when the
                // total is 0. With any other total, the rows already shown stay.
                if (baseArrayBean.getTotal() == 0) {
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            // new search keyword
            case MessageEvent.ALLSEARCH:
                // The search starts again from page 1 but keeps the earlier timestamp.
                searchContent = (String) event.data;
                pageNum = 1;
                getData();
                break;
            // like state of an article changed
            case MessageEvent.INFORMATIONLIKE:
                InformationLikeEvent informationLikeEvent = (InformationLikeEvent) event.data;
                // A null payload ends the handler without refreshing the list.
                if (informationLikeEvent == null)
                    return;
                int informationId = informationLikeEvent.getInformationId();
                int likeNum = informationLikeEvent.getLikeNum();
                boolean isLike = informationLikeEvent.isLike();

                for (int i = 0; i < articleArrayList.size(); i++) {
                    InformationListResp informationListBean = articleArrayList.get(i);
                    String informationId1 = informationListBean.getInformationId();
                    // The ids are compared as text because the event id is an int and the row id
                    // is a String, so 42 matches "42". The adapter is notified once, after the
                    // loop.
                    if (String.valueOf(informationId).equals(informationId1)) {
                        informationListBean.setLike(isLike);
                        informationListBean.setLikeNum(likeNum);
                    }
                }
                informationSearchAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * This callback and every callback after it have empty bodies. This screen acts only on
     * onInformationList.
     */
    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> baseArrayBean) {

    }

    @Override
    public void onProductList(BaseArrayBean<ProductListResp> productListResp) {

    }

    @Override
    public void informationDetail(BaseObjectBean<InformationDetailBean> baseObjectBean) {

    }

    @Override
    public void informationTopic(BaseArrayBean<InformationTopicBean> baseObjectBean) {

    }

    @Override
    public void informationFavorite(BaseObjectBean<Object> informationId) {

    }
}
