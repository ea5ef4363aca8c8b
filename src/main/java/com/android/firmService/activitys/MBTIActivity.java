/*
 * Shows a page with two entries, one started through IntentUtils.mbtiWebView and one opening
 * ResumeOptimizationActivity, and closes itself on two event types. initView registers with
 * EventBus, binds the views, and only then attaches listeners and loads the two images. onDestroy
 * undoes the registration.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.activityfile.ResumeOptimizationActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MBTIActivity extends BaseMvpActivity<MainPresenter> {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    @BindView(R.id.llMbti)
    LinearLayout llMbti;

    @BindView(R.id.llResume)
    LinearLayout llResume;
    @BindView(R.id.ivMbti)
    ImageView ivMbti;
    @BindView(R.id.ivResume)
    ImageView ivResume;


    @Override
    public int getLayoutId() {
        return R.layout.activity_m_b_t_i;
    }

    @Override
    public void initView() {
        // The check prevents a second registration if initView runs again, since EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(MBTIActivity.this);
        }

        YCAppBar.translucentStatusBar(MBTIActivity.this, true);
        // Binding must come before viewClick, which dereferences every bound field.
        ButterKnife.bind(MBTIActivity.this);

        viewClick();
    }

    private void viewClick() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llMbti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(IntentUtils.mbtiWebView(MBTIActivity.this));
            }
        });

        llResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ResumeOptimizationActivity.class);
            }
        });

        // The division is integer math: on a screen 1080px wide where 28dp is 84px, width / 2 is
        // 540 and each image is given 456.
        int width = ScreenUtil.getScreenWidth(this);

        // each logo fills half the screen width minus a 28dp margin
        GlideUtils.imageAdapationResource(this, R.mipmap.mbti_logo, ivMbti, width / 2 - Tools.dip2px(this, 28));
        GlideUtils.imageAdapationResource(this, R.mipmap.resume_logo, ivResume, width / 2 - Tools.dip2px(this, 28));
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same guard as initView, so unregister is only called for a subscriber that is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Because the subscription is sticky, an event of this type posted before initView registered
     * is still delivered at registration, so the page can close as soon as it opens. MAIN mode
     * runs the handler on the UI thread, where finish is called. Other types match no case and are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventMessage(MessageEvent messageEvent) {
        // either of these event types closes this page
        switch (messageEvent.type) {
            case MessageEvent.MBTIHOMECLOSE:
                finish();
                break;
            case MessageEvent.RESUMEPAYSUCCESS:
                finish();
                break;
        }
    }
}
