/*
 * Builds the phone-number one-tap login page by registering a custom layout and a styling
 * configuration with the PhoneNumberAuthHelper kept by BaseUIConfig. configAuthPage first clears
 * earlier registrations, then wires the layout's back and switch buttons and applies colors,
 * offsets, privacy links and orientation. Back closes the page and announces it over EventBus,
 * while switch opens LoginActivity for a result and then closes the page. The constructor also
 * prepares a thread pool and a NativeBackgroundAdapter for the activity.
 */
package com.android.firmService.utils.aliloginconfig;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.android.firmService.R;
import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.adapter.NativeBackgroundAdapter;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.utils.CacheManage;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CustomXmlConfig extends BaseUIConfig {



    private NativeBackgroundAdapter nativeBackgroundAdapter;


    private ExecutorService mThreadExecutor;
    private CacheManage mCacheManage;
    /**
     * Forwarded unchanged as the isFirstDownload extra when the user switches to LoginActivity.
     */
    boolean isFirstDownload=false;



    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper,boolean isFirstDownload) {
        super(activity, phoneNumberAuthHelper);
        this.isFirstDownload=isFirstDownload;
        mCacheManage = new CacheManage(activity.getApplication());
        // The pool holds one thread per CPU core with room for 10 queued tasks. When every thread
        // is busy and the queue is full, CallerRunsPolicy runs the task on the submitting thread
        // instead of rejecting it.
        mThreadExecutor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
                Runtime.getRuntime().availableProcessors(), 0,
                TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(10),
                new ThreadPoolExecutor.CallerRunsPolicy());

        nativeBackgroundAdapter = new NativeBackgroundAdapter(mCacheManage, mThreadExecutor, activity, "videoPath", "demo2.mp4");

    }

    @Override
    public void configAuthPage() {
        // Removing both earlier registrations means each call starts from no custom layout or
        // custom views on the helper.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        int authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API level 26 gets BEHIND, which follows the orientation of the activity below.
        // Every other level uses sensor portrait, which turns between the two portrait directions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }



        // The layout must contain btn_back and tv_switch: for a missing id, findViewById returns
        // null and setting the listener throws.
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {


                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mAuthHelper.quitLoginPage();
                                // The page is closed before the event goes out, and the event
                                // carries the helper itself so a subscriber can act on it.
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYQUIT, mAuthHelper));
                            }


                        });
                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                // OnKeyLogin is stored as the String "true", not a boolean, so the
                                // receiver must read it with getStringExtra. 1002 is the request
                                // code that mActivity's onActivityResult will receive.
                                intent.putExtra("OnKeyLogin", "true");
                            intent.putExtra("isFirstDownload",isFirstDownload);
                                mActivity.startActivityForResult(intent, 1002);
                                // LoginActivity is started before the auth page quits, with
                                // mActivity as the caller so the result returns to it.
                                mAuthHelper.quitLoginPage();


                            }


                        });


                    }
                })
                .build();

        mAuthHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);
        // Vertical offsets stack the number at 280, the slogan at 310, the login button at 360 and
        // the privacy text at 430, top to bottom. The privacy checkbox is shown but starts
        // unchecked, and the navigation bar, logo and status bar are hidden.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                        .setAppPrivacyOne("《用户协议》", "http://oss.agreements.example/user_agreement.html")
                        .setAppPrivacyTwo("《隐私协议》", "http://oss.agreements.example/privacy_agreement.html")
                        .setAppPrivacyColor(Color.WHITE, Color.parseColor("#85E7CD"))
                        .setWebNavColor(Color.WHITE)
                        .setWebNavTextColor(Color.BLACK)
                        .setWebNavReturnImgPath(String.valueOf(R.drawable.bar_return))
                        .setNavHidden(true)
                        .setLogoHidden(true)
                        .setSloganHidden(false)
                        .setSloganTextSize(14)
                        .setSwitchAccHidden(true)
                        .setPrivacyState(false)
                        .setCheckboxHidden(false)
                        .setSloganTextColor(Color.WHITE)
                        .setLightColor(true)
                        .setNumFieldOffsetY(280)
                        .setSloganOffsetY(310)
                        .setLogBtnOffsetY(360)
                        .setPrivacyOffsetY(430)
                        .setStatusBarHidden(true)
                        .setLogBtnBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_login_btn))
                        .setStatusBarColor(Color.TRANSPARENT)
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        .setWebNavTextSizeDp(20)
                        .setNumberSizeDp(23)
                        .setNumberColor(Color.WHITE)
                        .setAuthPageActIn("in_activity", "out_activity")
                        .setAuthPageActOut("in_activity", "out_activity")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setPageBackgroundPath("page_background_color")
                        .setLogoImgPath("mytel_app_launcher")
                        .setLogBtnBackgroundPath("login_btn_bg")
                        .setScreenOrientation(authPageOrientation)
                        .setUncheckedImgDrawable(mContext.getDrawable(R.drawable.login_uncheck))
                        .setCheckedImgPath(String.valueOf(R.drawable.login_check))

                        .create()
        );
    }
}
