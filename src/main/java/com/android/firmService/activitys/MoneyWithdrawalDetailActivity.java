/*
 * Shows one withdrawal record: the amount, the account it goes to, a progress description, a list
 * of steps and, when present, a failure reason. initView reads the trade number the list screen
 * passed under "tradeNo", asks its own WalletPresenter for that record and prepares the step list.
 * The reply arrives in onMoneyWithdrawalDetail, which fills the views and appends the steps to
 * stepsList, the list the adapter was built with. The back area and the submit button both close
 * the screen.
 */
package com.android.firmService.activitys;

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
import com.android.firmService.adapter.MoneyWithdrawalStatusAdapter;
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
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;

/**
 * 提现详情
 */
public class MoneyWithdrawalDetailActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.left_rl)
    RelativeLayout leftRL;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.submit_tv)
    TextView submitTV;

    @BindView(R.id.description_tv)
    TextView descriptionTV;

    @BindView(R.id.money_tv)
    TextView moneyTV;

    @BindView(R.id.number_tv)
    TextView numberTV;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @BindView(R.id.error_msg_tv)
    TextView errorMsgTV;

    @BindView(R.id.error_rl)
    RelativeLayout errorRL;

    private MoneyWithdrawalStatusAdapter moneyWithdrawalStatusAdapter;

    /**
     * Filled only from the detail reply and never cleared, so each successful reply adds its steps
     * after any already shown.
     */
    private ArrayList<MoneyWithdrawalDetailResp.Steps> stepsList = new ArrayList<MoneyWithdrawalDetailResp.Steps>();

    private WalletPresenter walletPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_withdrawal_detail;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ButterKnife.bind(this);

        tvTitle.setText("提现详情");

        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
        // The key must match the extra set by MoneyListActivity; when the extra is absent the
        // value is null and is passed on as it is.
        String tradeNo = getIntent().getStringExtra("tradeNo");
        walletPresenter.getMoneyWithdrawalDetail(tradeNo);

        initRecycler();

    }

    private void initRecycler() {
        moneyWithdrawalStatusAdapter = new MoneyWithdrawalStatusAdapter(this, stepsList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_recycler.setLayoutManager(layoutManager);
        rv_recycler.setItemAnimator(null);
        rv_recycler.setAdapter(moneyWithdrawalStatusAdapter);
    }

    /**
     * tvRight is listed but has no case below, so a tap on it does nothing.
     */
    @OnClick({R.id.left_rl, R.id.tvRight, R.id.submit_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;

            // The submit button only closes the screen, the same as the back area.
            case R.id.submit_tv:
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
        if (resp != null) {
            // On success the data object is read straight away, so this branch expects getData to
            // be non-null whenever the code is 0.
            if (resp.getCode() == 0) {
                // Concatenating with "" shows a null field as the text null.
                descriptionTV.setText("" + resp.getData().getProcessDesc());
                moneyTV.setText("¥" + resp.getData().getWithdrawalAmount());
                String accountType = "" + resp.getData().getWithdrawalTypeName();
                String accountNo = "" + resp.getData().getAccount();
                // For a type name of Bank card and an account of 6222, the line reads Bank
                // card(6222).
                numberTV.setText("" + accountType + "(" + accountNo + ")");

                // Steps are added only when the reply carries a list, and the adapter is told to
                // redraw right after.
                if (resp.getData().getSteps() != null) {
                    stepsList.addAll(resp.getData().getSteps());
                    moneyWithdrawalStatusAdapter.notifyDataSetChanged();
                }

                String failureReason = resp.getData().getFailureReason();

                // When StringUtils.isEmpty reports the reason as empty, the error panel is hidden;
                // otherwise it is shown with the reason.
                if (!StringUtils.isEmpty(failureReason)) {
                    errorRL.setVisibility(View.VISIBLE);
                    errorMsgTV.setText("" + failureReason);
                } else {
                    errorRL.setVisibility(View.GONE);
                }

            } else {
                // On a non-zero code only the server message is shown, and the detail views keep
                // whatever they showed before.
                ToastUtils.showToast(this, resp.getMessage());
            }
        }
    }

    @Override
    public void onRemoveWalletTypeSuccess(BaseObjectBean<Object> resp) {

    }
}
