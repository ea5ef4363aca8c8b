package com.android.firmService.activitys;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.utils.NotifyIntentUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

/**
 * 启动页：第一次运行进引导页；否则先展示 MainActivity 缓存的开屏广告（有的话），再进首页
 */
public class SplashActivity extends BaseActivity {
    private final Handler handler = new Handler();
    private int seconds;
    private TextView tvSkip;
    /**
     * Each run decrements first and then shows the new value, rescheduling itself every second
     * until it reaches 0.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--seconds <= 0) {
                toMain();
            } else {
                tvSkip.setText("跳过 " + seconds);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // The guide flag defaults to false, so a fresh install always goes to the guide first.
        if (!(Boolean) SharedPreferencesUtils.getParam(this, SharedPreferencesUtils.GUIDE_NAME, false)) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        String json = (String) SharedPreferencesUtils.getParam(this, SharedPreferencesUtils.OPENADVERSI, "");
        // An empty stored value means no cached ad, and parsing is skipped.
        BannerBean bean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BannerBean.class);
        if (bean == null || TextUtils.isEmpty(bean.getImageUrl())) {
            toMain();
            return;
        }
        ImageView ivAdversity = findViewById(R.id.ivAdversity);
        tvSkip = findViewById(R.id.tvSkip);
        Glide.with(this).load(bean.getImageUrl()).into(ivAdversity);
        ivAdversity.setVisibility(View.VISIBLE);
        tvSkip.setVisibility(View.VISIBLE);
        ivAdversity.setOnClickListener(v -> {
            // 首页先启动，广告页盖在它上面，返回时回到首页
            toMain();
            new NotifyIntentUtil(this).openAdversi(bean);
        });
        tvSkip.setOnClickListener(v -> toMain());
        // One is added because tick decrements before showing. A stored 3 shows 跳过 3, 2, 1 and
        // opens the home page about three seconds later.
        seconds = (Integer) SharedPreferencesUtils.getParam(this, SharedPreferencesUtils.ADVERSITIME, 3) + 1;
        tick.run();
    }

    private void toMain() {
        // Pending ticks are cancelled so a later tick cannot start MainActivity again. isFinishing
        // stops a second start after a skip or an ad tap.
        handler.removeCallbacks(tick);
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown when the page is destroyed by other means, so no tick runs
        // afterwards.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
