/*
 * Runs the carrier one-tap login through PhoneNumberAuthHelper and hands its results to the rest
 * of the app as EventBus MessageEvents. sdkInit creates the helper with a listener for the
 * environment check, sets the secret and starts that check; the returned helper is then passed to
 * getLoginToken, which configures the auth page, installs its own listener and requests a token. A
 * token goes through getResultWithToken, which resolves it on a background executor and posts
 * ONKEYCALLBACKSUCCESS from the UI thread. A failure other than code 700000 falls back to
 * LoginActivity, while 700000 posts USERCANCLEONKEYLOGIN.
 */
package com.android.firmService.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliLoginTokenBean;
import com.android.firmService.utils.aliloginconfig.BaseUIConfig;
import com.android.firmService.utils.aliloginconfig.MockRequest;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OnKeyLoginUtil {
    /**
     * Passed to setAuthSDKInfo in sdkInit; it is public and non-final, so any change only takes
     * effect if made before sdkInit runs.
     */
    public static String AUTH_SECRET = Constant.LOGIN_KEY;

    public static PhoneNumberAuthHelper sdkInit (Context mContext){
        // This listener handles the outcome of the environment check started below; getLoginToken
        // later replaces it with setAuthListener.
        final PhoneNumberAuthHelper mPhoneNumberAuthHelper=PhoneNumberAuthHelper.getInstance(mContext,
                new TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String s) {
                        try {
                            TokenRet tokenRet=TokenRet.fromJson(s);
                            // Every success callback is reported to analytics as ali_login_success
                            // (status 1), whatever its code.
                            errorMessage(mContext,tokenRet,1);
                            PhoneNumberAuthHelper helper = null;
                            if ("600024".equals(tokenRet.getCode()) && helper != null) {
                                //注意：若环境检查通过后，请调用加速开关接口
                                accelerateLoginPage(helper, 5000);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTokenFailed(String s) {
                        TokenRet tokenRet=TokenRet.fromJson(s);
                        // Code 700000 is handled as the user backing out: USERCANCLEONKEYLOGIN is
                        // posted, and the failure is still reported as ali_login_error.
                        if ("700000".equals(tokenRet.getCode())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.USERCANCLEONKEYLOGIN,true));
                        }
                        errorMessage(mContext,tokenRet,2);
                    }
                });
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET);
        // The check's outcome comes back through the listener above, not as a return value, so the
        // helper is returned before that outcome is known.
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        return mPhoneNumberAuthHelper;
    }

    public static void getLoginToken(Activity activity, BaseUIConfig mUiConfig, PhoneNumberAuthHelper mPhoneNumberAuthHelper, int closestatus, int timeout){
        // The page is configured before the listener is set and the token is requested, so it
        // opens with this configuration.
        mUiConfig.configAuthPage();
        mPhoneNumberAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String msg) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(msg);
                    if ("600001".equals(tokenRet.getCode())) {
                        //拉起授权页成功
                        Log.i("TAG", "唤起授权页成功：" + msg);
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        // 获取token成功
                        Log.i("TAG", "获取token成功：" + msg);
                        // The token is resolved asynchronously, and the listener is cleared right
                        // after so later callbacks from this helper no longer reach this request.
                        getResultWithToken(activity, tokenRet.getToken(),closestatus);
                        // 移除监听
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String msg) {
                // 获取token失败
                Log.e("TAG", "获取token失败：" + msg);
                // Parsing sits in a try, so the page close and listener removal below still run
                // when the JSON cannot be parsed.
                try {
                    TokenRet tokenRet = TokenRet.fromJson(msg);
                    // Any failure other than the cancel code opens LoginActivity flagged as coming
                    // from one-tap login; request code 1002 is what the caller's onActivityResult
                    // sees.
                    if (!"700000".equals(tokenRet.getCode())){
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("OnKeyLogin", "true");
                        intent.putExtra("isFirstDownload",true);
                        activity.startActivityForResult(intent,1002);
                    }else {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.USERCANCLEONKEYLOGIN,true));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 关闭授权页
                mPhoneNumberAuthHelper.quitLoginPage();
                // 移除监听
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        });
        // 设置超时时间，单位毫秒
        mPhoneNumberAuthHelper.getLoginToken(activity, timeout);
    }

    /**
     * 根据token获取手机号
     * @param context        context
     * @param token          运营商返回的token
     */
    public static void getResultWithToken(final Activity context, String token, int closestatus) {
        // MockRequest.getPhoneNumber runs on ExecutorManager to keep it off the UI thread; parsing
        // and posting move back with runOnUiThread, so the event is posted from the main thread.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                // 在此处，模拟请求业务服务端，获得最终的手机号码
                String result = MockRequest.getPhoneNumber(token);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AliLoginTokenBean aliLoginTokenBean = new Gson().fromJson(result,AliLoginTokenBean.class);
                        // closestatus is passed through from getLoginToken untouched, so
                        // subscribers receive the value the caller chose.
                        aliLoginTokenBean.setClosestatus(closestatus);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYCALLBACKSUCCESS,aliLoginTokenBean));
                    }
                });
            }
        });
    }

    //上报一键登录结果
    public static void errorMessage(Context context, TokenRet tokenRet, int status){
        Map<String,Object> map=new HashMap<>();
        map.put("message",tokenRet.getMsg());
        map.put("code",tokenRet.getCode());
        // status 1 logs ali_login_success and any other value ali_login_error, each carrying the
        // SDK message and code; sdkInit's failure path passes 2.
        if (status == 1){
            MobclickAgent.onEventObject(context,"ali_login_success",map);
        }else {
            MobclickAgent.onEventObject(context,"ali_login_error",map);
        }
    }

    //阿里云一键登录加速
    public static void accelerateLoginPage(PhoneNumberAuthHelper mPhoneNumberAuthHelper, int timeout) {
        // Preloads the auth page within timeout milliseconds; both outcomes are only logged.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e("TAG", "预取号成功: " + s);
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                Log.e("TAG", "预取号失败：" + ", " + s1);
            }
        });
    }
}
