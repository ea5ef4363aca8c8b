/*
 * Shows a paged list of recommended policies that is reloaded when its parent asks. initView binds
 * views, attaches a presenter, sets up the RecyclerView over articleArrayList and requests page 1.
 * Each page comes back through recommendList, which clears the shared list first when pageNum is
 * 1, otherwise appends to it, and then notifies the adapter. Load-more moves pageNum to the next
 * page before requesting it. A POLICYRECOMMENDREFRESH EventBus event resets pageNum to 1 and
 * reloads. Pull-to-refresh is switched off here, so load-more and that event are the only triggers
 * after the first load.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyRecommendAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.bean.PolicyClassiBottomBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.PolicyRecommendBean;
import com.android.firmService.contract.PolicyItemFragContract;
import com.android.firmService.presenter.PolicyItemPresenter;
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

public class PolicyRecommendChildFragment extends BaseMvpFragment<PolicyItemPresenter> implements PolicyItemFragContract.View {

    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;         //空图片

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;   // 上拉刷新

    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;       //空数据

    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;

    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    private PolicyRecommendAdapter policyRecommendAdapter;

    private Unbinder unbinder;
    /**
     * The adapter is built over this same list instance, so updates are made by mutating it and
     * calling notifyDataSetChanged; assigning a new list would leave the adapter showing the old
     * one.
     */
    ArrayList<PolicyRecommendBean> articleArrayList = new ArrayList<>();   //推荐政策列表数据
    /**
     * Page 1 is special: a page-1 result replaces the list instead of appending to it.
     */
    int pageNum = 1;
    private int industryId;
    private int currentCityCode;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_recommend_child;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws when a subscriber registers twice, so registration is skipped if
        // initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        // The presenter must be created and attached before getData below, which calls it
        // immediately.
        mPresenter = new PolicyItemPresenter();
        mPresenter.attachView(this);
        // Refresh here comes only from the parent's event, not from a pull on this list.
        rfLayout.setEnableRefresh(false);
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        policyRecommendAdapter = new PolicyRecommendAdapter(getActivity(), articleArrayList);
        WrapContentLinearLayoutManager llmHomeArticleManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(llmHomeArticleManager);
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(policyRecommendAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // pageNum is advanced before the request so the presenter asks for the following
                // page; after the first load, 1 becomes 2.
                pageNum++;
                getData();
            }
        });
    }

    private void getData() {
        // Pages hold 10 items.
        mPresenter.recommendList(pageNum, 10);
    }


    @Override
    public void recommendList(BaseArrayBean<PolicyRecommendBean> policyRecommendArrayData) {
        // Both indicators are stopped whatever the outcome; the null check covers a response that
        // arrives after the views are gone.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // Code 0 marks success; any other code shows the server's message instead.
        if (policyRecommendArrayData.getCode() == 0) {
            List<PolicyRecommendBean> policyRecommendList = policyRecommendArrayData.getData();
            if (policyRecommendList != null && policyRecommendList.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                // After a refresh event pageNum is 1, so old rows are dropped before the new page
                // is added.
                if (pageNum == 1) {
                    articleArrayList.clear();
                }
                articleArrayList.addAll(policyRecommendList);
                policyRecommendAdapter.notifyDataSetChanged();
            } else {
                // An empty page with total 0 means there is no data at all, so the list is
                // emptied; an empty page with a nonzero total leaves the rows already shown.
                if (policyRecommendArrayData.getTotal() == 0) {
                    if (articleArrayList != null) {
                        articleArrayList.clear();
                    }
                    policyRecommendAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.showToast(getContext(), policyRecommendArrayData.getMessage());
        }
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
    public void homePoliciesSuccess(BaseObjectBean<HomePoliciesBean> homePoliciesBeanBaseObjectBean) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> banner) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<PolicyClassiBottomBean> policyClassiBottomBeanBaseArrayBean) {

    }

    @Override
    public void policyListSuccess(BaseArrayBean<PolicyListBean> policyListBeanBaseArrayBean) {

    }

    @Override
    public void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBeanBaseArrayBean) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so the event bus stops delivering to a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so the reload it starts, and the list changes it leads to, begin
     * from the UI thread even if the event is posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.POLICYRECOMMENDREFRESH:
                // Resetting to 1 makes the next result replace the list rather than append to it.
                pageNum = 1;
                getData();
                break;
        }
    }


}
