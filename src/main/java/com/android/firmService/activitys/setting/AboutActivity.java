/*
 * Shows the About screen: a title, the installed version name, and contact details plus a logo
 * fetched through the presenter. initView binds views first, then fills static text, attaches the
 * presenter and calls abouts(). The answer arrives in onAboutSuccess, which writes into the text
 * views. The contact rows' click handler later reads those same text views, so the numbers it
 * dials are exactly what the last successful response put there.
 */
package com.android.firmService.activitys.setting;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.AboutResp;
import com.android.firmService.mvp.about.AboutContract;
import com.android.firmService.mvp.about.AboutPresenter;
import com.android.firmService.utils.AppPackageUtils;
import com.android.firmService.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class AboutActivity extends BaseMvpActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.email_tv)
    TextView emailTV;
    @BindView(R.id.mobile_rl)
    RelativeLayout mobileRL;
    @BindView(R.id.mobile_tv)
    TextView mobileTV;
    @BindView(R.id.version_rl)
    RelativeLayout versionRL;
    @BindView(R.id.version_name_tv)
    TextView versionNameTV;
    @BindView(R.id.service_rl)
    RelativeLayout serviceRL;
    @BindView(R.id.service_phone_tv)
    TextView servicePhoneTV;
    @BindView(R.id.logo_iv)
    ImageView logoIV;

    /**
     * Created and attached in initView; the activity keeps its own reference to the presenter that
     * fetches the About data.
     */
    AboutPresenter aboutPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        //顶部状态栏 白色前景色 白色背景色=顶部无色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //如果是透明颜色，就设置黑色前景色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before the setText calls below, because the annotated fields stay null
        // until bound.
        ButterKnife.bind(this);
        tvTitle.setText("关于我们");
        versionNameTV.setText(AppPackageUtils.getVersionName(AboutActivity.this));
        // The view is attached before abouts() is requested so the presenter has somewhere to
        // deliver onAboutSuccess or onError.
        aboutPresenter = new AboutPresenter();
        aboutPresenter.attachView(this);
        //关于我们
        aboutPresenter.abouts();
    }

    /**
     * left_rl closes the screen; the two phone rows dial whatever number the matching text view
     * currently shows.
     */
    @OnClick({R.id.left_rl, R.id.mobile_rl, R.id.service_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.mobile_rl:
                // Before the server reply arrives, or when the field came back empty, the text is
                // empty and the tap does nothing instead of starting a call.
                if (!StringUtils.isEmpty(mobileTV.getText().toString())) {
                    AppPackageUtils.callPhone(this, mobileTV.getText().toString());
                }
                break;
            case R.id.service_rl:
                if (!StringUtils.isEmpty(servicePhoneTV.getText().toString())) {
                    AppPackageUtils.callPhone(this, servicePhoneTV.getText().toString());
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAboutSuccess(BaseObjectBean<AboutResp> aboutRespBaseObjectBean) {
        // A null wrapper or null data leaves the views as laid out, so the labels stay empty and
        // the phone rows stay inert.
        if (aboutRespBaseObjectBean != null && aboutRespBaseObjectBean.getData() != null) {
            String appImage = aboutRespBaseObjectBean.getData().getAppImage();
            String email = aboutRespBaseObjectBean.getData().getEmail();
            emailTV.setText(email);
            String customerService = aboutRespBaseObjectBean.getData().getCustomerService();
            // The customerService value goes into mobileTV and business into servicePhoneTV; these
            // are the values the mobile_rl and service_rl rows dial.
            mobileTV.setText(customerService);
            String business = aboutRespBaseObjectBean.getData().getBusiness();
            servicePhoneTV.setText(business);
            // With an empty image URL no load is started and logoIV keeps the layout's image.
            // Otherwise the placeholder shows until Glide finishes, then the picture is
            // center-cropped and given 5 px rounded corners.
            if (!StringUtils.isEmpty(appImage)) {
                Glide.with(this)
                        .load(appImage)
                        .placeholder(R.mipmap.guanyuwomen)
                        .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(5)))
                        .into(logoIV);
            }
        }
    }

    /**
     * Failures are ignored here: no message is shown and the fields keep their previous contents.
     */
    @Override
    public void onError(String msg) {

    }
}
