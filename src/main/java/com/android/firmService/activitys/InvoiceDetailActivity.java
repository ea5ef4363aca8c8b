/*
 * Shows one invoice's details. It reads the invoice list entry passed in the launching intent,
 * asks the presenter for that invoice's detail by id, and fills the header fields and an order
 * list when the response reaches getInvoiceDetail. initView binds the views, attaches the
 * presenter, sends the request and only then builds the RecyclerView adapter, so the response
 * handler depends on openInvoiceDetailAdapter existing by the time it runs. getInvoiceDetail is
 * the only contract callback with a body; the rest are empty. The back row is the only click
 * handled, and it finishes the activity.
 */
package com.android.firmService.activitys;

import android.graphics.Color;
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
import com.android.firmService.adapter.myinvoice.OpenInvoiceDetailAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.contract.myinvoice.MyInvoiceContract;
import com.android.firmService.presenter.myinvoice.MyInvoicePresenter;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 发票详情
 */
public class InvoiceDetailActivity extends BaseMvpActivity<MyInvoicePresenter> implements MyInvoiceContract.View, View.OnClickListener {

    @BindView(R.id.llContax)
    LinearLayout llContax;
    @BindView(R.id.tvOpenStatus)
    TextView tvOpenStatus;
    @BindView(R.id.tvOpenTime)
    TextView tvOpenTime;
    @BindView(R.id.tvTotalPrices)
    TextView tvTotalPrices;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.rlDelete)
    LinearLayout rlDelete;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    /**
     * Id of the invoice taken from the intent extra. It stays 0 when no extra was supplied, and in
     * that case no detail request is made.
     */
    private int id;
    /**
     * Order rows of the loaded invoice. It is null until a detail response with orders has been
     * handled.
     */
    private List<InvoiceDetailBean.OrdersBean> orders;
    @BindView(R.id.recyc)
    RecyclerView rvNews;
    private OpenInvoiceDetailAdapter openInvoiceDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        mPresenter = new MyInvoicePresenter();
        mPresenter.attachView(this);
        rlTitel.setBackgroundColor(Color.parseColor("#ffffff"));
        tvTitle.setText("发票详情");
        mPresenter = new MyInvoicePresenter();
        mPresenter.attachView(this);
        // The extra under key "data" is a serialized InvoiceListBean, which InvoiceHistoryActivity
        // puts there. Without it the screen keeps its layout defaults.
        InvoiceListBean data = (InvoiceListBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            id = data.getId();
            mPresenter.getInvoiceDetail(id);
        }
        viewOnClick();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Built while orders is still null, because this runs in initView before any response;
        // rows arrive later through setNewData.
        openInvoiceDetailAdapter = new OpenInvoiceDetailAdapter(this, orders);
        LinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(wrapContentLinearLayoutManager);
        // With no item animator, replacing the data does not animate the rows.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(openInvoiceDetailAdapter);
        openInvoiceDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void viewOnClick() {
        llReturn.setOnClickListener(this);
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

    }

    @Override
    public void createAddedTax(BaseObjectBean<Object> bean) {

    }


    @Override
    public void getInvoiceDetail(BaseObjectBean<InvoiceDetailBean> bean) {
        if (bean == null) {
            return;
        }
        // A null bean or any code other than 0 is ignored without a message, and the fields keep
        // their layout text.
        if (bean.getCode() == 0) {
            InvoiceDetailBean data = bean.getData();
            // The time is divided by 1000 and turned into a string before formatting, so 1500000
            // becomes "1500"; DataUtils receives the value in units a thousand times coarser than
            // getTime.
            tvOpenTime.setText(DataUtils.getYearMouthDate(data.getTime() / 1000 + ""));
            tvName.setText(data.getComName());
            // Type 1 shows the tax number row and fills it. For any other type llContax keeps its
            // layout visibility.
            if (Integer.valueOf(data.getType()) == 1) {
                llContax.setVisibility(View.VISIBLE);
                String comTax = data.getComTax();
                tvCode.setText(comTax);
            }
            Integer status = data.getStatus();
            // Status 1 shows the in-progress text in the app colour, and 2 shows the completed
            // text in the default colour. Any other value leaves the status text as it was.
            if (status == 1) {
                tvOpenStatus.setText("开票中");
                tvOpenStatus.setTextColor(getResources().getColor(R.color.app_color));
            } else if (status == 2) {
                tvOpenStatus.setText("已完成");
            }
            // The amount's toString text is shown with a yuan sign in front.
            tvTotalPrices.setText("¥" + data.getAmount().toString());
            tvEmail.setText(data.getEmail());
            tvPhone.setText(data.getPhone());
            orders = data.getOrders();
            // An empty or missing order list leaves the adapter's current rows in place instead of
            // clearing them.
            if (orders != null && orders.size() > 0) {
                openInvoiceDetailAdapter.setNewData(orders);
            }


        }
    }
}
