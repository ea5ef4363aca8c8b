/*
 * Shows the wallet balance and the ways in to withdraw, read the withdrawal notes and list wallet
 * records. initView binds the views, sets the header texts, creates and attaches a WalletPresenter
 * and asks it for the balance; onResume asks again each time the screen comes back to the front.
 * The presenter answers through onBalanceSuccess, which writes the amount and stores "true" or
 * "false" as the tag of submitTV. onViewClick reads that tag to decide whether the withdraw button
 * opens the withdrawal screen. The other WalletContract.View callbacks do nothing on this screen.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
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

/**
 * 我的钱包
 */
public class MoneyActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.left_rl)
    RelativeLayout leftRL;

    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.submit_tv)
    TextView submitTV;

    @BindView(R.id.money_tv)
    TextView moneyTV;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.withdrawal_list_tv)
    TextView withdrawalListTV;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ButterKnife.bind(this);

        tvTitle.setText("我的钱包");
        tvRight.setText("提现说明");
        tvRight.setTextColor(Color.parseColor("#333333"));

        // The presenter goes into the inherited mPresenter field, which onResume and the withdraw
        // click also call, so both rely on initView having set it.
        mPresenter = new WalletPresenter();
        mPresenter.attachView(this);

        mPresenter.getWalletBalance();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeating the request here refreshes the amount and the button state whenever the screen
        // returns, for example after coming back from the withdrawal screen.
        mPresenter.getWalletBalance();
    }


    @OnClick({R.id.left_rl, R.id.tvRight , R.id.submit_tv , R.id.withdrawal_list_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;

            case R.id.tvRight:
                //提现说明
                Intent intent1 = new Intent(MoneyActivity.this, WebViewActivity.class);
                // WebViewActivity receives the page address under the key "openUrl".
                Bundle bundle1 = new Bundle();
                bundle1.putString("openUrl", "http://oss.example/withdrawal_instruction.html");
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;

            case R.id.submit_tv:
                //提现
                if ("true".equals(submitTV.getTag())) {
                    startActivity(WithdrawalActivity.class);
                } else {
                    mPresenter.getWalletBalance();
                }
                break;

            case R.id.withdrawal_list_tv:
                //提现明细
                startActivity(MoneyListActivity.class);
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
        // A null reply is ignored, a non-zero code shows the server message as a toast, and a
        // success with no data leaves the amount and the button state as they were.
        if (resp != null) {
            if (resp.getCode() == 0) {
                if (resp.getData() != null) {
                    moneyTV.setText("¥" + resp.getData().getBalance());
                    // The test is on the text form of the balance: a balance that prints as 0 tags
                    // the button "false" and gives it the inactive background, while any other
                    // text, such as 12.5, tags it "true" and uses the active background.
                    if ("0".equals("" + resp.getData().getBalance())) {
                        submitTV.setTag("false");
                        submitTV.setBackgroundResource(R.drawable.shape_no_login_btn);
                    } else {
                        submitTV.setTag("true");
                        submitTV.setBackgroundResource(R.drawable.shape_login_btn);
                    }
                }
            } else {
                ToastUtils.showToast(this, "" + resp.getMessage());
            }
        }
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
