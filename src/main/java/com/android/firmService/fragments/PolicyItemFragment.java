/*
 * Shows one page of policy listings for a classification id and a policy type id chosen by
 * PolicyFragment. dataChange stores the ids, goes back to page 1 when either changed, and requests
 * a page through the presenter using stored city and industry codes. policyListSuccess stops the
 * refresh and load-more indicators and hands non-empty data to setRecyclerView, which clears the
 * list on page 1 and appends otherwise. Pull-to-refresh restarts at page 1 and load-more asks for
 * the next page with the same ids.
 */
package com.android.firmService.fragments;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.NewsAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.Baseapplicton;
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
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PolicyItemFragment extends BaseMvpFragment<PolicyItemPresenter> implements PolicyItemFragContract.View {

    private static final String TAG = "PolicyItemFragment";

    @BindView(R.id.rv_news)
    RecyclerView rv_news;

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rf_layout;

    Context context;

    /**
     * Shared with the adapter; changed in place and followed by notifyDataSetChanged.
     */
    ArrayList<PolicyListBean> newsList = new ArrayList<>();
    private PolicyItemPresenter presenter;

    /**
     * Page number sent with each request, starting at 1, with 20 items per page.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_item;
    }

    private Unbinder unbinder;
    NewsAdapter adapter;

    @Override
    public void onAttach(Context conte) {
        super.onAttach(conte);
        this.context = conte;
        // The adapter is made at attach time, before any view exists, so setRecyclerView and
        // dataChange can check it without waiting for initView.
        adapter = new NewsAdapter(context, newsList);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        presenter = new PolicyItemPresenter();
        presenter.attachView(this);
        //刷新数据
        rf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rf_layout);
                // Uses the ids last passed to dataChange.
                page = 1;
                getData(classifyId,policyTypeId);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rf_layout);
                // Incremented before the request, so after page 2 this asks for page 3.
                page++;
                getData(classifyId,policyTypeId);
            }
        });
        WrapContentLinearLayoutManager wcManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_news.setLayoutManager(wcManager);
        rv_news.setItemAnimator(null);
        rv_news.setAdapter(adapter);

    }

    /**
     * Both start at 0, so a first dataChange with ids 0 and 0 keeps the current page.
     */
    int classifyId = 0;
    int policyTypeId = 0;

    private void getData(int classifyId, int policyTypeId) {
        Log.e(TAG, "getData: " + presenter);
        // dataChange can arrive before initView, so the presenter is created here if missing;
        // initView replaces it with a new one.
        if (presenter == null) {
            presenter = new PolicyItemPresenter();
            presenter.attachView(this);
        }
        // Both values are comma pairs whose second part is parsed as the code, e.g. the default
        // city gives 3500 and the default industry gives 1; a value without a comma throws.
        String cityStr = (String) SharedPreferencesUtils.getParam(Baseapplicton.getMyApplication(), "city", "北京市,3500");
        String hangyeStr = (String) SharedPreferencesUtils.getParam(Baseapplicton.getMyApplication(), "hangye", "1,1");
        presenter.getPolicyList(Integer.parseInt(cityStr.split(",")[1]), Integer.parseInt(hangyeStr.split(",")[1]), page, 20, policyTypeId, classifyId);
    }


    //更新列表数据，第一页时先清空
    private void setRecyclerView(final List<PolicyListBean> policyListBean) {

        Log.e(TAG, "setRecyclerView: " + newsList.size());
        // Posts to the UI thread, so the list is changed and the adapter told in the same step on
        // that thread; a stored page can come before the pager attaches this page (no activity yet).
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    // page is read when the runnable runs, not when the response arrived.
                    if (page == 1) newsList.clear();
                    newsList.addAll(policyListBean);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    public void dataChange(int classifyId, int policyTypeId) {
        // Only a change in either id clears the list and restarts at page 1; the same ids request
        // the current page again.
        if(this.classifyId != classifyId || this.policyTypeId != policyTypeId ){
            newsList.clear();
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
            page=1;
        }
        this.classifyId = classifyId;
        this.policyTypeId = policyTypeId;
        Log.e(TAG, "dataChange: "+classifyId+","+policyTypeId );
        getData(classifyId, policyTypeId);
    }

    @Override
    public void homePoliciesSuccess(BaseObjectBean<HomePoliciesBean> homePoliciesBean) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerBean) {

    }

    @Override
    public void policyListSuccess(BaseArrayBean<PolicyListBean> policyListBean) {

        // rf_layout is null once the view is unbound.
        if(rf_layout!=null) {
            rf_layout.finishLoadMore();
            rf_layout.finishRefresh();
        }
        // A non-zero code shows the server message and leaves the list as it was.
        if (policyListBean.getCode() != 0) {
            Toast.makeText(context, "" + policyListBean.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty page changes nothing, so loading past the end keeps the earlier items while
        // page stays advanced.
        if (policyListBean.getData().size() > 0) {
            setRecyclerView(policyListBean.getData());
        }
    }

    @Override
    public void recommendList(BaseArrayBean<PolicyRecommendBean> policyRecommendBean) {

    }

    @Override
    public void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBeanBaseArrayBean) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<PolicyClassiBottomBean> policyClassiBottomBeanBaseArrayBean) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rv_news and rf_layout, which policyListSuccess checks for.
        unbinder.unbind();
    }


}
