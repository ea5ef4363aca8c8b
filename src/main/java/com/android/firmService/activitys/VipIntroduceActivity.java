package com.android.firmService.activitys;

import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.utils.Tools;

/**
 * 会员介绍（banner BUY_MEMBER），"立即开通"去会员权益页，未登录先登录
 */
public class VipIntroduceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_introduce;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("会员介绍");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.tvOpen).setOnClickListener(v -> {
            // When not logged in, this opens login and stops. The member page opens only on a
            // later tap.
            if (!Tools.isLogin(this)) {
                Tools.toLogin(this);
                return;
            }
            startActivity(MemberRightsActivity.class);
        });
    }
}
