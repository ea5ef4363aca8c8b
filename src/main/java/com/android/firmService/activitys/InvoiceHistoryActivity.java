/*
 * Lists the user's invoice history page by page. initView sets the invoice type to TYPE_3,
 * requests page 1 through the presenter, and sets up a RecyclerView adapter over the shared
 * dateAll list. Pull-to-refresh resets pageNum to 1 and load-more increments it before each
 * request; getInvoiceList then either replaces dateAll for page 1 or appends to it for later
 * pages, and redraws the adapter. Tapping an entry's llOpenInvoice child opens
 * InvoiceDetailActivity with that entry as the "data" extra. getInvoiceList is the only contract
 * callback with a body.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.myinvoice.OpenInvoiceAdapter;
import com.android.firmService.base.BaseMvpActivity;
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

/**
 * 发票历史
 */
public class InvoiceHistoryActivity extends BaseMvpActivity<MyInvoicePresenter> implements MyInvoiceContract.View, View.OnClickListener {

    //返回
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivDataNull)
    ImageView ivDataNull;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    /**
     * Holds only the last page received; the rows from all loaded pages live in dateAll.
     */
    private List<InvoiceListBean> data;
    private OpenInvoiceAdapter openInvoiceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        mPresenter = new MyInvoicePresenter();
        mPresenter.attachView(this);
        llReturn.setOnClickListener(this);
        tvTitle.setText("发票历史");
        // Must be set before getData, because the type is sent with every list request and later
        // passed to the adapter.
        invoice = "TYPE_3";
        getData();
        initRecyclerView();
    }
    /**
     * Page counter starting at 1, sent with each request. The page size is fixed at 10 rows.
     */
    int pageNum = 1;
    int pageSize = 10;
    String invoice = "";
    /**
     * Backing list shared with openInvoiceAdapter. It is changed in place and never reassigned, so
     * the adapter sees the changes after notifyDataSetChanged.
     */
    List<InvoiceListBean> dateAll = new ArrayList<>();

    private void getData() {
        mPresenter.getInvoiceList(invoice, pageNum, pageSize);
    }

    private void initRecyclerView() {
        // Built after getData in initView, so getInvoiceList relies on this adapter existing by
        // the time the first response arrives.
        openInvoiceAdapter = new OpenInvoiceAdapter(this, dateAll);
        LinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(wrapContentLinearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(openInvoiceAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // The page is reset before the request so that the response counts as page 1 and
                // replaces the list.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Incremented before the request, so the response handler sees the new page number
                // and appends.
                pageNum++;
                getData();
            }
        });

        openInvoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter's data is dateAll, so position indexes the merged rows of all loaded
                // pages.
                List<InvoiceListBean> data = openInvoiceAdapter.getData();
                InvoiceListBean invoiceListBean = data.get(position);
                invoiceListBean.isSelect();
                invoiceListBean.getAmount();
                switch (view.getId()) {
                    case R.id.llOpenInvoice:
                        Intent intent = new Intent(InvoiceHistoryActivity.this, InvoiceDetailActivity.class);
                        // The entry is passed as a Serializable extra under "data", the key that
                        // InvoiceDetailActivity reads.
                        intent.putExtra("data",invoiceListBean);
                        startActivity(intent);
                        break;

                }

            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;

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
    public void createOrdinary(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getInvoiceList(BaseArrayBean<InvoiceListBean> bean) {
        if (rfLayout != null) {
            // Both indicators are stopped first, so the spinner ends whatever the outcome,
            // including an error code.
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and leaves the current list as it is; pageNum
        // keeps any increment already made.
        if (bean.getCode() != 0) {
            ToastUtils.showToast(this, bean.getMessage());
            return;
        }
        if (bean == null) {
            return;
        }
        data = bean.getData();
        if (data != null && data.size() > 0) {
            rfLayout.setVisibility(View.VISIBLE);
            ivDataNull.setVisibility(View.GONE);
            // Page 1 replaces everything and later pages append. For example, page 1 with 10 rows
            // followed by page 2 with 4 rows gives 14 rows.
            if (pageNum == 1) {
                dateAll.clear();
                dateAll.addAll(data);
            } else {
                dateAll.addAll(data);
            }
        } else {
            // An empty page 1 clears the list and shows the empty-data image instead. An empty
            // later page keeps the rows already shown, and pageNum stays at its incremented value.
            if (pageNum == 1) {
                dateAll.clear();
                rfLayout.setVisibility(View.GONE);
                ivDataNull.setVisibility(View.VISIBLE);
            }
        }
        // The adapter is given the type string on every response before the full redraw.
        openInvoiceAdapter.setType(invoice);
        openInvoiceAdapter.notifyDataSetChanged();
    }


    @Override
    public void createAddedTax(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getInvoiceDetail(BaseObjectBean<InvoiceDetailBean> bean) {

    }
}
