/*
 * Runs phone-number sign-up: the user enters a phone, passes a captcha check to get an SMS code,
 * then submits code, password and phone through RegisterPresenter. Tapping the code button
 * validates the phone and starts the captcha. The CAPTCHA or VERIFICATION result arrives as an
 * EventBus MessageEvent, and eventMessage forwards the saved phone and the token to registerSms.
 * The presenter answers through registerSmsSuccess, which starts a countdown on the code button,
 * and registerSuccess, which closes the screen on code 0. Submission also requires the agreement
 * flag selectPrivate to be 1.
 */
package com.android.firmService.activitys;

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
import com.android.firmService.bean.event.VerificationEvent;
import com.android.firmService.contract.RegisterContract;
import com.android.firmService.presenter.RegisterPresenter;
import com.android.firmService.utils.CaptchaUtli;
import com.android.firmService.utils.CountDownTimerUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity<T> extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_bartitle)
    TextView tv_bartitle;
    @BindView(R.id.et_registerPhone)
    EditText et_registerPhone;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.tv_registercode)
    TextView tv_registercode;
    @BindView(R.id.et_register_pwd)
    EditText et_register_pwd;
    @BindView(R.id.tv_register_ok)
    TextView tv_register_ok;
    @BindView(R.id.ivPrivateSelect)
    ImageView ivPrivateSelect;
    @BindView(R.id.tvUserAgrent)
    TextView tvUserAgrent;


    /**
     * Phone saved when the code button passed validation; eventMessage requests the SMS for this
     * value, not for whatever the field holds later.
     */
    private String phone;
    /**
     * Reset to "" when onError runs or an SMS request returns a non-zero code.
     */
    String verificationKey;//图片验证通过之后的key，验证码使用
    private CaptchaConfiguration captchaConfiguration;
    private Captcha captcha;
    /**
     * Agreement checkbox flag: 0 unchecked, which is the starting value, and 1 checked; the
     * llPrivateSelect row toggles it.
     */
    int selectPrivate;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The guard prevents a second registration of the same subscriber, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv_bartitle.setText("注册");
        tv_bartitle.setTextColor(Color.parseColor("#FFFFFF"));
        ivLeft.setImageResource(R.mipmap.guanbi_white);
        YCAppBar.translucentStatusBar(RegisterActivity.this, true);
        mPresenter = new RegisterPresenter();
        mPresenter.attachView(this);

        // 实例化配置类
        captchaConfiguration = CaptchaUtli.init(this, 2);
        agreement();

    }

    /**
     * Builds the consent line with two clickable ranges. The spans are end-exclusive: 7 to 13
     * covers the first bracketed title with its brackets, and 14 to 20 covers the second. Index
     * 13, the joining character between them, stays plain. Changing the sentence means moving
     * these offsets.
     */
    private void agreement() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("登录代表您同意「用户协议」和「隐私政策」");
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens an in-app web page with the given title; the value 5 is passed through to
                // IntentUtils unchanged.
                startActivity(IntentUtils.webview(RegisterActivity.this, "http://oss.company.example/user_agreement.html", "用户协议", 5));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling first; the two lines after it then
                // override the colour and the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#85E7CD"));//文本颜色
                ds.setUnderlineText(false);//是否设置下划线


            }
        }, 7, 13, 0);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(IntentUtils.webview(RegisterActivity.this, "http://oss.company.example/privacy_agreement.html", "隐私政策", 5));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#85E7CD"));//文本颜色
                ds.setUnderlineText(false);//是否设置下划线


            }
        }, 14, 20, 0);
        // LinkMovementMethod is what makes the ClickableSpans react to taps; without it the text
        // only renders.
        tvUserAgrent.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgrent.setText(stringBuilder, TextView.BufferType.SPANNABLE);
        captchaConfiguration = CaptchaUtli.init(this, 2);
    }

    @OnClick({R.id.tv_registercode,R.id.llPrivateSelect,R.id.tv_register_ok,R.id.ivLeft})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_registercode:
                // Returns without doing anything when DoubleClickUtil.clickIsNetWork reports
                // false.
                if (!DoubleClickUtil.clickIsNetWork(this)) {
                    return;
                }
                // Writes the field phone, which eventMessage later uses for the SMS request.
                phone = et_registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Tools.checkPhone(phone)) {
                    Toast.makeText(this, "填写正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new captcha instance is built from the shared configuration on each tap;
                // eventMessage handles the CAPTCHA event that carries its result.
                captcha = Captcha.getInstance().init(captchaConfiguration);
                captcha.validate();
                break;
            case R.id.llPrivateSelect:
                if (selectPrivate==0){
                    selectPrivate=1;
                    ivPrivateSelect.setBackgroundResource(R.drawable.login_check);
                }else {
                    selectPrivate=0;
                    ivPrivateSelect.setBackgroundResource(R.drawable.login_uncheck);
                }
                break;
            case R.id.tv_register_ok:
                // Consent is checked before any field, so an unchecked box is reported even when
                // fields are also empty.
                if (selectPrivate==0){
                    ToastUtils.showToast(this,"请勾选用户协议和服务协议");
                    return;
                }
                // This local shadows the phone field; the submit path never updates the value used
                // for SMS requests.
                String phone = et_registerPhone.getText().toString().trim();
                 String code = et_register_code.getText().toString().trim();
                String pwd = et_register_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Tools.checkPhone(phone)) {
                    Toast.makeText(this, "填写正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fields are read and trimmed again for the call, giving the same values as
                // the checked locals; the argument order is code, password, phone.
                mPresenter.register(et_register_code.getText().toString().trim(), et_register_pwd.getText().toString().trim(), et_registerPhone.getText().toString().trim());
                break;
            case R.id.ivLeft:
                finish();
                break;

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * 不带返回值的消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Both cases call registerSms with the phone saved at the code tap; null data, or data
        // whose type is not 2, is ignored.
        switch (messageEvent.type) {
            case MessageEvent.CAPTCHA://滑块验证通过
                CaptchaEvent bean = (CaptchaEvent) messageEvent.data;
                if (bean != null && bean.getType() == 2) {
                    String validate = bean.getValidate();
                    mPresenter.registerSms(phone, validate);
                }
                break;
            case MessageEvent.VERIFICATION://图片验证码输入完成获取到验证key
                VerificationEvent verificationEvent = (VerificationEvent) messageEvent.data;
                if (verificationEvent != null && verificationEvent.getType() == 2) {
                    verificationKey = verificationEvent.getJson();
                    mPresenter.registerSms(phone, verificationKey);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        Log.e("RegisterActivity", "showLoading: ");
    }

    @Override
    public void hideLoading() {
        Log.e("RegisterActivity", "hideLoading: ");
    }

    @Override
    public void onError(String msg) {
        // Clearing verificationKey discards any earlier token, so a retry must obtain a new one;
        // msg+"" turns a null message into the text "null".
        Log.e("RegisterActivity", "onError: ");
        verificationKey = "";
        Toast.makeText(this, msg+"", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void registerSmsSuccess(BaseObjectBean<Object> objectBaseObjectBean) {
        // Code 0 starts a 60000 ms countdown that ticks every 1000 ms on the code button, that is
        // 60 one-second steps; other codes clear the key and show the server message.
        if (objectBaseObjectBean.getCode() == 0){
            //启动计时器
            new CountDownTimerUtils(tv_registercode, 60000L, 1000L).start();
        }else {
            verificationKey = "";
            Toast.makeText(this, objectBaseObjectBean.getMessage()+"", Toast.LENGTH_SHORT).show();
        }
        Log.e("RegisterActivity", "registerSmsSuccess: "+objectBaseObjectBean.getMessage());
    }

    @Override
    public void registerSuccess(BaseObjectBean<Object> objectBaseObjectBean) {
        Log.e("RegisterActivity", "registerSuccess: "+objectBaseObjectBean);
        // Both branches show the server message; only code 0 closes the screen.
        if (objectBaseObjectBean.getCode() == 0){
            Toast.makeText(this, objectBaseObjectBean.getMessage()+"", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this, objectBaseObjectBean.getMessage()+"", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching a destroyed activity; the captcha is released
        // only if a code tap created one.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //退出销毁相关资源
        if (captcha != null) {
            captcha.destroy();
        }
    }

}
