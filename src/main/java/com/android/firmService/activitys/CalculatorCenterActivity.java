package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.calculator.HouseCalculatorActivity;
import com.android.firmService.activitys.calculator.YearBonusCalculatorActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.presenter.MainPresenter;

/**
 * Menu screen that opens one of four calculator activities from each row.
 */
public class CalculatorCenterActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener{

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
    @BindView(R.id.llHousingLoan)
    RelativeLayout llHousingLoan;
    @BindView(R.id.llSocialSecurity)
    RelativeLayout llSocialSecurity;
    @BindView(R.id.llPersonalIncomeTax)
    RelativeLayout llPersonalIncomeTax;
    @BindView(R.id.llAnnualBonus)
    RelativeLayout llAnnualBonus;

    @Override
    public void initView() {
        // Status bar is made translucent so the title bar draws under it; done before binding like
        // the other setup.
        YCAppBar.translucentStatusBar(CalculatorCenterActivity.this, true);
        ButterKnife.bind(this);
        // White back arrow, which fits a title bar drawn under the translucent status bar.
        ivLeft.setBackgroundResource(R.drawable.bar_return_white);
        vLine.setVisibility(View.GONE);
        viewClick();

    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        llHousingLoan.setOnClickListener(this);
        llSocialSecurity.setOnClickListener(this);
        llPersonalIncomeTax.setOnClickListener(this);
        llAnnualBonus.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculator_center;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onClick(View v) {
        // Ids not listed here, such as ivRight or tvRight, have no listener set and do nothing.
        switch (v.getId()){
            case R.id.ll_return:
                finish();
                break;
            case R.id.llHousingLoan:
                startActivity(HouseCalculatorActivity.class);
                break;
            case R.id.llSocialSecurity:
                startActivity(SocialSecurityCountActivity.class);
                break;
            case R.id.llPersonalIncomeTax:
                startActivity(PersonIncomeCountActivity.class);
                break;
            case R.id.llAnnualBonus:
                startActivity(YearBonusCalculatorActivity.class);
                break;
        }
    }
}
