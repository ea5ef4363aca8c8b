/*
 * Lists invoiceable orders page by page, lets the user pick some, and sends the picked ids and
 * their total to InvoiceSubmitActivity. initView registers for EventBus, binds the views, attaches
 * MyInvoicePresenter and requests page one. The presenter answers through getInvoiceList, which
 * replaces dateAll on page one and appends to it on later pages. Selection lives in each
 * InvoiceListBean's select flag, with orderCount and totalPrices kept beside it: a tap on one row
 * adjusts them step by step, while setOrderAndPrices rebuilds both from isAllSelect. Choosing a
 * type in the picker changes invoice, which filters the next request and decides whether the
 * selection bar shows, and an INVOICESOPENSUCCESS event clears the totals and reloads page one.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.myinvoice.OpenInvoiceAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvoiceAddIds;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.contract.myinvoice.MyInvoiceContract;
import com.android.firmService.presenter.myinvoice.MyInvoicePresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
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
 * 我的发票
 */
public class MyInvoiceActivity extends BaseMvpActivity<MyInvoicePresenter> implements MyInvoiceContract.View, View.OnClickListener {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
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
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.ivDataNull)
    ImageView ivDataNull;

    /**
     * Built in initRecyclerView over dateAll. This class changes the rows only by mutating dateAll
     * or the beans in it and then calling notifyDataSetChanged.
     */
    private OpenInvoiceAdapter openInvoiceAdapter;
    /**
     * Scratch list refilled on each tvNext tap with the id and source type of every selected row.
     * It is cast to Serializable for the intent, which works because it is an ArrayList.
     */
    List<InvoiceAddIds> ids = new ArrayList<>();
    /**
     * Most recent page from the presenter, kept only until it is merged into dateAll.
     */
    private List<InvoiceListBean> data;
    private OptionsPickerView invoiceTypeOption;//发票类型选择
    /**
     * One-based. Refresh and the type picker set it back to 1, load-more increments it before
     * requesting, and getInvoiceList compares it with 1 to choose between replacing and appending.
     */
    int pageNum = 1;//页数
    int pageSize = 10;//每页条目数
    /**
     * Type sent with each list request, to the adapter and to the submit screen. It starts empty
     * and the picker sets it to TYPE_1, TYPE_2 or TYPE_3.
     */
    String invoice = "";//发票类型
    /**
     * True when the user has chosen all rows. It drives the all-select icon and decides what
     * setOrderAndPrices writes into every row.
     */
    boolean isAllSelect = false;
    /**
     * orderCount and totalPrices describe the selected rows and are shown by setCountPrices. They
     * are changed together so that the count and the sum stay matched.
     */
    int orderCount = 0;
    BigDecimal totalPrices = new BigDecimal(0);
    List<String> invoiceTypeList = new ArrayList<>();

    /**
     * All loaded rows across pages, in the order received. The adapter, setOrderAndPrices and the
     * tvNext handler all read this list.
     */
    List<InvoiceListBean> dateAll = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invoice;
    }

    @Override
    public void initView() {
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Fills the @BindView fields. Every later step in this method reads them, so this call
        // must stay ahead of them.
        ButterKnife.bind(this);
        mPresenter = new MyInvoicePresenter();
        // getData below goes through mPresenter, so the view has to be attached first.
        mPresenter.attachView(this);
        tvTitle.setText("我的发票");
        tvRight.setTextColor(getResources().getColor(R.color.black));
        tvRight.setText("发票历史");
        tvRight.setVisibility(View.VISIBLE);
        viewClick();
        invoiceType();
        // The first request sends an empty type; the picker replaces it later.
        invoice = "";
        getData();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化开票列表
     */
    private void initRecyclerView() {
        openInvoiceAdapter = new OpenInvoiceAdapter(MyInvoiceActivity.this, dateAll);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // With no item animator, notifyDataSetChanged redraws toggled rows without a change
        // animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(openInvoiceAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page one is requested again; getInvoiceList then replaces dateAll and clears the
                // selection.
                refresh(rfLayout);//下拉刷新
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);//加载更多
                // Incremented before the request so that getInvoiceList sees a page above 1 and
                // appends.
                pageNum++;
                getData();
            }
        });
        openInvoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                InvoiceListBean invoiceListBean = openInvoiceAdapter.getData().get(position);
                boolean select = invoiceListBean.isSelect();
                BigDecimal amount = invoiceListBean.getAmount();
                switch (view.getId()) {
                    // The toggle path keeps the totals in step one row at a time. Example: rows of
                    // 10.00 and 5.50, none selected; tapping the first gives 1 order and 10.00,
                    // and tapping the second gives 2 orders and 15.50. Since 2 equals the row
                    // count, the all-select icon then turns on.
                    case R.id.ivSelect:
                        if (select) {
                            invoiceListBean.setSelect(false);
                            orderCount--;
                            totalPrices = totalPrices.subtract(amount);
                        } else {
                            invoiceListBean.setSelect(true);
                            orderCount++;
                            totalPrices = totalPrices.add(amount);
                        }
                        openInvoiceAdapter.notifyDataSetChanged();
                        // All-select is judged by comparing the running count with the number of
                        // rows currently in the adapter.
                        if (orderCount != openInvoiceAdapter.getData().size()) {
                            ivSelect.setBackgroundResource(R.mipmap.invoice_select_nomal);
                            isAllSelect = false;
                        } else {
                            ivSelect.setBackgroundResource(R.mipmap.delete_select);
                            isAllSelect = true;
                        }
                        setCountPrices();
                        break;
                    case R.id.llOpenInvoice:
                        // Opening a row passes the bean itself under "data" and leaves the
                        // selection unchanged.
                        Intent intent = new Intent(MyInvoiceActivity.this, InvoiceDetailActivity.class);
                        intent.putExtra("data", invoiceListBean);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Renders the counters as HTML with both numbers colored; with 2 orders and 15.50 the text
     * reads 2 个订单，共15.50 元. totalPrices prints through BigDecimal.toString, so its scale comes
     * from the amounts that were added.
     */
    private void setCountPrices() {
        tvCountPrices.setText(Html.fromHtml("<font color=\"#2D31F6\">" + orderCount + " </font>个订单，" +
                "共<font color=\"#2D31F6\">" + totalPrices + " </font>元"));
    }


    /**
     * 获取数据
     */
    private void getData() {
        // Requests page pageNum for the current type; callers set pageNum first.
        mPresenter.getInvoiceList(invoice, pageNum, pageSize);
    }

    /**
     * 获取数据
     */
    private void getDataToRefresh() {
        // Same request as getData but always from page one, used after a type change.
        pageNum = 1;
        mPresenter.getInvoiceList(invoice, pageNum, pageSize);
    }

    /**
     * 发票类型选择器
     */
    private void invoiceType() {
        // Cleared first so that another call does not duplicate the labels. Index 0, 1 and 2 map
        // to TYPE_1, TYPE_2 and TYPE_3 in setInvoiceTypeSwitch.
        invoiceTypeList.clear();
        invoiceTypeList.add("会员");
        invoiceTypeList.add("商品");
        invoiceTypeList.add("已开票");
        invoiceTypeOption = new OptionsPickerBuilder(MyInvoiceActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Only the first column is read, since the picker is given a single list.
                setInvoiceTypeSwitch(option1);
            }
        }).setCancelText("取消").setSubmitText("确定").build();
        invoiceTypeOption.setPicker(invoiceTypeList);
    }

    private void setInvoiceTypeSwitch(int option1) {
        // An index outside 0 to 2 leaves invoice and the bar unchanged, but the list is still
        // reloaded below.
        switch (option1) {
            case 0:
                invoice = "TYPE_1";
                rlDelete.setVisibility(View.VISIBLE);
                break;
            case 1:
                invoice = "TYPE_2";
                rlDelete.setVisibility(View.VISIBLE);
                break;
            case 2:
                invoice = "TYPE_3";
                // The third type hides the selection bar, and getInvoiceList keeps it hidden
                // while this type is chosen.
                rlDelete.setVisibility(View.GONE);
                break;
        }
        // Reloads page one for the new type, then clears the all-select state and every loaded
        // row's flag, so no selection from the old type survives.
        getDataToRefresh();
        ivSelect.setBackgroundResource(R.mipmap.invoice_select_nomal);
        isAllSelect = false;
        setOrderAndPrices();
    }


    private void viewClick() {
        ivRight.setOnClickListener(this);
        llReturn.setOnClickListener(this);
        ivSelect.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSwitch.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Positions the hint once, while the listeners are wired up.
        setTvSwitchTop();
    }

    private void setTvSwitchTop() {
        // Converts 50 dp and 6 dp to pixels; the top margin then subtracts 20 raw pixels. For
        // example, where 50 dp converts to 150 px, the top margin is 130 px.
        int padding = Utils.dip2px(MyInvoiceActivity.this, 50);
        int padding2 = Utils.dip2px(MyInvoiceActivity.this, 6);
        // FrameLayout params replace tvSwitch's layout, so its parent is expected to be a
        // FrameLayout; the gravity pins it to the right edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, padding - 20, padding2, 0);
        params.gravity = Gravity.RIGHT;
        tvSwitch.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRight:
                // Opening the type picker also dismisses the hint through hideTvSwitch.
                invoiceTypeOption.show();
                hideTvSwitch();
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.ivSelect:
                // Flips the all-select flag, then setOrderAndPrices rewrites every row and both
                // totals from it.
                if (isAllSelect) {
                    ivSelect.setBackgroundResource(R.mipmap.invoice_select_nomal);
                    isAllSelect = false;
                } else {
                    ivSelect.setBackgroundResource(R.mipmap.delete_select);
                    isAllSelect = true;
                }
                setOrderAndPrices();
                break;
            case R.id.tvNext:
                // Rebuilds ids from dateAll rather than the adapter, so the selected rows from
                // every loaded page are sent.
                ids.clear();
                for (int i = 0; i < dateAll.size(); i++) {
                    InvoiceListBean invoiceListBean = dateAll.get(i);
                    boolean select = invoiceListBean.isSelect();
                    int id = invoiceListBean.getId();
                    int sourceType = invoiceListBean.getSourceType();
                    if (select) {
                        InvoiceAddIds invoiceAddIds = new InvoiceAddIds();
                        invoiceAddIds.setId(id);
                        invoiceAddIds.setSourceType(sourceType);
                        ids.add(invoiceAddIds);
                    }
                }
                if (ids.size() == 0) {
                    ToastUtils.showToast(MyInvoiceActivity.this, "请选择开票订单");
                    return;
                }
                // compareTo below 1 means the total is zero or negative; that case stops here with
                // a toast.
                if (totalPrices.compareTo(new BigDecimal(0)) < 1) {
                    ToastUtils.showToast(MyInvoiceActivity.this, "订单金额获取失败，请重新选择");
                    return;
                }
                Intent intent = new Intent(MyInvoiceActivity.this, InvoiceSubmitActivity.class);
                // The total goes as a string, and the current type travels under the key
                // sourceType.
                intent.putExtra("totalPrices", String.valueOf(totalPrices));
                intent.putExtra("sourceType", invoice);
                intent.putExtra("ids", (Serializable) ids);
                startActivity(intent);
                break;
            case R.id.tvSwitch:
                hideTvSwitch();
                break;
            case R.id.tvRight:
                startActivity(InvoiceHistoryActivity.class);
                break;
        }
    }

    private void hideTvSwitch() {
        // Writes "1" under the key invoiceisshow and hides the hint; both the picker button and
        // the hint itself call this.
        SharedPreferencesUtils.setParam(MyInvoiceActivity.this, "invoiceisshow", "1");
        tvSwitch.setVisibility(View.GONE);
    }

    /**
     * 设置订单总数目和总的价格
     */
    private void setOrderAndPrices() {
        // Recomputes from scratch rather than adjusting the running values. With isAllSelect true
        // and rows of 10.00 and 5.50 the result is 2 orders and 15.50; with it false every row is
        // cleared and the result is 0 orders and 0.
        orderCount = 0;
        totalPrices = new BigDecimal(0);
        for (int i = 0; i < dateAll.size(); i++) {
            InvoiceListBean invoiceListBean = dateAll.get(i);
            boolean select = invoiceListBean.isSelect();
            if (isAllSelect) {
                totalPrices = totalPrices.add(invoiceListBean.getAmount());
                orderCount++;
            }
            invoiceListBean.setSelect(isAllSelect);
        }
        openInvoiceAdapter.notifyDataSetChanged();
        setCountPrices();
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
    public void getInvoiceList(BaseArrayBean<InvoiceListBean> invoiceListBeanBaseArrayBean) {
        // Both finish calls run on every response, before the code check, so the refresh or
        // load-more spinner stops whichever one started it.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and leaves the list as it is.
        if (invoiceListBeanBaseArrayBean.getCode() != 0) {
            ToastUtils.showToast(MyInvoiceActivity.this, invoiceListBeanBaseArrayBean.getMessage());
            return;
        }

        if (invoiceListBeanBaseArrayBean != null) {
            data = invoiceListBeanBaseArrayBean.getData();
            if (data != null && data.size() > 0) {
                rfLayout.setVisibility(View.VISIBLE);
                ivDataNull.setVisibility(View.GONE);
                // The bar is shown only when the type is not TYPE_3, matching
                // setInvoiceTypeSwitch.
                rlDelete.setVisibility("TYPE_3".equals(invoice) ? View.GONE : View.VISIBLE);
                // Page one replaces the rows and resets all selection. Later pages only append,
                // leaving the counts and the all-select icon as they were.
                if (pageNum == 1) {
                    dateAll.clear();
                    dateAll.addAll(data);
                    ivSelect.setBackgroundResource(R.mipmap.invoice_select_nomal);
                    isAllSelect = false;
                    setOrderAndPrices();
                } else {
                    dateAll.addAll(data);
                }
            } else {
                // An empty first page swaps the list for the empty-state image; an empty later
                // page changes nothing.
                if (pageNum == 1) {
                    dateAll.clear();
                    rfLayout.setVisibility(View.GONE);
                    ivDataNull.setVisibility(View.VISIBLE);
                }
            }
            // The adapter is told the current type on each response before it redraws.
            openInvoiceAdapter.setType(invoice);
            openInvoiceAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getInvoiceDetail(BaseObjectBean<InvoiceDetailBean> invoiceDetailBeanBaseObjectBean) {

    }

    @Override
    public void createOrdinary(BaseObjectBean<Object> orderNumberBaseObjectBean) {

    }

    @Override
    public void createAddedTax(BaseObjectBean<Object> orderNumberBaseObjectBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, mirroring the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.INVOICESOPENSUCCESS://重置选择并重新加载第一页
                orderCount = 0;
                totalPrices = new BigDecimal(0);
                setCountPrices();
                ivSelect.setBackgroundResource(R.mipmap.invoice_select_nomal);
                // isAllSelect is not reset here. The page-one response that follows resets it,
                // along with every row's flag, when it returns rows.
                pageNum=1;
                getData();
                break;
        }
    }
}
