/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen for a tapped record. initView binds the views, attaches a WalletPresenter
 * and requests page 1. The presenter then reports back through the WalletContract.View callbacks,
 * of which only withdrawalRecord and onError act here. pageNum is the shared paging state: the
 * refresh and load-more listeners set it before requesting, and the response handlers either add
 * the returned records or step it back when a request fails. The backing list feeds both the
 * adapter and the click handler, so it is only ever changed in place.
 */
package com.android.firmService.activitys.withdrawal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.WithDrawalRecordAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.MoneyWithdrawalDetailResp;
import com.android.firmService.bean.WXAccessToken;
import com.android.firmService.bean.WechatUserInfo;
import com.android.firmService.bean.WithDrawableShareBean;
import com.android.firmService.bean.WithdralLaunchBean;
import com.android.firmService.bean.WithdrawalDetailBean;
import com.android.firmService.bean.WithdrawalInfoBean;
import com.android.firmService.bean.WithdrawalRecordBean;
import com.android.firmService.bean.WithdrawalSuccessResp;
import com.android.firmService.bean.WithdrawalWayBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.bean.net_bean.WalletResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.mvp.wallet.WalletContract;
import com.android.firmService.mvp.wallet.WalletPresenter;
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
 * Implements View.OnClickListener so the back row can use the activity itself as its listener.
 */
public class WithDrawalRecordActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View, View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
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
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    private WithDrawalRecordAdapter withDrawalRecordAdapter;
    /**
     * Item clicks read this list by adapter position, so it must match what is shown. It is
     * cleared and appended in place, each time followed by notifyDataSetChanged.
     */
    List<WithdrawalRecordBean> withdrawalRecordBeanArrayList = new ArrayList<>();
    /**
     * Page index starting at 1, sent with every request. Page 1 also means a non-empty response
     * replaces the list instead of extending it.
     */
    int pageNum = 1;
    /**
     * Number of records asked for per request.
     */
    int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_drawal_record;
    }

    @Override
    public void initView() {
        //将背景色变为白色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before the title and line are touched below.
        ButterKnife.bind(this);
        // The presenter has to be attached before getData at the end of this method, because
        // getData calls into it.
        mPresenter = new WalletPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("提现明细");
        vLine.setVisibility(View.GONE);
        viewClick();
        initRecyclerview();
        getData();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    private void initRecyclerview() {
        withDrawalRecordAdapter = new WithDrawalRecordAdapter(this, withdrawalRecordBeanArrayList);
        // Vertical orientation, not reversed.
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL,false);
        rvNews.setLayoutManager(wrapContentLinearLayoutManager);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(withDrawalRecordAdapter);
        withDrawalRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the backing list directly. Only the record id is passed on,
                // under the key withdrawalRecordId.
                WithdrawalRecordBean item = withdrawalRecordBeanArrayList.get(position);
                Intent intent = new Intent(WithDrawalRecordActivity.this, WithDrawalDetailActivity.class);
                intent.putExtra("withdrawalRecordId",item.getWithdrawalRecordId());
                WithDrawalRecordActivity.this.startActivity(intent);
            }
        });

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // The reset must come before getData, which reads pageNum. The old rows stay on
                // screen until a non-empty first page arrives and clears them.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is advanced before the request. A failed response rolls it back, but
                // an empty one does not, so the next load asks for the page after it.
                pageNum++;
                getData();

            }
        });
    }

    private void getData() {
        // The result arrives in withdrawalRecord, or in onError when the request itself fails.
        mPresenter.withdrawalRecord(pageNum,pageSize);
    }

    /**
     * This screen only asks the presenter for withdrawal records, so this and the other empty
     * WalletContract callbacks have nothing to handle.
     */
    @Override
    public void onWalletDetailSuccess(BaseArrayBean<WalletDetailResp> baseArrayBean) {

    }

    @Override
    public void onWalletTypeSuccess(BaseArrayBean<WalletTypeListResp> baseObjectBean) {

    }

    @Override
    public void onBalanceSuccess(BaseObjectBean<WalletResp> baseObjectBean) {

    }

    @Override
    public void onError(String error) {
        // Steps back a failed load-more page so the next attempt repeats it. For example, a
        // failure on page 3 leaves pageNum at 2. Page 1 is never rolled below 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onWalletAdd(BaseArrayBean<Empty> baseObjectBean) {

    }

    @Override
    public void onRemoveWalletTypeSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onMoneyWithdrawalDetail(BaseObjectBean<MoneyWithdrawalDetailResp> baseObjectBean) {

    }

    @Override
    public void onWithdrawalSuccess(BaseObjectBean<WithdrawalSuccessResp> baseObjectBean) {

    }

    @Override
    public void getAliAuthInfo(BaseObjectBean<String> baseObjectBean) {

    }

    @Override
    public void postWithDrawalBind(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void getWxAccessToken(WXAccessToken wxAccessToken) {

    }

    @Override
    public void getWxUserInfo(WechatUserInfo wechatUserInfo) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> integralTaskListBean) {

    }

    @Override
    public void getWithdrawlWay(BaseArrayBean<WithdrawalWayBean> withdrawalWayBeanBaseArrayBean) {

    }

    @Override
    public void getWithdrawalRecordDetail(BaseObjectBean<WithdrawalDetailBean> withdrawalRecordRespBaseObjectBean) {

    }

    @Override
    public void getWithdrawalInfo(BaseObjectBean<WithdrawalInfoBean> withdrawalInfoRespBaseArrayBean) {

    }

    @Override
    public void postWithdrawlLaunch(BaseObjectBean<WithdralLaunchBean> baseObjectBean) {

    }

    @Override
    public void withdrawableShare(BaseObjectBean<WithDrawableShareBean> withDrawableShareBean) {

    }

    @Override
    public void withdrawalRecord(BaseArrayBean<WithdrawalRecordBean> baseArrayBean) {
        // A null response is dropped without rolling back pageNum.
        if (baseArrayBean == null) return;
        int code = baseArrayBean.getCode();
        List<WithdrawalRecordBean> list = baseArrayBean.getData();
        // Code 0 is treated as success. An empty or null list on success changes nothing,
        // including the empty-state image.
        if (code == 0) {
            if (list != null && list.size() > 0) {
                dataNullIv.setVisibility(View.GONE);
                // Refresh replaces rather than appends. With 12 rows from pages 1 and 2 on screen,
                // a refresh returning 10 rows leaves 10. Later pages append instead.
                if (pageNum == 1){
                    withdrawalRecordBeanArrayList.clear();
                }
                withdrawalRecordBeanArrayList.addAll(list);
                withDrawalRecordAdapter.notifyDataSetChanged();
            }

        } else {
            // Any other code shows the server's message and undoes the page step, the same as
            // onError.
            ToastUtils.showToast(this, baseArrayBean.getMessage());
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    /**
     * These loading callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
