/*
 * Shows a paged list of items related to one policy and opens the detail screen for a tapped item.
 * getDate picks the tax request when type is 1 and the general one otherwise, asking for page
 * pageNum of pageSize rows. Both result callbacks, getRelevent and getTaxRelevent, feed
 * setDetailList, which merges the page into dataList. Pull-to-refresh restarts at page 1, and
 * load-more asks for the next page. The first request goes out from initView once the arguments
 * are read.
 */
package com.android.firmService.fragments.policydetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.PolicyDetailActivity;
import com.android.firmService.adapter.policydetail.PolicyRelevantAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.PolicyDetailContract;
import com.android.firmService.presenter.PolicyDetailPresenter;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PolicyRelevantFragment extends BaseMvpFragment<PolicyDetailPresenter> implements PolicyDetailContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private Unbinder unbinder;

    private PolicyRelevantAdapter policyRelevantAdapter;
    /**
     * Shared by the adapter and the click handler: setNewData is always passed this same list, so
     * a row's position is its index here.
     */
    List<HomeSearchBean> dataList = new ArrayList<>();
    private int policyId;
    private int type;
    /**
     * 1-based number of the page last requested; each request asks for 10 rows.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_relevant;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new PolicyDetailPresenter();
        mPresenter.attachView(this);
        initRecycler();
        if (getArguments() != null) {
            policyId = getArguments().getInt("policyId");
            type = getArguments().getInt("type");
            // Without arguments no request is sent, and the list stays empty.
            getDate();
        }
    }

    private void initRecycler() {
        policyRelevantAdapter = new PolicyRelevantAdapter(getContext(), dataList);
        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNews.setAdapter(policyRelevantAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // pageNum must be back to 1 before getDate, since setDetailList uses page 1 to
                // decide whether to replace or append.
                pageNum = 1;
                getDate();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is advanced before the response arrives; onError rolls it back when the
                // request fails, but not when it returns nothing.
                pageNum++;
                getDate();
            }
        });
        policyRelevantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's policyId becomes the new screen's "policyid" extra, and type
                // is passed through unchanged.
                int policyId = dataList.get(position).getPolicyId();
                Intent intent = new Intent(getContext(), PolicyDetailActivity.class);
                intent.putExtra("policyid", policyId);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override

    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String e) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getContext(), e);
    }

    @Override
    public void policyDetail(BaseObjectBean<PolicyDetailBean> tBaseObjectBean) {

    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> stringBaseObjectBean) {

    }

    @Override
    public void taxDetail(BaseObjectBean<PolicyDetailBean> tBaseObjectBean) {

    }

    private void getDate() {
        // type 1 selects the tax request; any other value, including 0 when no type was given,
        // selects the general one.
        if (type == 1) {
            mPresenter.getTaxRelevant(policyId, pageNum, pageSize);
        } else {
            mPresenter.getRelevant(policyId, pageNum, pageSize);
        }

    }

    @Override
    public void getRelevent(BaseArrayBean<HomeSearchBean> homeSearchBeanBaseArrayBean) {
        setDetailList(homeSearchBeanBaseArrayBean);
    }

    private void setDetailList(BaseArrayBean<HomeSearchBean> homeSearchBeanBaseArrayBean) {
        // Both indicators are stopped before the checks below, so a null or failed reply still
        // ends the spinner; the null check covers rfLayout having been cleared.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (homeSearchBeanBaseArrayBean == null) {
            return;
        }
        if (homeSearchBeanBaseArrayBean.getCode() != 0) {
            return;
        }

        List<HomeSearchBean> data = homeSearchBeanBaseArrayBean.getData();
        // A null or empty page changes nothing, so the rows already shown stay.
        if (data != null && data.size() > 0) {
            // Page 1 replaces the rows and later pages append: after pages 1, 2 and 3 of 10 rows
            // each, dataList holds 30.
            if (pageNum == 1) {
                dataList.clear();
                dataList.addAll(data);
                policyRelevantAdapter.setNewData(dataList);
            } else {
                dataList.addAll(data);
                policyRelevantAdapter.setNewData(dataList);
            }
        }
    }

    @Override
    public void PolicyFavorites(BaseObjectBean<Object> stringBaseObjectBean) {

    }

    /**
     * 税务服务细则画面关注
     *
     * @param commonResponseBean 返回结果
     */
    @Override
    public void taxFavorites(BaseObjectBean<Object> commonResponseBean) {

    }

    /**
     * 相关事务的返回
     *
     * @param homeSearchBeanBaseArrayBean
     */
    @Override
    public void getTaxRelevent(BaseArrayBean<HomeSearchBean> homeSearchBeanBaseArrayBean) {
        setDetailList(homeSearchBeanBaseArrayBean);
    }

    /**
     * Uses the same argument keys as PolicyContentFragment.getInstance; a null policyId throws
     * when putInt unboxes it.
     */
    public static PolicyRelevantFragment getInstance(Integer policyId, int type) {
        PolicyRelevantFragment fragment = new PolicyRelevantFragment();
        Bundle args = new Bundle();
        args.putInt("policyId", policyId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
