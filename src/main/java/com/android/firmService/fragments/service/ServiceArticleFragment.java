/*
 * Shows a paged list of information articles, keeps like counts in step with other screens, and
 * opens an article's detail on tap. initView binds the views, attaches a ServicePresenter, builds
 * the list and requests page one. Results come back in onInformationList, which replaces the list
 * on page one and appends on later pages, and onError steps pageNum back after a failed later
 * page. type and isRefresh come from the constructor and survive recreation through the saved
 * state. EventBus carries scroll, load-more, refresh, like and scroll-to-top events in both
 * directions.
 */
package com.android.firmService.fragments.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.HomeInformationAdapter;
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
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.album.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function 服务-信息-资讯
 */

public class ServiceArticleFragment extends BaseMvpFragment<ServicePresenter>  implements ServiceContract.View{
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    private HomeInformationAdapter articleAdapter;

    /**
     * Backing list handed to the adapter at construction; every change to it is followed by
     * notifyDataSetChanged, and click positions and like updates index into it.
     */
    ArrayList<InformationListResp> articleArrayList  = new ArrayList<>();

    private Unbinder unbinder;
    private String type;
    /**
     * Request timestamp, set in initView and on pull refresh but kept across load-more, so all
     * pages of one listing share it.
     */
    private long timestamp;

    /**
     * 0 while no fling is under way and 1 once SCROLLING has been posted, so at most one SCROLLING
     * goes out before its SCROLLEND.
     */
    private int scrollStatus = 0;
    int totalScrollY = 0;

    /**
     * 1-based page index; page 1 makes onInformationList clear the list, and onError lowers it
     * after a failed later page.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Nonzero turns pull-down refresh off in initView; 0 leaves it on.
     */
    int isRefresh;

    public ServiceArticleFragment() {
    }

    public ServiceArticleFragment(String type,int isRefresh) {
        this.type = type;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", type);
            isRefresh = savedInstanceState.getInt("isRefresh", isRefresh);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so that onCreate can restore them after recreation.
        outState.putString("type", type);
        outState.putInt("isRefresh", isRefresh);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    protected void initView(View view) {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Views must be bound before llEmptData and rfLayout are used, or those fields are still
        // null.
        unbinder = ButterKnife.bind(this, view);
        llEmptData.setVisibility(View.GONE);


        // The presenter is created and attached before getData, which calls it.
        mPresenter = new ServicePresenter();
        mPresenter.attachView(this);

        initRecycler();

        // The first request uses this timestamp, and later load-more pages reuse it.
        timestamp = System.currentTimeMillis();
        getData();

        if(isRefresh != 0){
            rfLayout.setEnableRefresh(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecycler() {
        articleAdapter = new HomeInformationAdapter(getActivity(), articleArrayList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(articleAdapter);


        // Refresh restarts at page 1 with a new timestamp. Load-more requests the next page with
        // the same timestamp and then posts INFOLOADMORE with no data.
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

                EventBus.getDefault().post(new MessageEvent(MessageEvent.INFOLOADMORE, null));
            }
        });

        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the click statistic, then opens the detail with the item's url, its id
                // as text, the value 1 and its category name.
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Information_list);
                //点击进入详情页面
                InformationListResp itemInfo = articleArrayList.get(position);
                IntentUtils.intentInfomationDetail(mContext,itemInfo.getPageUrl(), itemInfo.getInformationId()+"", 1,itemInfo.getCategoryName());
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

                // A fling runs SETTLING then IDLE, posting SCROLLING once and then SCROLLEND once;
                // a drag that stops without settling leaves status at 0 and posts nothing.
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
     * Sends the page, page size, the fragment's type and the shared timestamp, with two other
     * arguments as empty strings; the answer comes back in onInformationList or onError.
     */
    private void getData() {
        mPresenter.getInformationList(
                pageNum,pageSize,
                type,"",
                timestamp,"");
    }

    @Override
    public void informationDetail(BaseObjectBean<InformationDetailBean> bean) {

    }

    @Override
    public void informationTopic(BaseArrayBean<InformationTopicBean> bean) {

    }

    @Override
    public void onProductList(BaseArrayBean<ProductListResp> bean) {

    }



    @Override
    public void informationFavorite(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> bean) {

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

            List<InformationListResp> infoList = bean.getData();
            if(infoList != null && infoList.size() > 0){

                // Page 1 replaces the contents and later pages append; e.g. 10 rows followed by a
                // page of 4 gives 14 rows.
                if(pageNum == 1){
                    articleArrayList.clear();
                }
                articleArrayList.addAll(infoList);
                articleAdapter.notifyDataSetChanged();
            }else{
                // An empty page clears the list only when total is 0; an empty page past the end,
                // such as page 3 with a total of 15, keeps the rows already shown.
                if(bean.getTotal() == 0){
                    if(articleArrayList != null){
                        articleArrayList.clear();
                    }
                    articleAdapter.notifyDataSetChanged();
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
    public void onCategoryList(BaseArrayBean<CategoryListResp> bean) {

    }


    @Override
    public void onError(String error) {

        // Only a failed later page is rolled back: at pageNum 3 a failure sets it to 2, so the
        // next load-more asks for 3 again, while a failure on page 1 leaves pageNum unchanged.
        if(pageNum > 1){
            pageNum = pageNum -1;
            loadMoreOverride(rfLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent){
        // Both refresh events reload page 1 but keep the old timestamp, unlike pull refresh.
        switch (messageEvent.type) {
            case MessageEvent.HOMEREFRESHTOARTICLE://刷新数据

                pageNum = 1;
                getData();

                break;
            // Scrolls to the first row with its top 200 dp above the list's top edge; the cast
            // requires the layout manager set in initRecycler to be a LinearLayoutManager.
            case MessageEvent.INFOREFRESHSUCCESS://回到列表头部
                ((LinearLayoutManager) rvNews.getLayoutManager()).scrollToPositionWithOffset(0, -DisplayUtils.dip2px(200.0F));
                break;
            case MessageEvent.INFORMATIONLIKE:
                InformationLikeEvent informationLikeEvent = (InformationLikeEvent) messageEvent.data;
                // A null payload returns from the handler without touching the list.
                if(informationLikeEvent == null){
                    return;
                }
                int informationId = informationLikeEvent.getInformationId();
                int likeNum = informationLikeEvent.getLikeNum();
                boolean isLike = informationLikeEvent.isLike();


                // The int id is compared as text, e.g. 42 matches "42". Every matching row is
                // updated, and the whole list is redrawn once even when no row matched.
                for (int i = 0; i < articleArrayList.size(); i++) {
                    InformationListResp informationListResp = articleArrayList.get(i);
                    String informationId1 = informationListResp.getInformationId();

                    if(String.valueOf(informationId).equals(informationId1)){
                        informationListResp.setLike(isLike);
                        informationListResp.setLikeNum(likeNum);
                    }
                }
                articleAdapter.notifyDataSetChanged();
                break;
            case MessageEvent.POLICYRECOMMENDREFRESH://刷新数据
                pageNum = 1;
                getData();
                break;
            // Jumps to the first row without animation and without the 200 dp offset used above.
            case MessageEvent.HOMETOP:
                rvNews.scrollToPosition(0);
                break;
        }
    }
}
