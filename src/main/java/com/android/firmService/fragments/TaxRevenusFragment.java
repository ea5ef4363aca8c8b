/*
 * Shows a paged list of tax items for one category, whose id arrives in the fragment arguments
 * under TITILEID. initView binds the views, attaches a TaxRevenusPresenter and asks for the first
 * page. Pull-to-refresh resets pageNum to 1 and load-more advances it; each then calls getData
 * with the shared pageNum, pageSize and classifiId. Replies come back through getTaxReven, which
 * clears the list on page 1, appends otherwise and redraws the adapter, while failures step
 * pageNum back.
 */
package com.android.firmService.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.TaxRevenusAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.bean.TaxRevenusClassifiBean;
import com.android.firmService.contract.TaxRevenusContract;
import com.android.firmService.presenter.TaxRevenusPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaxRevenusFragment extends BaseMvpFragment<TaxRevenusPresenter> implements TaxRevenusContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private Unbinder unbinder;


    private TaxRevenusAdapter taxRevenusAdapter;
    ArrayList<TaxRevenusBean> taxRevenusBeanArrayList = new ArrayList<>();

    private int classEventId=-1;
    public static final String TITILEID = "titleid";
    /**
     * The listeners set pageNum before each request and getTaxReven reads it again when the reply
     * arrives, so between the two it must still name the page that was asked for.
     */
    int pageNum = 1;
    int pageSize = 20;
    private int classifiId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tax_revenus;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because initRecyclerView reads rvNews and rfLayout.
        unbinder = ButterKnife.bind(this, view);
        // getArguments() returns null unless arguments were set, so the fragment must be created
        // through newInstance or this line throws.
        classifiId=getArguments().getInt(TITILEID);
        // The presenter is attached before getData so the first request has a view to report to.
        mPresenter = new TaxRevenusPresenter();
        mPresenter.attachView(this);
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {

        // The adapter holds the same list that getTaxReven clears and fills, so
        // notifyDataSetChanged is enough to show new rows.
        taxRevenusAdapter = new TaxRevenusAdapter(getActivity(),taxRevenusBeanArrayList);
        WrapContentLinearLayoutManager linearLayoutManager =
                new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(taxRevenusAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting to 1 makes the reply clear the old rows before it adds the fresh first
                // page.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is advanced before the request; an error code, a failed request or an
                // empty reply steps pageNum back, so the next load asks for the same page again.
                pageNum++;
                getData();
            }
        });
    }

    private void getData() {
        mPresenter.getTaxRevenus(pageNum, pageSize, classifiId);
    }

    public static TaxRevenusFragment newInstance(int titleid) {
        TaxRevenusFragment fragment = new TaxRevenusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TITILEID, titleid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onError(String message) {
        // The guard keeps pageNum from going below 1, so after a failed first load the next
        // request is page 1 again.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getTaxReven(BaseArrayBean<TaxRevenusBean> data) {
        // Both the refresh and load-more indicators are stopped, whichever action started the
        // request. The null check covers a reply that arrives after unbind has cleared the views.
        if (rfLayout!=null){
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if(data.getCode()==0){
            if(data!=null){
                List<TaxRevenusBean> dataBean = data.getData();
                if(dataBean!=null&&dataBean.size()>0){
                    // Only a non-empty page 1 clears the list, so an empty refresh leaves the old
                    // rows on screen.
                    if(pageNum==1){
                        taxRevenusBeanArrayList.clear();
                    }
                    taxRevenusBeanArrayList.addAll(dataBean);
                    taxRevenusAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
            }
        }else {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(),data.getMessage());
        }

    }

    @Override
    public void getTaxRevenusClassifi(BaseArrayBean<TaxRevenusClassifiBean> data) {

    }
}
