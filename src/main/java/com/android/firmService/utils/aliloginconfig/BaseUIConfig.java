package com.android.firmService.utils.aliloginconfig;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页的界面配置
 */
public abstract class BaseUIConfig {
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        // The application context is kept for long-lived use. mActivity is tied to the page.
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    // 目前只有全屏 xml 布局一种样式（type 6）
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper, boolean isFirstDownload) {
        // Every call returns a new CustomXmlConfig, whatever the type.
        return new CustomXmlConfig(activity, authHelper, isFirstDownload);
    }

    public abstract void configAuthPage();

    /**
     * Hook for subclasses. The default does nothing.
     */
    public void onResume() {
    }
}
