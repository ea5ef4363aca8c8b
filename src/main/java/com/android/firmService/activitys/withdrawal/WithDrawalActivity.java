/*
 * Runs a withdrawal screen for an amount and package handed in through the Intent: it lets the
 * user bind a WeChat or Alipay account, pick one, and start the withdrawal. On every onStart the
 * presenter loads the available withdrawal ways, and getWithdrawlWay shows each way as bound or
 * unbound and picks a default. WeChat binding sends a SendAuth request; the code comes back as a
 * MessageEvent on EventBus, the presenter swaps it for a token, and the token JSON is posted as a
 * bind. Alipay binding first fetches auth info, runs AlipayUtils.auth and posts the result JSON
 * the same way, and a successful bind reloads the ways. The exchange button posts packageId and
 * the chosen type, and a successful reply opens the detail screen and closes this one.
 */
package com.android.firmService.activitys.withdrawal;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.android.firmService.base.MessageEvent;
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
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.alipay.AlipayUtils;
import com.android.firmService.utils.alipay.AuthResult;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view of WalletPresenter; results come back through the WalletContract callbacks
 * below, and clicks on the bound views all go to onClick.
 */
public class WithDrawalActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View, View.OnClickListener {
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
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.tvPrices)
    TextView tvPrices;
    @BindView(R.id.tvBindWx)
    TextView tvBindWx;
    @BindView(R.id.tvWxBindName)
    TextView tvWxBindName;
    @BindView(R.id.llWx)
    LinearLayout llWx;
    @BindView(R.id.tvBindAli)
    TextView tvBindAli;
    @BindView(R.id.tvAliBindName)
    TextView tvAliBindName;
    @BindView(R.id.llAli)
    LinearLayout llAli;
    @BindView(R.id.tvExChange)
    TextView tvExChange;
    @BindView(R.id.ivWxSelect)
    ImageView ivWxSelect;
    @BindView(R.id.ivAliSelect)
    ImageView ivAliSelect;
    @BindView(R.id.llWithdrawalType)
    LinearLayout llWithdrawalType;

    /**
     * Amount text from the Intent, only displayed.
     */
    private String prices;
    /**
     * Withdrawal type of the selected way; empty means none is selected and blocks the exchange
     * button.
     */
    private String withdrawalType;
    /**
     * Falls back to -1 when the Intent has no packageId and is sent to the presenter unchanged.
     */
    private int packageId;
    private IWXAPI wxapi;
    /**
     * Both way beans start as empty objects, so the account-name checks after the loop in
     * getWithdrawlWay can run even when the server returns only one of the two ways.
     */
    private WithdrawalWayBean wxChartTypeBean = new WithdrawalWayBean();
    private WithdrawalWayBean aliPayTypeBean = new WithdrawalWayBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_drawal;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        StatusBarUtils.StatusBarLightMode(this, 3);
        // Views must be bound before tvTitle and vLine are touched below, or those fields are
        // still null.
        ButterKnife.bind(this);
        // The presenter has to be attached before viewClick and onStart, which both call into it.
        mPresenter = new WalletPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("提现");
        vLine.setVisibility(View.GONE);
        mPresenter = new WalletPresenter();
        mPresenter.attachView(this);
        ButterKnife.bind(this);
        viewClick();
    }

    private void viewClick() {
        Intent intent = getIntent();
        prices = intent.getStringExtra("prices");
        packageId = intent.getIntExtra("packageId", -1);
        // An empty or missing amount leaves the layout's text as it is.
        if (!TextUtils.isEmpty(prices)) {
            tvPrices.setText(prices);
        }

        // The WeChat API object is created and registered here so the bind click can check the
        // install and send an auth request.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",
                true);
        wxapi.registerApp("YOUR_WX_APP_ID");

        // All these views share onClick, which tells them apart by id.
        tvBindWx.setOnClickListener(this);
        tvBindAli.setOnClickListener(this);
        leftRl.setOnClickListener(this);
        ivWxSelect.setOnClickListener(this);
        ivWxSelect.setOnClickListener(this);
        ivAliSelect.setOnClickListener(this);
        tvExChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBindWx:
                // Without the WeChat app no auth request is sent; the user only gets a toast.
                if(!wxapi.isWXAppInstalled()){
                    ToastUtils.showToast(this,"请安装微信！");
                    return;
                }
                // The auth request returns nothing directly; the code arrives later through
                // eventMessage.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "youqiying";
                wxapi.sendReq(req);
                break;
            case R.id.tvBindAli:
                // The auth string arrives in getAliAuthInfo, which starts the Alipay login.
                mPresenter.getAliAuthInfo();
                break;
            case R.id.left_rl:
                finish();
                break;
            case R.id.ivWxSelect:
                // Tapping a select icon copies that way's type from the bean loaded by
                // getWithdrawlWay and swaps the two icons.
                withdrawalType = wxChartTypeBean.getWithdrawalType();
                ivWxSelect.setImageResource(R.mipmap.pay_select);
                ivAliSelect.setImageResource(R.mipmap.pay_nomal);
                break;
            case R.id.ivAliSelect:
                withdrawalType = aliPayTypeBean.getWithdrawalType();
                ivWxSelect.setImageResource(R.mipmap.pay_nomal);
                ivAliSelect.setImageResource(R.mipmap.pay_select);
                break;
            case R.id.tvExChange:
                // The exchange is refused until a way is selected, either by default in
                // getWithdrawlWay or by a tap.
                if (TextUtils.isEmpty(withdrawalType)) {
                    ToastUtils.showToast(this, "请选择提现方式");
                    return;
                }
                DoubleClickUtil.shakeClick(v);
                // The reply arrives in postWithdrawlLaunch.
                mPresenter.postWithdrawlLaunch(packageId, withdrawalType);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading in onStart also runs when the user comes back from the WeChat or Alipay app,
        // so the bind states shown are refreshed.
        mPresenter.getWithdrawlWay();
    }

    @Override
    public void getWxAccessToken(WXAccessToken wxAccessToken) {
        // The whole token object is sent as JSON under the WECHAT type rather than its fields one
        // by one.
        if (wxAccessToken == null) return;
        String openid = wxAccessToken.getOpenid();
        String accessToken = wxAccessToken.getAccess_token();
        String refreshToken = wxAccessToken.getRefresh_token();
        String unionid = wxAccessToken.getUnionid();
        mPresenter.postWithdrawalBind("WECHAT", new Gson().toJson(wxAccessToken));
        Log.e("微信授权", "access token received");
    }

    @Override
    public void getWxUserInfo(WechatUserInfo wechatUserInfo) {
        if (wechatUserInfo == null) return;
        // Only the bind button's text shows the nickname.
        tvBindWx.setText("微信昵称：" + wechatUserInfo.getNickname());
        System.out.println("WithDrawalActivity: ==" + wechatUserInfo);
    }

    @Override
    public void getAliAuthInfo(BaseObjectBean<String> objectBean) {
        if (objectBean == null) return;
        // A code of 0 is success here as in the other callbacks; otherwise the server's message is
        // shown.
        if (objectBean.getCode() == 0) {
            String aliAuthInfo = objectBean.getData();
            AlipayUtils.auth(this, aliAuthInfo, new AlipayUtils.AuthAlipayListener() {
                @Override
                public void authAlipayResult(AuthResult authResult) {

                    // Status 6001 is shown as a user cancel and 4000 as a prompt to install
                    // Alipay; any other status is taken as success and the whole result is posted
                    // as an ALIPAY bind.
                    String resultStatus = authResult.getResultStatus();
                    if (resultStatus.equals("6001")) {
                        ToastUtils.showToast(WithDrawalActivity.this, "用户取消");
                    } else if (resultStatus.equals("4000")) {
                        ToastUtils.showToast(WithDrawalActivity.this, "请安装支付宝！");
                    } else {
                        String alipayOpenId = authResult.getAlipayOpenId();
                        String authCode = authResult.getAuthCode();
                        String memo = authResult.getMemo();
                        String result = authResult.getResult();
                        String resultCode = authResult.getResultCode();
                        String userId = authResult.getUserId();
                        mPresenter.postWithdrawalBind("ALIPAY", new Gson().toJson(authResult));
                    }

                    // Every status is logged, including the cancel cases.
                    Log.e("阿里授权", "" + resultStatus);
                }
            });
        } else {
            ToastUtils.showToast(this, objectBean.getMessage());
        }
    }

    @Override
    public void getWithdrawlWay(BaseArrayBean<WithdrawalWayBean> arrayBean) {
        if (arrayBean == null) return;
        if (arrayBean.getCode() == 0) {
            List<WithdrawalWayBean> list = arrayBean.getData();
            // An empty or missing list leaves the rows untouched and keeps the current selection.
            if (list != null && list.size() > 0) {
                llWithdrawalType.setVisibility(View.VISIBLE);
                // Each WECHAT or ALIPAY entry replaces the stored bean for that way, so a
                // duplicate type keeps the last one; other types are skipped. The type set inside
                // the loop is overwritten after it.
                for (int i = 0; i < list.size(); i++) {
                    String type = list.get(i).getWithdrawalType();
                    if (type.equals("WECHAT")) {
                        llWx.setVisibility(View.VISIBLE);
                        wxChartTypeBean = list.get(i);
                        String accountName = wxChartTypeBean.getAccountName();
                        withdrawalType = wxChartTypeBean.getWithdrawalType();
                        // A bound account shows its name and the select icon; an unbound one shows
                        // only the bind button.
                        if (!TextUtils.isEmpty(accountName)) {
                            tvWxBindName.setText("已绑定：" + accountName);
                            tvBindWx.setVisibility(View.GONE);
                            ivWxSelect.setVisibility(View.VISIBLE);
                        } else {
                            tvBindWx.setVisibility(View.VISIBLE);
                            ivWxSelect.setVisibility(View.GONE);
                        }
                    } else if (type.equals("ALIPAY")) {
                        llAli.setVisibility(View.VISIBLE);
                        aliPayTypeBean = list.get(i);
                        String accountName = aliPayTypeBean.getAccountName();
                        withdrawalType = aliPayTypeBean.getWithdrawalType();
                        if (!TextUtils.isEmpty(accountName)) {
                            tvBindAli.setVisibility(View.GONE);
                            ivAliSelect.setVisibility(View.VISIBLE);
                            tvAliBindName.setText("已绑定：" + accountName);
                        } else {
                            tvBindAli.setVisibility(View.VISIBLE);
                            ivAliSelect.setVisibility(View.GONE);
                        }
                    }
                }
                // The default is chosen only when exactly one way is bound. Example: WeChat bound
                // and Alipay not gives the WeChat type with its icon selected; both bound or
                // neither bound clears the type, so the user must tap an icon.
                if (!TextUtils.isEmpty(wxChartTypeBean.getAccountName()) && TextUtils.isEmpty(aliPayTypeBean.getAccountName())) {
                    withdrawalType = wxChartTypeBean.getWithdrawalType();
                    ivWxSelect.setImageResource(R.mipmap.pay_select);
                    ivAliSelect.setImageResource(R.mipmap.pay_nomal);
                } else if (TextUtils.isEmpty(wxChartTypeBean.getAccountName()) && !TextUtils.isEmpty(aliPayTypeBean.getAccountName())) {
                    withdrawalType = aliPayTypeBean.getWithdrawalType();
                    ivWxSelect.setImageResource(R.mipmap.pay_nomal);
                    ivAliSelect.setImageResource(R.mipmap.pay_select);
                } else {
                    withdrawalType = "";
                    ivWxSelect.setImageResource(R.mipmap.pay_nomal);
                    ivAliSelect.setImageResource(R.mipmap.pay_nomal);
                }
            }
        } else {
            ToastUtils.showToast(this, arrayBean.getMessage());
        }
    }

    @Override
    public void postWithDrawalBind(BaseObjectBean<Object> objectBaseObjectBean) {
        if (objectBaseObjectBean == null) return;
        // A successful bind reloads the ways so the new account name shows and the default is
        // picked again.
        if (objectBaseObjectBean.getCode() == 0) {
            mPresenter.getWithdrawlWay();
        } else {
            ToastUtils.showToast(this, objectBaseObjectBean.getMessage());
        }
    }

    @Override
    public void postWithdrawlLaunch(BaseObjectBean<WithdralLaunchBean> withdralLaunchBeanBaseObjectBean) {
        if (withdralLaunchBeanBaseObjectBean == null) return;
        if (withdralLaunchBeanBaseObjectBean.getCode() == 0) {
            WithdralLaunchBean data = withdralLaunchBeanBaseObjectBean.getData();
            // The new record id goes to WithDrawalDetailActivity, and finish drops this screen so
            // back does not return to it.
            Intent intent = new Intent(this, WithDrawalDetailActivity.class);
            intent.putExtra("withdrawalRecordId", data.getWithdrawalRecordId());
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast(this, withdralLaunchBeanBaseObjectBean.getMessage());

        }
    }

    @Override
    public void getWithdrawalInfo(BaseObjectBean<WithdrawalInfoBean> withdrawalInfoBeanBaseObjectBean) {
    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> integralTaskListBeanBaseArrayBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onBalanceSuccess(BaseObjectBean<WalletResp> data) {

    }

    @Override
    public void onWalletTypeSuccess(BaseArrayBean<WalletTypeListResp> data) {

    }

    @Override
    public void onWalletAdd(BaseArrayBean<Empty> data) {

    }

    @Override
    public void onWalletDetailSuccess(BaseArrayBean<WalletDetailResp> data) {

    }

    @Override
    public void onRemoveWalletTypeSuccess(BaseObjectBean<Object> data) {

    }

    @Override
    public void onMoneyWithdrawalDetail(BaseObjectBean<MoneyWithdrawalDetailResp> object) {

    }

    @Override
    public void onWithdrawalSuccess(BaseObjectBean<WithdrawalSuccessResp> object) {

    }

    @Override
    public void withdrawalRecord(BaseArrayBean<WithdrawalRecordBean> arrayData) {

    }

    @Override
    public void withdrawableShare(BaseObjectBean<WithDrawableShareBean> objectData) {

    }

    @Override
    public void getWithdrawalRecordDetail(BaseObjectBean<WithdrawalDetailBean> object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the presenter is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            // WeChat auth code delivered after the user authorizes
            case MessageEvent.WXCODE:
                // The event data is taken as the WeChat auth code and cleared on the event after
                // use.
                String code = (String) messageEvent.data;
                // An empty code is dropped; otherwise the token comes back in getWxAccessToken.
                if (!TextUtils.isEmpty(code)) mPresenter.getWxAccessToken(code);
                messageEvent.data = null;
                break;
            default:
                break;
        }
    }
}
