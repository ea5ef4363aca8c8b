/*
 * Shows the outcome of one withdrawal record. initView reads the record id from the launching
 * Intent, binds the layout's views, attaches a WalletPresenter and asks it for the record's
 * details. The presenter answers through the WalletContract.View callbacks, of which only
 * getWithdrawalRecordDetail does any work: it fills the account line and the amount, then three
 * progress steps, picking the third step's icon, colour and extra panel by its status. The only
 * click handled is the back area, which closes the screen.
 */
package com.android.firmService.activitys.withdrawal;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.StatusBarUtils;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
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
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.ToastUtils;

import java.util.List;

public class WithDrawalDetailActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View, View.OnClickListener {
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
    @BindView(R.id.tvPrices)
    TextView tvPrices;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.vOne)
    View vOne;
    @BindView(R.id.vTwo)
    View vTwo;
    @BindView(R.id.vThree)
    View vThree;
    @BindView(R.id.vFore)
    View vFore;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.tvOneTime)
    TextView tvOneTime;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.tvTwoTime)
    TextView tvTwoTime;
    @BindView(R.id.tvThere)
    TextView tvThere;
    @BindView(R.id.tvThereTime)
    TextView tvThereTime;
    @BindView(R.id.ivWithdrawal)
    ImageView ivWithdrawal;
    @BindView(R.id.tvRejectTitle)
    TextView tvRejectTitle;
    @BindView(R.id.rlReject)
    RelativeLayout rlReject;
    @BindView(R.id.tvWaitDesc)
    TextView tvWaitDesc;
    /**
     * Record id from the "withdrawalRecordId" Intent extra. It is -1 when the extra is absent, and
     * that value is still sent to the presenter.
     */
    private int withdrawalRecordId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_drawal_detail;
    }

    /**
     * Order matters here. ButterKnife.bind must run before tvTitle, vLine or leftRl are touched,
     * because those fields are null until then. The presenter must be attached before the request
     * so that its reply can reach this view.
     */
    @Override
    public void initView() {
        YCAppBar.translucentStatusBar(this, true);
        StatusBarUtils.StatusBarLightMode(this, 3);
        ButterKnife.bind(this);
        mPresenter = new WalletPresenter();
        mPresenter.attachView(this);
        withdrawalRecordId = getIntent().getIntExtra("withdrawalRecordId", -1);
        tvTitle.setText("提现结果");
        vLine.setVisibility(View.GONE);
        viewClick();
        // The reply is handled in getWithdrawalRecordDetail.
        mPresenter.getWithdrawalRecordDetail(withdrawalRecordId);
    }

    /**
     * Only left_rl gets this activity as its click listener, which is why onClick needs just that
     * one case.
     */
    private void viewClick() {
        leftRl.setOnClickListener(this);

    }

    /**
     * onError, showLoading and hideLoading have empty bodies, so errors and loading states
     * reported through them leave the screen unchanged.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Closes the screen when the back area is tapped; any other id falls through the switch and
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
        }
    }

    /**
     * Apart from getWithdrawalRecordDetail, this and the following presenter callbacks have empty
     * bodies, so their results are ignored on this screen.
     */
    @Override
    public void getWxUserInfo(WechatUserInfo wechatUserInfo) {

    }

    @Override
    public void getWxAccessToken(WXAccessToken wxAccessToken) {

    }

    @Override
    public void getWithdrawalInfo(BaseObjectBean<WithdrawalInfoBean> bean) {

    }

    /**
     * Fills the screen only when the response code is 0; any other code shows the response message
     * as a toast and touches no views. A null bean, or null data on success, returns with nothing
     * changed.
     */
    @Override
    public void getWithdrawalRecordDetail(BaseObjectBean<WithdrawalDetailBean> bean) {
        if (bean == null)
            return;
        int code = bean.getCode();
        WithdrawalDetailBean withdrawalDetailBean = bean.getData();
        if (code == 0) {
            if (withdrawalDetailBean == null)
                return;
            // The fixed label and two spaces come first, then the withdrawal type name and the
            // account name joined with no separator; for example, type "X" and account "Y" give
            // the label followed by "  XY".
            tvName.setText("到账账户  " + withdrawalDetailBean.getWithdrawalTypeName() + withdrawalDetailBean.getAccountName());
            tvPrices.setText(withdrawalDetailBean.getWithdrawalAmount());
            List<WithdrawalDetailBean.StepsBean> stepsBeanList = withdrawalDetailBean.getSteps();
            // Exactly three steps are required. Any other count, or a null list, returns after the
            // account and amount are already set, leaving the step rows as the layout had them.
            if (stepsBeanList == null || stepsBeanList.size() != 3)
                return;
            // The index decides the row. Steps 0 and 1 always get their title and time; step 2 is
            // handled by its status.
            for (int i = 0; i < stepsBeanList.size(); i++) {
                WithdrawalDetailBean.StepsBean stepsBean = stepsBeanList.get(i);
                switch (i) {
                    case 0:
                        tvOne.setText(stepsBean.getTitle());
                        // The step time is a millisecond count held as a string. It is parsed,
                        // divided by 1000 to get seconds and turned back into a string for
                        // DataUtils.timeToDate, so "1234567890123" becomes "1234567890". A null or
                        // non-numeric time makes Long.parseLong throw NumberFormatException.
                        tvOneTime.setText(DataUtils.timeToDate(String.valueOf(Long.parseLong(stepsBean.getTime()) / 1000L)));
                        break;
                    case 1:
                        tvTwo.setText(stepsBean.getTitle());
                        tvTwoTime.setText(DataUtils.timeToDate(String.valueOf(Long.parseLong(stepsBean.getTime()) / 1000L)));
                        break;
                    case 2:
                        // Status is compared with equals, so it must be non-null. Any status other
                        // than the three below leaves the third row, the icon and both panels
                        // unchanged.
                        String status = stepsBean.getStatus();
                        if (status.equals("SUCCESS")) {
                            ivStatus.setImageResource(R.mipmap.withdrawal_success);
                            tvThere.setText(stepsBean.getTitle());
                            tvThere.setTextColor(Color.parseColor("#333333"));
                            tvThereTime.setText(DataUtils.timeToDate(String.valueOf(Long.parseLong(stepsBean.getTime()) / 1000L)));
                        } else if (status.equals("FAILURE")) {
                            ivStatus.setImageResource(R.mipmap.withdrawal_fail);
                            rlReject.setVisibility(View.VISIBLE);
                            tvRejectTitle.setText(withdrawalDetailBean.getFailureReason());
                            tvThere.setText(stepsBean.getTitle());
                            tvThere.setTextColor(Color.parseColor("#E93116"));
                            tvThereTime.setText(DataUtils.timeToDate(String.valueOf(Long.parseLong(stepsBean.getTime()) / 1000L)));
                        } else if (status.equals("PROCESSING")) {
                            ivStatus.setImageResource(R.mipmap.withdrawal_wait);
                            tvWaitDesc.setVisibility(View.VISIBLE);
                            tvWaitDesc.setText(withdrawalDetailBean.getProcessDesc());
                            tvThere.setText(stepsBean.getTitle());
                            tvThere.setTextColor(Color.parseColor("#EE7C13"));
                        }
                        break;
                }
            }
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void withdrawalRecord(BaseArrayBean<WithdrawalRecordBean> recordBeanBaseArrayBean) {

    }

    @Override
    public void getWithdrawlWay(BaseArrayBean<WithdrawalWayBean> baseObjectBean) {

    }

    @Override
    public void withdrawableShare(BaseObjectBean<WithDrawableShareBean> bean) {

    }

    @Override
    public void postWithdrawlLaunch(BaseObjectBean<WithdralLaunchBean> bean) {

    }

    @Override
    public void postWithDrawalBind(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> taskListBeanBaseArrayBean) {

    }

    @Override
    public void onBalanceSuccess(BaseObjectBean<WalletResp> baseObjectBean) {

    }

    @Override
    public void onWithdrawalSuccess(BaseObjectBean<WithdrawalSuccessResp> baseObjectBean) {

    }

    @Override
    public void onMoneyWithdrawalDetail(BaseObjectBean<MoneyWithdrawalDetailResp> baseObjectBean) {

    }

    @Override
    public void onWalletTypeSuccess(BaseArrayBean<WalletTypeListResp> baseArrayBean) {

    }

    @Override
    public void onWalletAdd(BaseArrayBean<Empty> baseArrayBean) {

    }

    @Override
    public void onWalletDetailSuccess(BaseArrayBean<WalletDetailResp> baseArrayBean) {

    }

    @Override
    public void onRemoveWalletTypeSuccess(BaseObjectBean<Object> baseArrayBean) {

    }

    @Override
    public void getAliAuthInfo(BaseObjectBean<String> aliSignData) {

    }
}
