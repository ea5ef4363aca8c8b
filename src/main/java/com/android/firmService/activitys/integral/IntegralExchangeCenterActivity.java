/*
 * Lists prize exchange orders page by page in a pull-to-refresh RecyclerView, asking
 * IntegralPresenter for one page at a time. A refresh resets the page number to 1, and a load-more
 * increments it before the request. getPrizeOrderList merges each response into the list held by
 * the adapter: page 1 replaces the list, later pages append, and failures roll the page number
 * back. Empty results switch the refresh layout for an empty-state view.
 */
package com.android.firmService.activitys.integral;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.IntegralExchangeCenterAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegalPrizeDetailBean;
import com.android.firmService.bean.IntegralBillBean;
import com.android.firmService.bean.IntegralExchangeCenterBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.bean.IntegralSignInBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.SigninRecordBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.IntegralContract;
import com.android.firmService.presenter.IntegralPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述	      积分兑换
 */
public class IntegralExchangeCenterActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View, View.OnClickListener {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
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
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.recycIntegralGoods)
    RecyclerView recycIntegralGoods;
    /**
     * Passed to the adapter at construction and afterwards only changed in place, cleared or
     * appended, never replaced.
     */
    ArrayList<IntegralExchangeCenterBean> dataAllList = new ArrayList<>();
    private IntegralExchangeCenterAdapter integralExchangeCenterAdapter;
    /**
     * A 1-based page index; getPrizeOrderList reads it to decide between replacing and appending.
     */
    int pageNum = 1;
    int pageSize = 10;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_exchange_center;
    }

    /**
     * ButterKnife.bind must precede viewClick and initRecycler, because both use bound views; the
     * presenter must be attached before initRecycler triggers the first request.
     */
    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(IntegralExchangeCenterActivity.this, ContextCompat.getColor(IntegralExchangeCenterActivity.this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("积分兑换");
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        //创建 Presenter
        mPresenter = new IntegralPresenter();
        mPresenter.attachView(this);
        viewClick();
        initRecycler();

    }

    /**
     * Requests whichever page pageNum currently holds, pageSize items at a time.
     */
    private void getDate() {
        mPresenter.getPrizeOrderList(pageNum, pageSize);
    }

    private void initRecycler() {
        getDate();
        integralExchangeCenterAdapter = new IntegralExchangeCenterAdapter(this, dataAllList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycIntegralGoods.setLayoutManager(layoutManager);
        recycIntegralGoods.setItemAnimator(null);
        recycIntegralGoods.setAdapter(integralExchangeCenterAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting to 1 makes the response handler clear the old list before adding the
                // fresh first page.
                pageNum = 1;
                getDate();

            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is advanced before the request; getPrizeOrderList steps it back if the
                // server reports a failure.
                pageNum++;
                getDate();
            }
        });

    }

    /**
     * Only the left title area is wired for clicks; onClick finishes the activity for it.
     */
    private void viewClick() {
        leftRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.left_rl:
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
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    public void onError(String data) {

    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> studentInfoBean) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> qualificationBean) {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> bean) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> bean) {

    }

    @Override
    public void getIntegralBill(BaseObjectBean<IntegralBillBean> bean) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> arrayBean) {

    }

    @Override
    public void getSigninRecord(BaseArrayBean<SigninRecordBean> arrayBean) {

    }

    @Override
    public void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> bean) {

    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> bean) {

    }

    /**
     * The response does not say which gesture started the request, so it is always merged
     * according to pageNum.
     */
    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> arrayBean) {
        //结束刷新
        if (rfLayout != null) {
            // Both indicators are stopped, since either a refresh or a load-more may be pending.
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        if (arrayBean != null) {
            if (arrayBean.getCode() == 0) {
                List<IntegralExchangeCenterBean> items = arrayBean.getData();
                if (items != null && items.size() > 0) {
                    llEmptData.setVisibility(View.GONE);
                    rfLayout.setVisibility(View.VISIBLE);
                    // On page 1 the list is replaced; on later pages the new items are appended.
                    if (pageNum == 1) {
                        dataAllList.clear();
                    }
                    dataAllList.addAll(items);
                    integralExchangeCenterAdapter.notifyDataSetChanged();
                } else if (arrayBean.getTotal() == 0) {
                    llEmptData.setVisibility(View.VISIBLE);
                    rfLayout.setVisibility(View.GONE);
                }
            } else {
                // Rolls back the load-more increment so the next load-more asks for the same page
                // again; for example, a failed page 3 resets pageNum to 2, and the next load-more
                // requests 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                // The empty view replaces the list only when nothing has been loaded yet; earlier
                // pages stay visible after a failed request.
                if (dataAllList.size() == 0) {
                    llEmptData.setVisibility(View.VISIBLE);
                    rfLayout.setVisibility(View.GONE);
                }
                ToastUtils.showToast(this, arrayBean.getMessage());
            }

        }
    }

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> bean) {

    }

    @Override
    public void postSignIn(BaseObjectBean<IntegralSignInBean> bean) {

    }
}
