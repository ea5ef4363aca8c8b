/*
 * Shows a screen with a back area and a share image. initView sets the status bar to the black
 * colour resource with dark icons. One click handler either closes the screen or calls
 * DialogUtils.shareClientDialog.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.utils.DialogUtils;

/*
 *分享app
 */
public class ShareAppActivity extends BaseActivity{



    @BindView(R.id.fh_rl)
    RelativeLayout fhRL;

    @BindView(R.id.share_app_iv)
    ImageView shareAppIV;

    @Override
    public void initView() {
        // This must run before any click can reach onViewClick, because the @OnClick wiring for
        // both views is installed here.
        ButterKnife.bind(this);
        //将状态栏设置为黑色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.black));
        //设置字体颜色深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.fh_rl, R.id.share_app_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fh_rl:
                finish();
                break;
            case R.id.share_app_iv:
                new DialogUtils(ShareAppActivity.this).shareClientDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_app;
    }
}
