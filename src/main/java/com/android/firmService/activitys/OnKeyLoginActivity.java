/*
 * Runs one-tap phone-number login. It sets up a PhoneNumberAuthHelper with a token listener and
 * secret, pre-fetches the number, applies the auth page layout and requests a token. A successful
 * token is exchanged on a background thread for a result whose token goes to LoginPresenter.
 * onSuccess then stores the login data, registers a push alias and posts login events. Token
 * failures with a code other than 700000, and a failed pre-fetch, fall back to LoginActivity
 * through onLogin, whose flag stops a second copy from starting until its result arrives.
 */
package com.android.firmService.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliLoginTokenBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.contract.LoginContract;
import com.android.firmService.presenter.LoginPresenter;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.ExecutorManager;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.aliloginconfig.BaseUIConfig;
import com.android.firmService.utils.aliloginconfig.MockRequest;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnKeyLoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;
    /**
     * Read from the "closestatus" extra: 99 closes this screen after login, 0 opens MainActivity,
     * and any other value does neither.
     */
    private int closestatus;
    private String AUTH_SECRET = Constant.LOGIN_KEY; // 秘钥
    private ProgressDialog mProgressDialog;
    private boolean sdkAvailable = true;
    /**
     * Set when LoginActivity is launched and cleared when the result for request code 1002
     * arrives, so the two failure callbacks start it at most once per attempt.
     */
    private final AtomicBoolean loginPageStarted = new AtomicBoolean(false);
    private static final String TAG = "初始化了===";

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_key_login;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: sdkInit creates mTokenResultListener and the helper, and
        // BaseUIConfig.init and oneKeyLogin then use them. If oneKeyLogin ran first it would pass
        // a null listener.
        sdkInit(AUTH_SECRET);
        mUIConfig = BaseUIConfig.init(6, this, mPhoneNumberAuthHelper, false);
        oneKeyLogin();
        closestatus = getIntent().getIntExtra("closestatus", 0);
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Gets the helper again with the application context and the listener made in sdkInit, applies
     * the auth page layout, then asks for a token with a 5000 ms timeout.
     */
    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mUIConfig.configAuthPage();
        getLoginToken(5000);
    }

    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    /**
     * 自定义的加载Dialog
     *
     * @param msg
     */
    public void showLoadingDialog(String msg) {
        // The dialog is created once and reused; each call only replaces its message and shows it
        // again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if showLoadingDialog has never run.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void sdkInit(String secret) {
        // Both callbacks hide the loading dialog, parse the JSON result into a TokenRet and report
        // it as an analytics event before acting on its code.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    errorMessage(tokenRet, 1);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    // Only 600000 carries on to getResultWithToken, which exchanges the token. The
                    // listener is then removed from the helper; 600001 is only logged.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s.toString());
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    errorMessage(tokenRet, 2);
                    // Code 700000 closes this screen with no fallback; every other parsed failure
                    // code opens LoginActivity through onLogin.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        onLogin();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even when parsing failed, so the listener is removed after any failure.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        //2.获取认证token的单例对象
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        //4.设置sdk的Auth密钥「必设置」
        mPhoneNumberAuthHelper.setAuthSDKInfo(secret);
        accelerateLoginPage(5000);

    }

    private void onLogin() {
        // compareAndSet lets only the first caller through while the flag is false. For example,
        // if both the pre-fetch and the token request fail, the second call returns here.
        if (!loginPageStarted.compareAndSet(false, true)) {
            return;
        }
        // onActivityResult checks request code 1002 to clear the flag.
        startActivityForResult(new Intent(OnKeyLoginActivity.this, LoginActivity.class), 1002);

    }

    /**
     * Sends the result's message and code as an event map. An argument of 1 records a success
     * event; any other value records an error event.
     */
    private void errorMessage(TokenRet mTokenRet, int code) {
        Map<String, Object> map = new HashMap<>();
        map.put("message", mTokenRet.getMsg());
        map.put("code", mTokenRet.getCode());
        if (code == 1) {
            MobclickAgent.onEventObject(this, "ali_login_success", map);
        } else {
            MobclickAgent.onEventObject(this, "ali_login_error", map);
        }

    }


    /**
     * 加速拉起登录界面的加载速度
     *
     * @param timeOut
     */
    public void accelerateLoginPage(int timeOut) {
        // Pre-fetches the number within the given timeout so the auth page opens faster; success
        // is only logged.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                Log.e(TAG, "预取号失败：" + ", " + ret);
                // This fallback can run as well as the one in onTokenFailed; onLogin starts
                // LoginActivity only once.
                onLogin();
            }
        });
    }

    /**
     * 换取登陆后的data
     *
     * @param token
     */

    public void getResultWithToken(String token) {

        // The phone-number request runs on a background executor, and its result is parsed and
        // passed to the presenter back on the UI thread.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {

                final String result = MockRequest.getPhoneNumber(token);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("OnKeyLoginActivity: 登陆成功");
                        AliLoginTokenBean bean = new Gson().fromJson(result, AliLoginTokenBean.class);
                        // Sends the token parsed from the exchange result with login type
                        // "PHONE_QUICK" and the other four arguments empty.
                        mPresenter.login(bean.getToken(), "PHONE_QUICK", "", "", "", "");
                    }
                });
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // Dismisses the auth page's loading state before showing the error. Appending "" makes the
        // toast text the string "null" when msg is null.
        mPhoneNumberAuthHelper.hideLoginLoading();
        Toast.makeText(this, msg + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginSmsSuccess(BaseObjectBean<Object> data) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginInfoBean> bean) {
        Log.e(TAG, "onSuccess: " + bean.getMessage());
        // Only code 0 is handled as success; any other code hides the loading and shows the server
        // message.
        int status = bean.getCode();
        Log.e("当前一键状态吗", "==" + status);
        if (status == 0) {
            String device_token = PushAgent.getInstance(this).getRegistrationId();
            String userId = bean.getData().getUserId() + "";
            Log.e("PushHelper", "activity-->" + device_token);
            Log.e("PushHelper", "userId" + userId);
            // The alias is the user id under type "USER_ID". It is added only when a registration
            // id exists, and its outcome is only logged.
            if (device_token != null) {
                PushAgent.getInstance(this).addAlias(userId, "USER_ID", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        Log.e("PushHelper", "登录成功别名添加--" + isSuccess + " --" + "value:" + message);
                    }
                });
            }

            // Saves the whole login bean, then the token, user id and a dialog flag of 1 as
            // separate preferences. It then calls saveUserDurationOfUser with zeros for the
            // logged-in user and today's date before announcing the usage-time event.
            SharedPreferencesUtils.saveLoginData(bean.getData());
            SharedPreferencesUtils.setParam(OnKeyLoginActivity.this, "login", bean.getData().getToken() + "");//存储token
            SharedPreferencesUtils.setParam(OnKeyLoginActivity.this, "userid", bean.getData().getUserId() + "");//存储userId
            SharedPreferencesUtils.setParam(OnKeyLoginActivity.this, "isshowlogindialog", 1);
            SharedPreferencesUtils.saveUserDurationOfUser(0,
                    SharedPreferencesUtils.getLoginUserId(), DataUtils.getCurrentYearMouthDay(), 0);

            EventBus.getDefault().post(new MessageEvent(MessageEvent.USERCUMULATICEUSAGETIME, 0));
            // For 99 the activity finishes and the auth page is closed. For 0, MainActivity opens
            // with isShowPop set to 1 and this activity stays. LOGINSUCCESS is posted in every
            // success case.
            if (closestatus == 99) {
                finish();
                mPhoneNumberAuthHelper.hideLoginLoading();//取消loding弹框
                mPhoneNumberAuthHelper.quitLoginPage();//退出登录页
            } else if (closestatus == 0) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("isShowPop", 1);
                startActivity(intent);
            }
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINSUCCESS, null));


        } else {
            mPhoneNumberAuthHelper.hideLoginLoading();
            Toast.makeText(this, bean.getMessage() + "", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void colseAccount(BaseObjectBean<Object> data) {

    }

    @Override
    public void colseAccountSms(BaseObjectBean<Object> data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing the flag lets a later failure open LoginActivity again. Result code 1 only
        // logs; any other result closes this screen.
        if (requestCode == 1002) {
            loginPageStarted.set(false);
            if (resultCode == 1) {
                System.out.println("OnKeyLoginActivity: 登陆成功：" + data.getStringExtra("result"));
            } else {
                finish();
                dismissUpLoading();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUIConfig.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The helper is created in initView; the null check covers a stop before it exists.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.hideLoginLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // An ONKEYQUIT event closes this screen. Its data is cast to PhoneNumberAuthHelper, so the
        // poster must send that type or null, or the cast throws.
        if (messageEvent.type == MessageEvent.ONKEYQUIT) {
            PhoneNumberAuthHelper data = (PhoneNumberAuthHelper) messageEvent.data;

            finish();
            dismissUpLoading();
        }

    }

}
