/*
 * Screen for a new-user registration gift, with a title bar whose back icon closes the screen and
 * an image that sends users who are not logged in to the login flow. initView sets a white status
 * bar with dark status icons, binds the views, then wires the two click listeners and the title,
 * so the binding must happen before any of those calls.
 */
package com.android.firmService.activitys;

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
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.Tools;

/**
 * 新用户注册礼包 RegisterGiftBagActivity
 */
public class RegisterGiftBagActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener{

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
    @BindView(R.id.tvOpenOthen)
    ImageView tvOpenOthen;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvOpen)
    TextView tvOpen;


    @Override
    public void initView() {
        //界面初始化
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must precede the listener and text calls below, which would hit null fields otherwise.
        ButterKnife.bind(this);
        ivLeft.setOnClickListener(this);
        tvOpenOthen.setOnClickListener(this);
        tvTitle.setText("新用户注册礼包");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_gift_bag;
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

    /**
     * Clicks from ivLeft and tvOpenOthen arrive here; any other id falls through the switch with
     * no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                //返回上一个头层
                finish();
                break;
            case R.id.tvOpenOthen:
                // When the user is logged in, nothing further happens after this check.
                if(!Tools.isLogin(this)){
                    Tools.toLogin(this);
                    return;
                }
                break;
        }
    }
}
