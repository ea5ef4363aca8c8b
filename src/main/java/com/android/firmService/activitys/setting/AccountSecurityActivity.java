/*
 * Shows the account security screen, with rows for changing the password and for cancelling the
 * account. initView binds views, attaches a SetPresenter, asks it whether a cancellation request
 * is pending, and registers this activity as the click handler for three views. The answer lands
 * in isApply(BaseObjectBean), which fills the isApply field. The cancellation row reads that field
 * to decide between retrying the query, refusing, or opening the cancellation screen.
 */
package com.android.firmService.activitys.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.RestPwdActivity;
import com.android.firmService.activitys.cancellation.CancleAccountActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.SwitchStatusResp;
import com.android.firmService.mvp.set.SetContract;
import com.android.firmService.mvp.set.SetPresenter;
import com.android.firmService.utils.ToastUtils;

public class AccountSecurityActivity extends BaseMvpActivity<SetPresenter> implements SetContract.View, View.OnClickListener {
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
    @BindView(R.id.rlPwd)
    RelativeLayout rlPwd;
    @BindView(R.id.rlCancellation)
    RelativeLayout rlCancellation;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Boxed so that null can mean not known yet; it stays null until a response with non-null data
     * arrives.
     */
    private Boolean isApply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        //顶部状态栏 白色前景色 白色背景色=顶部无色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //如果是透明颜色，就设置黑色前景色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        tvTitle.setText("账户安全");
        // The presenter goes into the base class's mPresenter field and is attached before
        // isApply() is requested, so the reply has a view to reach.
        mPresenter = new SetPresenter();
        mPresenter.attachView(this);
        mPresenter.isApply();

        // Listeners are set after ButterKnife.bind, because the fields they use are null before
        // binding.
        viewClick();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        rlPwd.setOnClickListener(this);
        rlCancellation.setOnClickListener(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Presenter failures, including a failed query for the pending cancellation, are shown as a
     * toast; isApply stays as it was in that case.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Both switch callbacks belong to SetContract.View, but this screen never requests switch
     * data, so they are left empty.
     */
    @Override
    public void onSwitchStatus(BaseObjectBean<SwitchStatusResp> switchStatusRespBaseObjectBean) {

    }

    @Override
    public void onChangeSwitch(BaseArrayBean<Empty> listBaseArrayBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.rlCancellation:
                // While the status is unknown, the tap reports an error and fires a fresh query;
                // the user must tap again after it answers.
                if (isApply == null) {
                    ToastUtils.showToast(this, "获取注销状态异常，请稍后重试");
                    mPresenter.isApply();
                    return;
                }
                // true means a request is under review, so the cancellation screen is not opened a
                // second time.
                if (isApply) {
                    ToastUtils.showToast(this, "您的账号正在注销审核中，如有疑问请联系客服。");
                    return;
                }
                startActivity(CancleAccountActivity.class);
                break;
            case R.id.rlPwd:
                // The Activity_Type extra carries a fixed value naming this settings entry, for
                // RestPwdActivity to read.
                Intent intent = new Intent(this, RestPwdActivity.class);
                intent.putExtra("Activity_Type", "Activity_Type_Setting_pwd");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void isApply(BaseObjectBean<Boolean> isApplyResp) {
        // A null wrapper is ignored and keeps the previous value; a wrapper with null data resets
        // the field to null, meaning unknown.
        if (isApplyResp != null) {
            isApply = isApplyResp.getData();
        }
    }
}
