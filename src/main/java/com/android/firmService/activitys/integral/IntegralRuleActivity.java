/*
 * Shows the points rule text passed in by the launching screen under a fixed title, with a back
 * area that closes the screen. initView binds the views, styles the status bar, and fills
 * tvContent from the ruleDesc intent extra; onClick handles the back area. Every
 * IntegralContract.View callback is implemented empty, so presenter results have no effect on this
 * screen.
 */
package com.android.firmService.activitys.integral;

import android.text.TextUtils;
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

/**
 * 积分规则界面
 */
public class IntegralRuleActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View, View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_rule;
    }

    @Override
    public void initView() {
        // A white status bar is paired with the light-status-bar flag below so that its icons are
        // drawn dark and stay visible. setSystemUiVisibility replaces the whole flag set, so any
        // earlier visibility flags are cleared.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏黑色字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This must come before every field access below, because the @BindView fields are null
        // until it runs. It throws if any bound id is absent from the current content view.
        ButterKnife.bind(this);
        tvTitle.setText("积分规则");
        // A null or empty extra fails the isEmpty check, and tvContent keeps whatever text the
        // layout gives it.
        String ruleDesc = getIntent().getStringExtra("ruleDesc");
        if (!TextUtils.isEmpty(ruleDesc)){
            tvContent.setText(ruleDesc);
        }
        // Only leftRl is given this listener, so from this screen's own registrations onClick only
        // ever receives left_rl.
        leftRl.setOnClickListener(this);
    }

    /**
     * The loading and error callbacks do nothing; nothing in this class starts a request that
     * would trigger them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onClick(View v) {
        // Any id other than left_rl falls to default and is ignored.
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * These result callbacks exist only to satisfy IntegralContract.View; any data delivered to
     * them is dropped.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> t) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> t) {

    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> t) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> t) {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> t) {

    }

    @Override
    public void getIntegralBill(BaseObjectBean<IntegralBillBean> t) {

    }

    @Override
    public void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> t) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> t) {

    }

    @Override
    public void getSigninRecord(BaseArrayBean<SigninRecordBean> t) {

    }

    @Override
    public void postSignIn(BaseObjectBean<IntegralSignInBean> t) {

    }

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> t) {

    }

    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> t) {

    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> t) {

    }

}
