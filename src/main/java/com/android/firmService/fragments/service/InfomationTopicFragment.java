/*
 * Shows a paged list of topic items in a RecyclerView and opens a web detail screen when an item's
 * swipe-menu view is tapped. initView binds the views, attaches a ServicePresenter, builds the
 * list and requests page one. The presenter answers through informationTopic, which replaces the
 * list on page one and appends on later pages. pageNum and timestamp are shared by the load-more
 * listener, the EventBus handler and getData, so each caller sets them before calling getData.
 * Over EventBus it posts scroll start and stop events and reacts to refresh and scroll-to-top
 * events.
 */
package com.android.firmService.fragments.service;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.adapter.service.InfomationTopicAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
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

/**
 * @function 服务-信息-专题
 */

public class InfomationTopicFragment extends BaseMvpFragment<ServicePresenter>  implements ServiceContract.View{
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

    private InfomationTopicAdapter infomationTopicAdapter;

    /**
     * Backing list handed to the adapter at construction; every change to it is followed by
     * notifyDataSetChanged, and click positions index into it.
     */
    ArrayList<InformationTopicBean> articleArrayList  = new ArrayList<>();

    private Unbinder unbinder;
    private String type;
    /**
     * Request timestamp, set in initView and on pull refresh but not on load-more, so every page
     * of one listing carries the same value.
     */
    private long timestamp;

    /**
     * 0 while no fling is under way and 1 once SCROLLING has been posted, so at most one SCROLLING
     * goes out before its matching SCROLLEND.
     */
    private int scrollStatus = 0;
    /**
     * Sum of vertical scroll distance with both directions counted as positive.
     */
    int totalScrollY = 0;

    /**
     * 1-based page index sent to the presenter; page 1 tells informationTopic to clear the list
     * before adding.
     */
    int pageNum = 1;
    int pageSize = 10;

    public InfomationTopicFragment() {
    }

    public InfomationTopicFragment(String type) {
        this.type = type;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_infomation_topic;
    }

    @Override
    protected void initView(View view) {
        // The guard keeps a second initView call from registering twice, which EventBus rejects
        // with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Views must be bound before llEmptData and rfLayout are used below, or those fields are
        // still null.
        unbinder = ButterKnife.bind(this, view);
        llEmptData.setVisibility(View.GONE);


        // The presenter is created and attached before getData, which calls it.
        mPresenter = new ServicePresenter();
        mPresenter.attachView(this);

        initRecycler();

        // Pull-down refresh is off, so the list grows only through load-more, and the
        // HOMEREFRESHTOARTICLE event brings it back to page one.
        rfLayout.setEnableRefresh(false);

        timestamp = System.currentTimeMillis();
        getData();


    }

    private void initRecycler() {
        infomationTopicAdapter = new InfomationTopicAdapter(getActivity(), articleArrayList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(infomationTopicAdapter);


        // Refresh restarts at page 1 with a new timestamp; load-more keeps the timestamp and asks
        // for the next page, e.g. after pages 1 and 2 it requests 3.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout rf) {
                refresh(rfLayout);
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout rf) {
                loadMore(rfLayout);
                pageNum = pageNum +1;
                getData();
            }
        });

        infomationTopicAdapter.setOnClickLinster(new InfomationTopicAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int position) {
                // position indexes the same list the adapter shows; only taps reported for the
                // swipeMenuLayout_sm view open the detail screen.
                InformationTopicBean itemInfo = articleArrayList.get(position);
                if(view.getId() == R.id.swipeMenuLayout_sm){
                    //进入专题详情页面
                    Intent intentStore = new Intent(mContext, MWebViewActivity.class);
                    intentStore.putExtra("openUrl", itemInfo.getPageUrl());
                    intentStore.putExtra("titleName", "专题详情");
                    // The numeric id is sent as text, and type 8 and the fixed title go to
                    // MWebViewActivity as extras.
                    intentStore.putExtra("detailId",itemInfo.getSpecialId()+"");
                    intentStore.putExtra("type", 8);
                    startActivity(intentStore);
                }
            }
        });

        rvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


        rvNews.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A fling runs SETTLING then IDLE: SETTLING with status 0 posts SCROLLING and sets
                // 1, and IDLE then posts SCROLLEND and resets to 0. A drag that stops without
                // settling leaves status at 0, so nothing is posted.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (scrollStatus == 1) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SCROLLEND, true));
                            scrollStatus = 0;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (scrollStatus == 0) {
                            System.out.println("ServiceArticleFragment: =="+scrollStatus);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SCROLLING, true));
                            scrollStatus = 1;
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: dy = -12 subtracts -12, adding 12, so totalScrollY grows in both
                // directions.
                if (dy > 0) {// 手指向上滑，显示下一页
                    totalScrollY += dy;
                } else {// 手指向下滑，显示上一页
                    totalScrollY -= dy;
                }
            }
        });

    }

    /**
     * Sends the current page, page size and timestamp; the answer comes back in informationTopic.
     */
    private void getData() {
        mPresenter.informationTopic(
                pageNum,pageSize,timestamp);
    }

    @Override
    public void informationDetail(BaseObjectBean<InformationDetailBean> bean) {

    }

    @Override
    public void informationTopic(BaseArrayBean<InformationTopicBean> bean) {
        // Both indicators are stopped first, so they end even when the response is null or carries
        // an error code.
        if(rfLayout != null){
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        if(bean != null){

            // A nonzero code shows the server message and leaves the list as it was.
            if(bean.getCode() != 0){
                ToastUtils.showToast(getActivity(), bean.getMessage());
                return;
            }

            List<InformationTopicBean> infoList = bean.getData();
            if(infoList != null && infoList.size() > 0){

                // Page 1 replaces the contents and later pages append; e.g. 10 rows followed by a
                // page of 4 gives 14 rows.
                if(pageNum == 1){
                    articleArrayList.clear();
                }
                articleArrayList.addAll(infoList);
                infomationTopicAdapter.notifyDataSetChanged();
            }else{
                // An empty page clears the list only when total is 0; an empty page past the end,
                // such as page 3 with a total of 15, keeps the rows already shown.
                if(bean.getTotal() == 0){
                    if(articleArrayList != null){
                        articleArrayList.clear();
                    }
                    infomationTopicAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onProductList(BaseArrayBean<ProductListResp> bean) {

    }



    @Override
    public void informationFavorite(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> bean) {

    }


    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, matching the registration in initView.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent){
        // HOMEREFRESHTOARTICLE reloads page 1 but keeps the old timestamp, unlike pull refresh;
        // HOMETOP jumps to the first row without animation.
        switch (messageEvent.type) {
            case MessageEvent.HOMEREFRESHTOARTICLE://刷新数据

                pageNum = 1;
                getData();

                break;
            case MessageEvent.HOMETOP:
                rvNews.scrollToPosition(0);
                break;
        }
    }
}
