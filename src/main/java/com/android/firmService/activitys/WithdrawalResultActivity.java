/*
 * Shows the outcome of a withdrawal. initView reads the amount and a timestamp from the launching
 * Intent, shows the amount with a currency sign, and shows the formatted time in two text views.
 * Both the back area and the submit button close the screen. The loading and error callbacks are
 * left empty.
 */
package com.android.firmService.activitys;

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
import com.android.firmService.utils.Tools;

public class WithdrawalResultActivity extends BaseMvpActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.money_tv)
    TextView moneyTV;
    @BindView(R.id.time1_tv)
    TextView timeTV1;
    @BindView(R.id.time2_tv)
    TextView timeTV2;
    @BindView(R.id.submit_tv)
    TextView submitTV;

    /**
     * Both arrive as Intent string extras under the keys "time" and "money".
     */
    private String money, time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_result;
    }

    @Override
    public void initView() {
        //状态栏的变色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before the setText calls below, because the fields are null until
        // then.
        ButterKnife.bind(this);
        tvTitle.setText("提现结果");

        time = getIntent().getStringExtra("time");
        money = getIntent().getStringExtra("money");
        moneyTV.setText("¥" + money);
        // The same timestamp is formatted twice with the same pattern, so both labels show
        // identical text.
        timeTV1.setText(Tools.stampToDateS(time, "yyyy-MM-dd HH:mm:ss"));
        timeTV2.setText(Tools.stampToDateS(time, "yyyy-MM-dd HH:mm:ss"));

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String reason) {

    }

    @OnClick({R.id.left_rl, R.id.tvRight, R.id.submit_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.submit_tv:
                finish();
                break;
        }
    }


}
