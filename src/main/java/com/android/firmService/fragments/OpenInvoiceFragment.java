/*
 * Lists invoice orders of type "TYPE_1" page by page and lets the user pick some to invoice. The
 * running count and sum of picked rows live in orderCount and totalPrices, which the select-all
 * button, the per-row select icon, refresh and the INVOICESOPENSUCCESS event each update before
 * setCountPrices shows them. tvNext gathers the ids of rows whose select flag is set and passes
 * them with the total to InvoiceSubmitActivity. Paging works as in the TYPE_2 list: page 1
 * replaces dateAll, later pages append, and the adapter shows dateAll.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.InvoiceSubmitActivity;
import com.android.firmService.adapter.myinvoice.OpenInvoiceAdapter;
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

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未开发票的fragment
 */
public class OpenInvoiceFragment extends BaseMvpFragment<MyInvoicePresenter> implements MyInvoiceContract.View, View.OnClickListener {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.tvCountPrices)
    TextView tvCountPrices;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.rlDelete)
    RelativeLayout rlDelete;

    private Unbinder unbinder;
    private OpenInvoiceAdapter openInvoiceAdapter;

    /**
     * orderCount and totalPrices are kept by hand to match the rows whose select flag is true;
     * each toggle adjusts both, and each reset sets both to zero.
     */
    int orderCount = 0;
    BigDecimal totalPrices = new BigDecimal(0);
    /**
     * State of the select-all icon only; single-row clicks do not change it.
     */
    boolean isAllSelect = false;

    /**
     * Rebuilt from the row flags on each tvNext click.
     */
    List<Integer> ids = new ArrayList<>();

    int pageNum = 1;
    int pageSize = 10;
    /**
     * Most recent page returned by the presenter.
     */
    private List<InvoiceListBean> data;
    List<InvoiceListBean> dateAll = new ArrayList<>();//全部数据

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_invoice;
    }

    @Override
    protected void initView(View view) {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(OpenInvoiceFragment.this)) {
            EventBus.getDefault().register(OpenInvoiceFragment.this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new MyInvoicePresenter();
        mPresenter.attachView(this);

        // setCountPrices runs last so the summary shows the initial zero count and total.
        getData();
        viewClick();
        initRecyclerView();
        setCountPrices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        if (EventBus.getDefault().isRegistered(OpenInvoiceFragment.this)) {
            EventBus.getDefault().unregister(OpenInvoiceFragment.this);
        }
    }

    private void setCountPrices() {
        // Colours the count and total inside the summary sentence; the total prints through
        // BigDecimal.toString, so picked rows of 10.00 and 2.50 show as 12.50.
        tvCountPrices.setText(Html.fromHtml("<font color=\"#2D31F6\">" + orderCount + " </font>个订单，共<font color=\"#2D31F6\">" + totalPrices + " </font>元"));
    }

    private void viewClick() {
        ivSelect.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelect:
                /****一键全选******/
                if (isAllSelect) {//当前为全选状态，做点击时变为全不选状态
                    ivSelect.setBackgroundResource(R.mipmap.delete_unselect);
                    isAllSelect = false;
                } else {//当前为全不选状态，点击 时变为全选状态
                    ivSelect.setBackgroundResource(R.mipmap.delete_select);
                    isAllSelect = true;
                }
                // Totals are recomputed from zero over every loaded row rather than adjusted:
                // selecting all of rows 5, 10 and 20 gives 3 orders and 35, and deselecting all
                // leaves both at zero.
                orderCount = 0;
                totalPrices = new BigDecimal(0);
                for (int i = 0; i < dateAll.size(); i++) {
                    InvoiceListBean invoiceListBean = dateAll.get(i);
                    boolean select = invoiceListBean.isSelect();
                    if (isAllSelect) {
                        totalPrices = totalPrices.add(invoiceListBean.getAmount());//开票订单价格
                        orderCount++;
                    }
                    // Every row gets the new flag, including rows already in that state.
                    invoiceListBean.setSelect(isAllSelect);
                }
                openInvoiceAdapter.notifyDataSetChanged();
                setCountPrices();
                break;
            case R.id.tvNext:
                // ids comes from the select flags, not from orderCount, so it lists exactly the
                // rows shown as picked.
                ids.clear();
                for (int i = 0; i < dateAll.size(); i++) {
                    InvoiceListBean invoiceListBean = dateAll.get(i);
                    boolean select = invoiceListBean.isSelect();
                    int id1 = invoiceListBean.getId();
                    if (select) {
                        ids.add(id1);
                    }
                }
                if (ids.size() == 0) {
                    ToastUtils.showToast(getContext(), "请选择开票订单");
                    return;
                }
                // compareTo(...) < 1 means the total is zero or negative, which stops the submit
                // with a toast.
                if (totalPrices.compareTo(new BigDecimal(0)) < 1) {
                    ToastUtils.showToast(getContext(), "订单金额获取失败，请重新选择");
                    return;
                }
                Intent intent = new Intent(getContext(), InvoiceSubmitActivity.class);
                // The total travels as its string form; ids is an ArrayList, so the cast to
                // Serializable picks that putExtra overload.
                intent.putExtra("totalPrices", String.valueOf(totalPrices));
                intent.putExtra("ids", (Serializable) ids);
                startActivity(intent);
                break;
        }
    }

    private void initRecyclerView() {
        openInvoiceAdapter = new OpenInvoiceAdapter(getActivity(), dateAll);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(openInvoiceAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Refresh zeroes the counters and summary because page 1 replaces every loaded
                // row.
                pageNum = 1;
                orderCount = 0;
                totalPrices = new BigDecimal(0);
                setCountPrices();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Load-more keeps the current selection and totals; new rows only extend the list.
                pageNum++;
                getData();
            }
        });
        // Only the row's ivSelect child is handled; other child ids fall through the switch.
        openInvoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceListBean invoiceListBean = openInvoiceAdapter.getData().get(position);
                boolean select = invoiceListBean.isSelect();
                BigDecimal amount = invoiceListBean.getAmount();
                switch (view.getId()) {
                    case R.id.ivSelect:
                        // Toggles the row and moves the totals by its amount: with 15.00 picked,
                        // unpicking a 5.00 row gives 10.00 and one order fewer.
                        if (select) {
                            invoiceListBean.setSelect(false);
                            orderCount--;
                            totalPrices = totalPrices.subtract(amount);
                        } else {
                            invoiceListBean.setSelect(true);
                            orderCount++;
                            totalPrices = totalPrices.add(amount);
                        }
                        // Redraws all rows so the icon reflects the new flag, then updates the
                        // summary.
                        openInvoiceAdapter.notifyDataSetChanged();
                        setCountPrices();
                        break;
                }
            }
        });
    }

    private void getData() {
        // Requests the current pageNum of "TYPE_1" invoices, pageSize rows at a time.
        mPresenter.getInvoiceList("TYPE_1", pageNum, pageSize);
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
        // rfLayout is null before binding; both finish calls run before the code check so failures
        // also stop the indicators.
        if(rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (data.getCode() == 0) {
            if (data != null) {
                this.data = data.getData();
                // Page 1 drops previously loaded rows; an empty later page leaves dateAll as it
                // is.
                if (pageNum == 1) {
                    dateAll.clear();
                }
                if (this.data != null && this.data.size() > 0) {
                    // Later pages go in after the rows already shown.
                    dateAll.addAll(this.data);
                }
                openInvoiceAdapter.notifyDataSetChanged();
            }
        } else {
            // Non-zero codes show the server message and keep the list unchanged.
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
     * eventBus中通告刷新价格
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event.type == MessageEvent.INVOICESOPENSUCCESS) {
            // On this event the counters, summary and select-all icon are reset and page 1
            // reloads, replacing every row.
            orderCount = 0;
            totalPrices = new BigDecimal(0);
            setCountPrices();
            ivSelect.setBackgroundResource(R.mipmap.delete_unselect);
            pageNum = 1;
            getData();
        }
    }
}
