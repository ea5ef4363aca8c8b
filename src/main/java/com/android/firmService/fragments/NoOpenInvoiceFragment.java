/*
 * Lists invoice records of type "TYPE_2" page by page, ten per page, and opens a detail screen for
 * a tapped row. initView registers on EventBus, attaches a MyInvoicePresenter, requests page 1 and
 * sets up the list; pull-to-refresh resets pageNum to 1 and load-more advances it before each
 * request. The presenter answers through getInvoiceList, which replaces or extends dateAll, the
 * list the adapter displays. An INVOICESOPENSUCCESS event reloads from page 1.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.InvoiceDetailActivity;
import com.android.firmService.adapter.myinvoice.NoOpenInvoiceAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.contract.myinvoice.MyInvoiceContract;
import com.android.firmService.presenter.myinvoice.MyInvoicePresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * 已开发票的fragment
 */
public class NoOpenInvoiceFragment extends BaseMvpFragment<MyInvoicePresenter> implements MyInvoiceContract.View, View.OnClickListener {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private Unbinder unbinder;
    NoOpenInvoiceAdapter noOpenInvoiceAdapter;

    /**
     * The same list the adapter is built with; every change here is followed by
     * notifyDataSetChanged so the rows match.
     */
    List<InvoiceListBean> dateAll = new ArrayList<>();//全部数据

    /**
     * 1-based page index sent with each request; the callback uses it to decide between clearing
     * and appending.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_open_invoice;
    }

    @Override
    protected void initView(View view) {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new MyInvoicePresenter();
        mPresenter.attachView(this);
        getData();

        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecyclerView() {
        noOpenInvoiceAdapter = new NoOpenInvoiceAdapter(getActivity(), dateAll);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(noOpenInvoiceAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // With pageNum back at 1 the callback clears dateAll first: after three pages (30
                // rows) a refresh leaves only the 10 new rows.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Advanced before the request, so page 2 asks for rows 11 to 20 and the callback
                // appends them.
                pageNum++;
                getData();
            }
        });
        noOpenInvoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dateAll, the list the adapter was given.
                InvoiceListBean invoiceListBean = dateAll.get(position);
                if (null != invoiceListBean) {
                    Intent intent = new Intent(getContext(), InvoiceDetailActivity.class);
                    // The whole row bean goes to the detail screen under "data"; putExtra needs it
                    // to be Serializable or Parcelable.
                    intent.putExtra("data", invoiceListBean);
                    startActivity(intent);
                }

            }
        });
    }

    private void getData() {
        // The "TYPE_2" argument is the only request difference from OpenInvoiceFragment, which
        // asks for "TYPE_1".
        mPresenter.getInvoiceList("TYPE_2", pageNum, pageSize);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String info) {

    }

    @Override
    public void getInvoiceList(BaseArrayBean<InvoiceListBean> data) {
        // Both indicators are stopped before the result code is checked, so failures also end the
        // spinner.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // Code 0 is success; any other code shows the server message and leaves the list
        // unchanged.
        if (data.getCode() == 0) {
            if (data != null) {
                List<InvoiceListBean> data1 = data.getData();
                // An empty later page leaves the list as it is; page 1 always replaces the old rows.
                if (pageNum == 1) {
                    dateAll.clear();
                }
                if (data1 != null && data1.size() > 0) {
                    // Later pages go at the end, after the rows already shown.
                    dateAll.addAll(data1);
                }
                // Runs even when nothing was added, so an empty page-1 result shows an empty list.
                noOpenInvoiceAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showToast(getActivity(), data.getMessage());
        }
    }

    @Override
    public void getInvoiceDetail(BaseObjectBean<InvoiceDetailBean> data) {

    }

    @Override
    public void createAddedTax(BaseObjectBean<Object> data) {

    }

    @Override
    public void createOrdinary(BaseObjectBean<Object> data) {

    }


    /**
     * eventBus中通告刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Other event types are ignored; this one restarts from page 1, so the callback replaces
        // all loaded rows.
        if (event.type == MessageEvent.INVOICESOPENSUCCESS) {
            pageNum = 1;
            getData();
        }
    }
}
