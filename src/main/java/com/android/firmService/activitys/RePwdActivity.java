/*
 * Runs the password-reset screen in two steps: getting an SMS code, then submitting the new
 * password. Tapping the code button checks the phone number, stores it and shows a captcha. The
 * captcha result comes back as an EventBus event, and eventMessage passes it to the presenter's
 * registerSms together with the stored phone. The presenter answers through resetPwdSmsSuccess,
 * which starts the countdown. Tapping reset checks all inputs and calls the presenter's resetPwd,
 * which answers through resetPwdSuccess or onError. When opened with the settings extra, the phone
 * box is locked and a successful reset also logs the user out.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CaptchaEvent;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.event.VerificationEvent;
import com.android.firmService.contract.RePwdContract;
import com.android.firmService.presenter.RePwdPresenter;
import com.android.firmService.utils.CaptchaUtli;
import com.android.firmService.utils.CountDownTimerUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RePwdActivity extends BaseMvpActivity<RePwdPresenter> implements RePwdContract.View {

    //发送和获取验证码
    @BindView(R.id.tv_pwdcode)
    TextView tv_pwdcode;
    /**
     * Holds the number from the last code-button tap. The captcha callbacks in eventMessage read
     * this field, so editing the box after the tap does not change the number the SMS goes to.
     */
    private String phone;
    //手机
    @BindView(R.id.et_resetphone)
    EditText et_resetphone;
    //验证码
    @BindView(R.id.et_repwdcode)
    EditText et_repwdcode;
    //密碼
    @BindView(R.id.et_resetpwd)
    EditText et_resetpwd;
    //密碼
    @BindView(R.id.et_pwdageain)
    EditText et_pwdageain;
    //确定重置
    @BindView(R.id.tv_resetpwd)
    TextView tvResetpwd;
    @BindView(R.id.tv_bartitle)
    TextView tv_bartitle;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    @BindView(R.id.ivPrivateSelect)
    ImageView ivPrivateSelect;        //协议选择框
    @BindView(R.id.tvUserAgrent)
    TextView tvUserAgrent;            //点击文字跳转协议和隐私协议
    @BindView(R.id.llPrivateSelect)
    LinearLayout llPrivateSelect;    //协议选择区域
    /**
     * Checkbox state for the agreement row: 0 is unchecked and 1 is checked. It starts at 0 by
     * Java default and is flipped only in the llPrivateSelect case.
     */
    int selectPrivate;
    private Intent thisIntent;

    private static final String TAG = "RePwdActivity";


    private CaptchaConfiguration captchaConfiguration;
    private Captcha captcha;

    /**
     * Set from a VERIFICATION event, and reset to an empty string whenever the SMS request or
     * another presenter call fails.
     */
    String verificationKey;

    @OnClick({
            R.id.tv_pwdcode,
            R.id.tv_resetpwd,
            R.id.ivLeft,
            R.id.llPrivateSelect
    })
    public void click(View view) {
        // Every bound click lands here and is dispatched on the view id, so each id listed in
        // @OnClick needs a case.
        switch (view.getId()) {
            case R.id.tv_pwdcode://获取验证码
                // Stops before any input is read when DoubleClickUtil.clickIsNetWork returns false
                // for this activity.
                if (!DoubleClickUtil.clickIsNetWork(this)) {
                    return;
                }
                // Assigns the field, not a local, because eventMessage needs this number later
                // when the captcha result arrives.
                phone = et_resetphone.getText().toString().trim();
                //判断为空
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断正则是否填写正确
                if (!Tools.checkPhone(phone)) {
                    Toast.makeText(this, "填写正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                //弹出验证码
                captcha = Captcha.getInstance().init(captchaConfiguration);
                captcha.validate();

                break;
            //resetpwd
            case R.id.tv_resetpwd://重置密码
                // This local shadows the phone field, so a reset attempt never changes the number
                // that code requests use.
                String phone = et_resetphone.getText().toString().trim();
                String repwdcode = et_repwdcode.getText().toString().trim();
                String resetpwd = et_resetpwd.getText().toString().trim();
                String pwdageain = et_pwdageain.getText().toString().trim();
                //判断为空
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断正则是否填写正确
                if (!Tools.checkPhone(phone)) {
                    Toast.makeText(this, "填写正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                //验证码
                if (TextUtils.isEmpty(repwdcode)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(resetpwd)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pwdageain)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both values were trimmed above, so "abc " and "abc" count as the same password.
                if (!resetpwd.equals(pwdageain)) {
                    Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Reads the boxes again in the order code, password, phone. The reply comes
                    // back through resetPwdSuccess or onError.
                    mPresenter.resetPwd(et_repwdcode.getText().toString().trim(), et_resetpwd.getText().toString().trim(), et_resetphone.getText().toString().trim());
                }
                break;
            case R.id.ivLeft:
                finish();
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

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_re_pwd;
    }

    @Override
    public void initView() {
        // Must run first, because every @BindView field stays null until binding and the steps
        // below use them.
        ButterKnife.bind(this);
        //注册Eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv_bartitle.setText("重置密码");
        tv_bartitle.setTextColor(Color.parseColor("#FFFFFF"));
        ivLeft.setImageResource(R.mipmap.guanbi_white);

        //设置状态栏
        YCAppBar.translucentStatusBar(this, true);
        // The presenter is created and attached here, before any click can reach mPresenter.
        mPresenter = new RePwdPresenter();
        mPresenter.attachView(this);
        thisIntent = getIntent();
        if (null != thisIntent) {
            // resetPwdSuccess checks this same extra again to decide whether a successful reset
            // also logs the user out.
            if ("Activity_Type_Setting_pwd".equals(thisIntent.getStringExtra("Activity_Type"))) {
                //在修改密码里进入此页面修改逻辑
                et_resetphone.setEnabled(false);
                et_resetphone.setText(SharedPreferencesUtils.getLoginUserPhone() + "");
                et_resetphone.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        // Built with type 3. eventMessage acts only on events whose type is 3, so the two values
        // must stay the same.
        captchaConfiguration = CaptchaUtli.init(this, 3); //验证码
        agreement();//顯示用戶協議


    }

    /**
     * 协议跳转
     */
    private void agreement() {
        // Builds the agreement sentence with two tappable parts, each opening a web page with its
        // own title.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String content = "登录代表您同意「用户协议」和「隐私政策」";
        spannableStringBuilder.append(content);

        //设置点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(IntentUtils.webview(RePwdActivity.this, "http://docs.example/user_agreement.html", "用户协议", 5));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#85E7CD"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(IntentUtils.webview(RePwdActivity.this, "http://docs.example/privacy_agreement.html", "隐私政策", 5));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#85E7CD"));
                ds.setUnderlineText(false);
            }
        };
        // Span offsets count characters in content: 7 to 13 covers the six characters 「用户协议」 and
        // 14 to 20 covers 「隐私政策」. The end is exclusive, and the string has 20 characters. Any
        // change to the text must move these offsets with it.
        spannableStringBuilder.setSpan(clickableSpan1, 7, 13, 0);
        spannableStringBuilder.setSpan(clickableSpan2, 14, 20, 0);
        // Without LinkMovementMethod the ClickableSpan onClick handlers never fire.
        tvUserAgrent.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
        tvUserAgrent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // Clears any key from an earlier captcha pass before showing the message.
        verificationKey = "";
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> mBean) {
        Log.e(TAG, "onSuccess: " + mBean.getMessage());
        // A code of 0 means success and closes the screen. Any other code only shows the server
        // message.
        if (mBean.getCode() == 0) {
            Toast.makeText(this, "" + mBean.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "" + mBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void resetPwdSuccess(BaseObjectBean<Object> bean) {
        // Code 0 is success. Otherwise the server message is shown only when it is not empty.
        if (bean.getCode() == 0) {
            ToastUtils.showToast(this, "密码重置成功");
            // When opened from settings, the user is logged out: the push alias is removed, stored
            // login data is deleted and MainActivity is started before this screen finishes.
            if ("Activity_Type_Setting_pwd".equals(thisIntent.getStringExtra("Activity_Type"))) {
                String deviceToken = PushAgent.getInstance(RePwdActivity.this).getRegistrationId();
                String userId = SharedPreferencesUtils.getLoginUserId();
                boolean isLogin = SharedPreferencesUtils.isLogin();
                Log.e("PushHelper", "activity-->" + deviceToken);
                // The alias is removed only when a registration id exists and the user is logged
                // in. The callback only logs, and deleteLoginData runs right away without waiting
                // for it.
                if (deviceToken != null && isLogin) {
                    PushAgent.getInstance(RePwdActivity.this).deleteAlias(userId, "USER_ID", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            Log.e("PushHelper", "退出登录别名移除--" + isSuccess + " --value:" + message);
                        }
                    });
                }
                SharedPreferencesUtils.deleteLoginData();
                startActivity(MainActivity.class);
            }
            finish();
        } else {
            if (!StringUtils.isEmpty(bean.getMessage()))
                ToastUtils.showToast(this, bean.getMessage());
        }
    }


    @Override
    public void resetPwdSmsSuccess(BaseObjectBean<Object> bean) {
        // A null bean is ignored. On code 0 the send button gets a countdown built from 60000 and
        // 1000. Any other code clears the key and shows the message.
        if (bean != null) {
            if (bean.getCode() == 0) {
                new CountDownTimerUtils(tv_pwdcode, 60000, 1000).start();
            } else {
                verificationKey = "";
                ToastUtils.showToast(this, bean.getMessage());
            }

        }

    }


    @Override
    public void onDestroy() {
        // Unregisters from EventBus so that later events are not delivered to a destroyed
        // activity, then destroys the captcha if one was ever created.
        super.onDestroy();
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != captcha) {
            captcha.destroy();
        }
    }

    /**
     * Event回调接收方法
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Delivered on the main thread (ThreadMode.MAIN), so the presenter call and any view
        // updates happen there. Both cases send an SMS request for the phone stored at the last
        // code-button tap.
        int type = messageEvent.type;
        switch (type) {
            case MessageEvent.VERIFICATION:
                VerificationEvent verificationEvent = (VerificationEvent) messageEvent.data;
                if (verificationEvent != null) {
                    // Only type 3 is handled, matching the configuration from initView. Other
                    // types and null payloads are ignored.
                    if (verificationEvent.getType() == 3) {
                        verificationKey = verificationEvent.getJson();
                        mPresenter.registerSms(phone, verificationKey);
                    }
                }
                break;
            // The CAPTCHA event passes its validate string straight to registerSms and, unlike the
            // VERIFICATION case, does not store it in verificationKey.
            case MessageEvent.CAPTCHA:
                CaptchaEvent captchaEvent = (CaptchaEvent) messageEvent.data;
                if (captchaEvent != null) {
                    if (captchaEvent.getType() == 3) {
                        String validate = captchaEvent.getValidate();
                        mPresenter.registerSms(phone, validate);
                    }
                }
                break;
        }
    }

}
