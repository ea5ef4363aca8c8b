/*
 * Drives the login screen, which offers SMS-code login, password login and a one-tap quick login
 * whose token arrives as an event. initView binds the views, registers with EventBus, reads the
 * launch extras and attaches the presenter; text watchers restyle the login button while the user
 * types. A click either calls the presenter directly or starts a captcha check first, and the
 * captcha result comes back through eventMessage, which then calls the presenter. The presenter
 * answers through onSuccess, loginSmsSuccess or onError. On success the login data is stored, the
 * screen routes onward by the launch extras and finishes.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliLoginTokenBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CaptchaEvent;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.bean.event.VerificationEvent;
import com.android.firmService.contract.LoginContract;
import com.android.firmService.presenter.LoginPresenter;
import com.android.firmService.utils.CaptchaUtli;
import com.android.firmService.utils.CountDownTimerUtils;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.utils.aliloginconfig.BaseUIConfig;
import com.android.firmService.widget.CustomVideoView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of LoginContract; mPresenter is created and attached in initView, so any
 * click or event that reaches the presenter needs initView to have run.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    private static final String TAG = "LoginActivity";

    @BindView(R.id.et_loginphone)    EditText et_loginphone;
    @BindView(R.id.et_loginpwd)    EditText et_loginpwd;
    @BindView(R.id.iv_loginmingmiwen) ImageView iv_loginmingmiwen;
    @BindView(R.id.ll_loginmingmiwen)    LinearLayout ll_loginmingmiwen;
    @BindView(R.id.tv_forget)    TextView tv_forget;
    @BindView(R.id.tv_login)    TextView tv_login;
    @BindView(R.id.cv)    CustomVideoView customVideoView;

    @BindView(R.id.tv_pwdlogin)    TextView tv_pwdlogin;
    @BindView(R.id.tv_logincode)    TextView tv_logincode;
    @BindView(R.id.ll_showcode)    LinearLayout ll_showcode;
    @BindView(R.id.ll_showPwd)    LinearLayout ll_showPwd;
    @BindView(R.id.et_logincode)    EditText et_logincode;

    @BindView(R.id.frContainer)    FrameLayout frContainer;
    @BindView(R.id.ivPrivateSelect)    ImageView ivPrivateSelect;
    @BindView(R.id.tvUserAgrent)    TextView tvUserAgrent;
    @BindView(R.id.ivClose)    ImageView ivClose;


    /**
     * Taken from the "isFirstDownload" extra, false when absent; when true, closing the screen or
     * cancelling quick login opens MainActivity.
     */
    private boolean isFirstDownload;

    /**
     * True while the password is shown in plain text; the eye toggle flips it, and switching login
     * mode resets it to false.
     */
    boolean isShow = false;
    /**
     * Login mode: false means SMS-code login (the starting mode) and true means password login;
     * tv_pwdlogin flips it and it picks the login type string sent to the presenter.
     */
    boolean isState = false;
    private Captcha captcha;
    private String phonecode;
    private CaptchaConfiguration captchaConfiguration;
    /**
     * Set from a VERIFICATION event and passed to loginSms; emptied on every mode switch and on
     * every error.
     */
    String verificationKey;
    /**
     * Read from the "closestatus" extra (0 if absent) and overwritten by a quick-login token; 0
     * makes a normal login open MainActivity before finishing.
     */
    private int closestatus;
    /**
     * State of the agreement checkbox: 0 unchecked, 1 checked; login is refused while it is 0.
     */
    int selectPrivate;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private BaseUIConfig mUIConfig;

    /**
     * Holds the "OnKeyLogin" extra; getStringExtra gives null when the extra is absent, so
     * comparisons use "true".equals to stay null-tolerant.
     */
    private String OnKeyLogin = "";


    @Override
    public void initView() {
        // Views must be bound before the listeners below touch them; registration is guarded so a
        // repeated initView does not register twice.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) { //判断是否已经注册
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        // The launch extras are read here, before any click or event handler can rely on them.
        closestatus = getIntent().getIntExtra("closestatus", 0);
        OnKeyLogin = getIntent().getStringExtra("OnKeyLogin");
        isFirstDownload = getIntent().getBooleanExtra("isFirstDownload", false);

        et_loginphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button looks active only with an 11-character phone and at least 6
                // characters in the code or password field; e.g. phone of 11, code of 4 and empty
                // password leaves it inactive.
                if (s.length() == 11) {
                    if (et_logincode.getText().length() < 6 && et_loginpwd.getText().length() < 6) {
                        tv_login.setBackgroundResource(R.drawable.shape_no_login_btn);
                    } else {
                        tv_login.setBackgroundResource(R.drawable.shape_login_btn);
                    }
                } else {
                    tv_login.setBackgroundResource(R.drawable.shape_no_login_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_logincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Code field rule: exactly 6 characters plus an 11-character phone; 5 or 7
                // characters both give the inactive style.
                if (s.length() == 6) {
                    if (et_loginphone.getText().length() == 11) {
                        tv_login.setBackgroundResource(R.drawable.shape_login_btn);
                    } else {
                        tv_login.setBackgroundResource(R.drawable.shape_no_login_btn);

                    }
                } else {
                    tv_login.setBackgroundResource(R.drawable.shape_no_login_btn);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_loginpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Password field rule: 6 or more characters plus an 11-character phone, so unlike
                // the code field, longer input stays active.
                if (s.length() >= 6) {
                    if (et_loginphone.getText().length() == 11) {
                        tv_login.setBackgroundResource(R.drawable.shape_login_btn);
                    } else {
                        tv_login.setBackgroundResource(R.drawable.shape_no_login_btn);
                    }

                } else {
                    tv_login.setBackgroundResource(R.drawable.shape_no_login_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The captcha configuration is built once with type 1, matching the SMS-code mode the
        // screen starts in.
        captchaConfiguration = CaptchaUtli.init(this, 1);
        agreement();
    }

    /**
     * Plays the bundled raw video in the background view and restarts it from the completion
     * listener, so it loops.
     */
    private void setVideoGIFBackGround() {
        customVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.logo));
        customVideoView.start();
        customVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                customVideoView.start();
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Posts ONKEYLOGIN at most once per install: the "isfirstdownload" preference is set to true
     * before posting, and the event also needs a readable SIM and Utils.isAllEnable to pass.
     */
    private void initOnKeyLogin() {
        boolean isDown = (boolean) SharedPreferencesUtils.getParam(this, "isfirstdownload", false);
        if (Utils.readSIMCard() && Utils.isAllEnable(this) && !isDown) {
            SharedPreferencesUtils.setParam(this, "isfirstdownload", true);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
        }
    }

    /**
     * Builds the agreement line with two clickable ranges, each opening its document in the in-app
     * web view.
     */
    private void agreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("登录代表您同意「用户协议」和「隐私政策」");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(IntentUtils.webview(LoginActivity.this, "http://agreements.example/user_agreement.html", "用户协议", 5));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#85E7CD"));
                ds.setUnderlineText(false);
            }
        }, 7, 13, 0);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(IntentUtils.webview(LoginActivity.this, "http://agreements.example/privacy_agreement.html", "隐私政策", 5));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#85E7CD"));
                ds.setUnderlineText(false);

            }
        }, 14, 20, 0);
        // Without LinkMovementMethod the spans would be drawn but would not react to taps.
        tvUserAgrent.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgrent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }


    @OnClick({R.id.tv_login, R.id.ll_loginmingmiwen, R.id.tv_forget, R.id.tv_zhuce, R.id.tv_logincode
            , R.id.tv_pwdlogin, R.id.llPrivateSelect, R.id.ivClose})
    public void click(View view) {
        switch (view.getId()) {
            // Close routes by how the screen was opened: first download goes to MainActivity,
            // quick-login mode just finishes, and anything else opens MainActivity with
            // isShowPop=1; the "H5APPVIEW" preference is cleared in every case.
            case R.id.ivClose:
                if (isFirstDownload) {
                    startActivity(MainActivity.class);
                } else {
                    if ("true".equals(OnKeyLogin)) {
                        finish();
                    } else {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("isShowPop", 1);
                        startActivity(intent);
                    }
                }
                SharedPreferencesUtils.setParam(this, "H5APPVIEW", "");
                break;
            case R.id.llPrivateSelect:
                if (selectPrivate == 0) {
                    selectPrivate = 1;
                    ivPrivateSelect.setBackgroundResource(R.drawable.login_check);
                } else {
                    selectPrivate = 0;
                    ivPrivateSelect.setBackgroundResource(R.drawable.login_uncheck);
                }
                break;
            // Toggles between masked and plain password text; the cursor goes back to the end
            // because changing the transformation method would otherwise move it.
            case R.id.ll_loginmingmiwen:
                if (isShow) {
                    iv_loginmingmiwen.setImageResource(R.drawable.et_miwen);
                    et_loginpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //取消点击密码小眼睛时的时间的错乱
                    if (!StringUtils.isEmpty(et_loginpwd.getText().toString())) {
                        et_loginpwd.setSelection(et_loginpwd.getText().toString().length());
                    }
                } else {
                    iv_loginmingmiwen.setImageResource(R.drawable.et_mingwen);
                    et_loginpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    if (!StringUtils.isEmpty(et_loginpwd.getText().toString())) {
                        et_loginpwd.setSelection(et_loginpwd.getText().toString().length());
                    }
                }
                isShow = !isShow;
                break;
            // Switching mode clears the password, masks it again and swaps the visible input
            // group; the captcha type is set to 5 for password mode and 1 for code mode, which
            // decides how eventMessage uses the captcha result.
            case R.id.tv_pwdlogin:
                Log.e("LoginActivity", "click: " + isState);
                et_loginpwd.setText("");
                isShow = false;
                iv_loginmingmiwen.setImageResource(R.drawable.et_miwen);
                et_loginpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                if (isState) {
                    ll_showPwd.setVisibility(View.GONE);
                    ll_showcode.setVisibility(View.VISIBLE);
                    tv_pwdlogin.setText("密码登录");
                    tv_forget.setVisibility(View.GONE);
                    CaptchaUtli.setType(1);
                } else {
                    ll_showPwd.setVisibility(View.VISIBLE);
                    ll_showcode.setVisibility(View.GONE);
                    tv_pwdlogin.setText("手机号登录");
                    tv_forget.setVisibility(View.VISIBLE);
                    CaptchaUtli.setType(5);
                }
                // A verification key from the previous mode is dropped so it cannot carry over
                // into the new one.
                verificationKey = "";
                isState = !isState;
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, RePwdActivity.class));
                break;
            case R.id.tv_zhuce:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            // Requesting an SMS code needs a network check, a non-empty phone that passes
            // Tools.checkPhone, and a captcha; the code request itself is sent only after the
            // captcha event comes back.
            case R.id.tv_logincode:
                if (!DoubleClickUtil.clickIsNetWork(this)) {
                    return;
                }
                if (TextUtils.isEmpty(phonecode = et_loginphone.getText().toString().trim())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Tools.checkPhone(phonecode)) {
                    Toast.makeText(this, "填写正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                captcha = Captcha.getInstance().init(captchaConfiguration);
                captcha.validate();
                break;

            // Checks run in this order: agreement checkbox, non-empty phone, valid phone, then the
            // field for the current mode. Password mode must pass the captcha first, while code
            // mode calls the presenter at once with an empty validate string.
            case R.id.tv_login:
                hintKeyBoard();
                if (selectPrivate == 0) {
                    ToastUtils.showToast(this, "请勾选用户协议和服务协议");
                    return;
                }
                String loginphone = et_loginphone.getText().toString().trim();
                if (TextUtils.isEmpty(loginphone)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Tools.checkPhone(loginphone)) {
                    Toast.makeText(this, "填写正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isState) {
                    if (TextUtils.isEmpty(et_loginpwd.getText().toString().trim())) {
                        Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        captcha = Captcha.getInstance().init(captchaConfiguration);
                        captcha.validate();
                    }
                } else {
                    if (TextUtils.isEmpty(et_logincode.getText().toString().trim())) {
                        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Here isState is always false, so the type string is "PHONE_CAPTCHA".
                        mPresenter.login("", isState ? "PHONE_PASSWORD" : "PHONE_CAPTCHA", "", et_loginpwd.getText().toString().trim(), et_loginphone.getText().toString().trim(), et_logincode.getText().toString().trim());
                    }
                }
                Log.e("LoginActivity", "click: " + isState);
                break;
        }
    }

    @Override
    public void showLoading() {
        Log.i("Loading", "showLoading");
    }

    @Override
    public void hideLoading() {
        Log.i("Loading", "hideLoading");
    }

    /**
     * Any presenter failure clears verificationKey and shows the message; the "" + prefix turns a
     * null message into the text "null" rather than throwing.
     */
    @Override
    public void onError(String string) {
        Log.i("Loading", "onError");
        verificationKey = "";
        Toast.makeText(this, "" + string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginInfoBean> baseObjectBean) {
        Log.e("LoginActivity", "onSuccess: " + baseObjectBean.getMessage());
        // Code 0 is treated as success; any other code only shows the server message, and the
        // screen stays open.
        if (baseObjectBean.getCode() == 0) {
            LoginInfoBean loginInfobean = baseObjectBean.getData();

            // 登录用户ID作为友盟推送别名
            String get_registration_id = PushAgent.getInstance(this).getRegistrationId();
            String loginId = baseObjectBean.getData().getUserId() + "";
            Log.e("PushHelper", "activity-->" + get_registration_id);
            Log.e("PushHelper", "userId" + loginId);
            // The alias, the user id under the "USER_ID" type, is only added once the push
            // registration id is non-null.
            if (get_registration_id != null) {
                PushAgent.getInstance(this).addAlias(loginId, "USER_ID", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.e("PushHelper", "登录成功别名添加--" + b + " --value:" + s);

                    }
                });
            }

            // The token and user id are stored before any navigation, so screens opened below can
            // read the logged-in state.
            SharedPreferencesUtils.saveLoginData(loginInfobean);
            SharedPreferencesUtils.setParam(this, "login", loginInfobean.getToken() + "");
            SharedPreferencesUtils.setParam(this, "userid", loginInfobean.getUserId() + "");
            SharedPreferencesUtils.setParam(this, "isshowlogindialog", 1);//记录弹窗


            //登录后使用时长归零
            SharedPreferencesUtils.saveUserDurationOfUser(0, SharedPreferencesUtils.getLoginUserId(), DataUtils.getCurrentYearMouthDay(), 0);

            // The usage time is reset for the new user id and today's date, and subscribers are
            // told through USERCUMULATICEUSAGETIME.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.USERCUMULATICEUSAGETIME, 0));
            boolean firstLogin = loginInfobean.isFirstLogin();
            //一键登录时判断是否存在mainactivity和guideactivity
            if ("true".equals(OnKeyLogin)) {
                if (firstLogin) {
                    Intent intent = new Intent(this, UserInfoActivity.class);
                    intent.putExtra("isFristLogin", 1);
                    startActivity(intent);
                } else {
                    if (!Utils.isExistMainActivity(this, MainActivity.class)) {
                        if (Utils.isExistMainActivity(this, GuideActivity.class) && !isFirstDownload) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOWPOPCHANGE, null));
                        } else {
                            startActivity(MainActivity.class);
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOWPOPCHANGE, null));
                    }
                }
                finish();
            } else {
                // Normal login opens MainActivity only when closestatus is 0; in both cases the
                // screen finishes.
                if (closestatus == 0) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("isShowPop", 1);
                    startActivity(intent);
                }
                finish();

            }
            // finish() does not stop this method, so LOGINSUCCESS is still posted on both routes.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGINSUCCESS, null));
        } else {
            Toast.makeText(this, "" + baseObjectBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loginSmsSuccess(BaseObjectBean<Object> string) {
        // A null response is ignored. On code 0 the code button runs a 60000 ms countdown ticking
        // every 1000 ms; any other code shows the server message.
        if (string != null) {
            if (string.getCode() == 0) {
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tv_logincode, 60000, 1000);
                countDownTimerUtils.start();
            } else {
                ToastUtils.showToast(this, string.getMessage());
            }
        }
    }

    @Override
    public void colseAccount(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void colseAccountSms(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed activity; the captcha is destroyed only
        // if a click created one.
        if (EventBus.getDefault().isRegistered(this)) { //判断是否已经注册
            EventBus.getDefault().unregister(this);
        }
        if (captcha != null) {
            captcha.destroy();
        }
    }

    /**
     * Back presses are consumed and ignored, so the screen can only be left through its own
     * buttons; other keys return false and are not handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //捕捉返回键
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    //EventBus接受消息的代码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Runs on the main thread. Several branches overwrite event.data after reading it, so a
        // handled flag or token is not acted on again if the same event object is read later.
        switch (event.type) {
            case MessageEvent.USERCANCLEONKEYLOGIN:
                // The data is cast straight to boolean, so this event type must always carry a
                // Boolean.
                if ((boolean) event.data) {
                    if (isFirstDownload) {
                        startActivity(MainActivity.class);
                    }
                }
                event.data = false;
                break;
            case MessageEvent.LOGINGOONKEY:
                if ((boolean) event.data) {
                    initOnKeyLogin();
                }
                event.data = false;
                break;
            case MessageEvent.ONKEYQUIT:
                // This only reacts when LoginActivity is the top activity, so a quit from another
                // screen does not navigate.
                if (Tools.isActivityTop(LoginActivity.class, this)) {
                    if (isFirstDownload) {
                        startActivity(MainActivity.class);
                    }
                }
                break;
            case MessageEvent.ONKEYCALLBACKSUCCESS:
                // Quick login adopts the closestatus carried by the token, which decides the
                // routing in onSuccess, then logs in with type "PHONE_QUICK" and empty
                // credentials.
                AliLoginTokenBean bean = (AliLoginTokenBean) event.data;
                if (bean != null) {
                    closestatus = bean.getClosestatus();
                    mPresenter.login(bean.getToken(), "PHONE_QUICK", "", "", "", "");
                }
                event.data = null;
                break;
            case MessageEvent.CAPTCHA:
                CaptchaEvent captchaEvent = (CaptchaEvent) event.data;
                if (captchaEvent != null) {
                    // The captcha type picks the action: 1 requests an SMS code and 5 logs in with
                    // the captcha result as validate. Any other type is ignored, and event.data is
                    // then left unchanged.
                    int type = captchaEvent.getType();
                    String validate = captchaEvent.getValidate();
                    switch (type) {
                        case 1:
                            mPresenter.loginSms(et_loginphone.getText().toString().trim(), validate);
                            event.data = -1;
                            break;
                        case 5:
                            mPresenter.login("", isState ? "PHONE_PASSWORD" : "PHONE_CAPTCHA", validate, et_loginpwd.getText().toString().trim(), et_loginphone.getText().toString().trim(), et_logincode.getText().toString().trim());
                            event.data = -1;
                            break;
                    }
                }
                break;
            case MessageEvent.VERIFICATION:
                VerificationEvent verificationEvent = (VerificationEvent) event.data;
                if (verificationEvent != null) {
                    // Only type 1 is handled: its JSON becomes verificationKey and is sent with
                    // the phone to request an SMS code.
                    int type = verificationEvent.getType();
                    switch (type) {
                        case 1:
                            verificationKey = verificationEvent.getJson();
                            mPresenter.loginSms(et_loginphone.getText().toString().trim(), verificationKey);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Prints the first-download flag on every resume.
        System.out.println("LoginActivity: resume==" + isFirstDownload);
    }
}
