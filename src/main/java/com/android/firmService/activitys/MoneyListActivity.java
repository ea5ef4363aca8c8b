/*
 * Shows a paged list of wallet records with pull-to-refresh and load-more. initView creates its
 * own WalletPresenter, asks for page 1 and sets up the RecyclerView. The refresh and load-more
 * listeners set pageNum and call getData. onWalletDetailSuccess merges each reply into
 * walletDetailRespList, the list the adapter was built with. pageNum is the state the listeners
 * and the reply handler share: the handler reads it to choose between replacing and appending, and
 * lowers it again when a later page fails. Tapping a withdrawal record opens its detail screen
 * with the record's trade number.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.WithdrawalListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MoneyWithdrawalDetailResp;
import com.android.firmService.bean.WithdrawalSuccessResp;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.bean.net_bean.WalletResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.mvp.wallet.WalletContract;
import com.android.firmService.mvp.wallet.WalletPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包明细
 */
public class MoneyListActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.left_rl)
    RelativeLayout leftRL;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    private WithdrawalListAdapter withdrawalListAdapter;

    /**
     * This screen calls its own presenter field instead of the inherited mPresenter; initView and
     * getData both go through it.
     */
    private WalletPresenter walletPresenter;
    /**
     * Pages start at 1, and a value of 1 also tells the reply handler to replace the list rather
     * than append to it.
     */
    int pageNum = 1;
    /**
     * Rows asked for in each request; nothing here changes it between requests.
     */
    int pageSize = 10;

    /**
     * Holds every row loaded so far across pages; the reply handler changes it and then tells the
     * adapter it was given to redraw.
     */
    private ArrayList<WalletDetailResp> walletDetailRespList = new ArrayList<WalletDetailResp>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_list;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ButterKnife.bind(this);

        tvTitle.setText("钱包明细");

        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
        walletPresenter.getWalletDetail(pageNum, pageSize);

        initRecycler();
    }

    private void initRecycler() {
        withdrawalListAdapter = new WithdrawalListAdapter(this, walletDetailRespList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_recycler.setLayoutManager(layoutManager);
        rv_recycler.setItemAnimator(null);
        rv_recycler.setAdapter(withdrawalListAdapter);

        withdrawalListAdapter.setOnClickItemLisener(new WithdrawalListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position, ArrayList<WalletDetailResp> walletDetailRespList) {
                switch (view.getId()) {
                    case R.id.item_ll:
                        String tradeNo = walletDetailRespList.get(position).getTradeNo();
                        // Only records whose trade type is the string WITHDRAWAL open the detail
                        // screen; taps on any other record do nothing.
                        if ("WITHDRAWAL".equals(walletDetailRespList.get(position).getTradeType())) {
                            Intent intent = new Intent(MoneyListActivity.this, MoneyWithdrawalDetailActivity.class);
                            // MoneyWithdrawalDetailActivity reads this extra under the same key to
                            // request the record.
                            intent.putExtra("tradeNo" , tradeNo);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply handler clear the old rows before it adds the
                // fresh first page.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum goes up before the request is sent; it is taken back down if the reply
                // reports a failure, and stays up when the reply is empty.
                pageNum++;
                getData();
            }
        });
    }

    /**
     * Sends the current pageNum, so callers set the page they want before calling.
     */
    public void getData(){
        walletPresenter.getWalletDetail(pageNum, pageSize);
    }


    @OnClick({R.id.left_rl})
    public void onViewClick(View view) {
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
    public void onError(String msg) {

    }

    @Override
    public void onWalletTypeSuccess(BaseArrayBean<WalletTypeListResp> resp) {

    }

    @Override
    public void onWalletDetailSuccess(BaseArrayBean<WalletDetailResp> resp) {
        if (rfLayout != null) {
            // Both indicators are stopped whichever gesture started the request, and before the
            // reply is checked, so a failed or null reply still ends the spinner.
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (resp != null) {
            if (resp.getCode() == 0) {
                if (resp.getData() != null) {
                    List<WalletDetailResp> walletDetailDataList = resp.getData();
                    // For example, after pages 1 to 3 (30 rows), a pull to refresh sets pageNum to
                    // 1, so those 30 rows are dropped here and up to 10 new ones are added below.
                    if (pageNum == 1) {
                        walletDetailRespList.clear();
                        withdrawalListAdapter.notifyDataSetChanged();
                    }
                    // An empty later page adds nothing and does not redraw, so at the end of the
                    // data the list stays as it is.
                    if (walletDetailDataList != null && walletDetailDataList.size() > 0) {
                        walletDetailRespList.addAll(walletDetailDataList);
                        withdrawalListAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A failed load-more of page 3 puts pageNum back to 2, so the next load-more asks
                // for page 3 again; a failure on page 1 leaves it at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Concatenating with "" shows a null message as the text null.
                ToastUtils.showToast(this, "" + resp.getMessage());
            }
        }
    }

    @Override
    public void onBalanceSuccess(BaseObjectBean<WalletResp> resp) {

    }

    @Override
    public void onWithdrawalSuccess(BaseObjectBean<WithdrawalSuccessResp> resp) {

    }

    @Override
    public void onWalletAdd(BaseArrayBean<Empty> resp) {

    }

    @Override
    public void onMoneyWithdrawalDetail(BaseObjectBean<MoneyWithdrawalDetailResp> resp) {

    }

    @Override
    public void onRemoveWalletTypeSuccess(BaseObjectBean<Object> resp) {

    }
}
