/*
 * Screen for adding a withdrawal account of the kind named by the launching intent. It reads that
 * kind's display label and flag, collects a real name and an account number, and sends them
 * through a WalletPresenter. The presenter reports back through the WalletContract.View callbacks.
 * Of those callbacks, only onWalletAdd acts here: it shows a toast and closes the screen when the
 * server code is 0, and otherwise shows the server's message. The submit handler relies on the
 * presenter that initView creates and attaches.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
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
import com.android.firmService.bean.WalletTypeAddReq;
import com.android.firmService.bean.WithdrawalSuccessResp;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.bean.net_bean.WalletResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.mvp.wallet.WalletContract;
import com.android.firmService.mvp.wallet.WalletPresenter;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;

public class AddWithdrawalTypeActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.type_tv)
    TextView typeTV;
    @BindView(R.id.type_log_tv)
    TextView typeLogTV;
    @BindView(R.id.name_ev)
    EditText nameET;
    @BindView(R.id.number_ev)
    EditText numberET;
    @BindView(R.id.submit_tv)
    TextView submitTV;
    /**
     * typeName is the label shown in both type text views. payMethod holds the intent's "typeFlag"
     * extra and is sent as the withdrawal type. Either one is null if the launching intent leaves
     * its extra out.
     */
    private String typeName, payMethod;

    /**
     * Created and attached to this view in initView. The submit click calls it, so it must exist
     * before the form can be sent.
     */
    private WalletPresenter walletPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_withdrawal_type;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // The light status bar flag makes the status bar icons dark, so they stay visible on the
        // white bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to happen before the bound text views below are written to, because until
        // then those fields are still null.
        ButterKnife.bind(this);
        tvTitle.setText("添加到账方式");
        typeName = getIntent().getStringExtra("typeName");
        payMethod = getIntent().getStringExtra("typeFlag");
        // With a typeName of X, the heading reads "添加X" and the log label reads just X.
        typeTV.setText("添加" + typeName);
        typeLogTV.setText(typeName);
        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
    }


    @OnClick({R.id.left_rl, R.id.tvRight, R.id.submit_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.submit_tv:
                // Text is taken exactly as typed, and StringUtils.isEmpty decides what counts as
                // missing. The name is checked before the account, so only the first missing field
                // is reported, and nothing is sent until both pass.
                String name = nameET.getText().toString();
                String account = numberET.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showToast(AddWithdrawalTypeActivity.this, "请输入真实姓名");
                    return;
                }
                if (StringUtils.isEmpty(account)) {
                    ToastUtils.showToast(AddWithdrawalTypeActivity.this, "请输入账号");
                    return;
                }
                // Builds the request from the two inputs plus the type flag from the launching
                // intent. The outcome arrives later, asynchronously, in onWalletAdd.
                WalletTypeAddReq walletTypeAddReq = new WalletTypeAddReq();
                walletTypeAddReq.setAccount(account);
                walletTypeAddReq.setWithdrawalType(payMethod);
                walletTypeAddReq.setRealName(name);
                walletPresenter.getWalletAdd(walletTypeAddReq);
                break;
        }
    }

    /**
     * The loading and error callbacks do nothing on this screen; only onWalletAdd reacts to
     * presenter results.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onBalanceSuccess(BaseObjectBean<WalletResp> resp) {

    }

    @Override
    public void onMoneyWithdrawalDetail(BaseObjectBean<MoneyWithdrawalDetailResp> resp) {

    }

    @Override
    public void onWithdrawalSuccess(BaseObjectBean<WithdrawalSuccessResp> resp) {

    }

    @Override
    public void onWalletTypeSuccess(BaseArrayBean<WalletTypeListResp> resp) {

    }

    @Override
    public void onWalletAdd(BaseArrayBean<Empty> resp) {
        // A server code of 0 means success: a toast is shown and the screen closes. Any other code
        // shows the server's message and keeps the form open with its input intact. A null
        // response is ignored and leaves the screen as it was.
        if (resp != null) {
            int code = resp.getCode();
            if (code == 0) {
                ToastUtils.showToast(AddWithdrawalTypeActivity.this, "添加成功");
                finish();
            } else {
                ToastUtils.showToast(AddWithdrawalTypeActivity.this, resp.getMessage());
            }
        }
    }

    @Override
    public void onWalletDetailSuccess(BaseArrayBean<WalletDetailResp> resp) {

    }

    @Override
    public void onRemoveWalletTypeSuccess(BaseObjectBean<Object> resp) {

    }
}
