/*
 * First step of closing an account: the user requests an SMS code for the displayed phone number,
 * types it, and moves on to CancellationSureActivity carrying both values. A code request first
 * runs a captcha. Its result comes back as an EventBus MessageEvent, which triggers the
 * presenter's SMS call, and the presenter answers through LoginContract.View callbacks such as
 * colseAccountSms. The activity registers with EventBus in initView, unregisters in onDestroy, and
 * finishes itself when the confirmation page posts its cancel event.
 */
package com.android.firmService.activitys.cancellation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CaptchaEvent;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.bean.event.VerificationEvent;
import com.android.firmService.contract.LoginContract;
import com.android.firmService.presenter.LoginPresenter;
import com.android.firmService.utils.CaptchaUtli;
import com.android.firmService.utils.CountDownTimerUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancellPhoneActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.et_loginphone)
    TextView etLoginphone;
    @BindView(R.id.et_logincode)
    EditText etLogincode;
    @BindView(R.id.tv_logincode)
    TextView tvLogincode;
    @BindView(R.id.ll_showcode)
    LinearLayout llShowcode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Set from a VERIFICATION event and reset to an empty string whenever an SMS answer has a
     * non-zero code or any presenter call reports an error.
     */
    String verificationKey;

    /**
     * Built once in initView and reused each time a new Captcha is initialised for a code request.
     */
    private CaptchaConfiguration captchaConfiguration;

    /**
     * Null until the first code request passes the phone checks, which is why onDestroy tests it
     * before destroying.
     */
    private Captcha captcha;



    @Override
    public int getLayoutId() {
        return R.layout.activity_cancell_phone;
    }

    @Override
    public void initView() {
        // The guard avoids EventBus's exception on registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before the lines below touch the title, the phone field and the code
        // field.
        ButterKnife.bind(this);
        // Attaching the presenter here routes its answers to this activity's View callbacks.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("注销账号");
        viewClick();

        //默认填入已保存的手机号
        String phone = (String) SharedPreferencesUtils.getParam(CancellPhoneActivity.this, "phone", "");
        // The field keeps its layout text when no phone was saved, since the stored default is an
        // empty string.
        if (!StringUtils.isEmpty(phone)) {
            etLoginphone.setText(phone);
        }

        // Only the submit button's look follows the code field: empty text shows the inactive
        // shape and any text shows the active one. The click handler still re-checks every input.
        etLogincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    tvLogin.setBackgroundResource(R.drawable.shape_no_login_btn);
                } else {
                    tvLogin.setBackgroundResource(R.drawable.shape_login_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // The configuration is built with 4, the same value eventMessage checks before acting on a
        // CAPTCHA or VERIFICATION result.
        captchaConfiguration = CaptchaUtli.init(this, 4);


    }


        /**
         * Routes the back row, the get-code text and the submit button to onClick below.
         */
        private void viewClick() {
        llReturn.setOnClickListener(this);
        tvLogincode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
    }

    /**
     * Holds the trimmed phone number read when the get-code text is tapped.
     */
    private String phonecode;

    @Override
    public void colseAccount(BaseObjectBean<Object> baseObjectBean) {

    }


    /**
     * Answer to the colseAccountSms request. Code 0 starts a 60-second countdown on the get-code
     * text that ticks every 1000 ms. Any other code clears the key and shows the server message,
     * and a null answer is ignored.
     */
    @Override
    public void colseAccountSms(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                //开启计时器
                new CountDownTimerUtils(tvLogincode, 60000, 1000).start();

            } else {
                verificationKey = "";
                //验证码
                ToastUtils.showToast(CancellPhoneActivity.this, baseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_logincode:
                // Returns at once when DoubleClickUtil.clickIsNetWork rejects the tap, so no
                // checks or captcha follow.
                if (!DoubleClickUtil.clickIsNetWork(this))
                    return;
                phonecode = etLoginphone.getText().toString().trim();
                if (TextUtils.isEmpty(phonecode)) {
                    Toast.makeText(CancellPhoneActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!Tools.checkPhone(phonecode)) {
                    Toast.makeText(CancellPhoneActivity.this, "填写正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // A fresh Captcha is set up with the stored configuration on each request.
                    // This screen sends the SMS request from eventMessage once the captcha result
                    // arrives.
                    captcha = Captcha.getInstance().init(captchaConfiguration);
                    captcha.validate();
                }

                break;
            case R.id.tv_login:
                // Checks run in order: empty phone, then phone format, then empty code. The first
                // failure shows a toast and returns without leaving the page.
                String phone = etLoginphone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(CancellPhoneActivity.this, "请输入手机号");
                    return;
                }
                if (!Tools.checkPhone(phone)) {
                    Toast.makeText(CancellPhoneActivity.this, "填写正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
               String etCode = etLogincode.getText().toString().trim();
                if (TextUtils.isEmpty(etCode)) {
                    ToastUtils.showToast(CancellPhoneActivity.this, "请输入验证码");
                    return;
                }


                // The code is not checked against the server here; it travels as the etCode extra
                // and is sent with the close request from CancellationSureActivity.
                Intent intent=new Intent(CancellPhoneActivity.this,CancellationSureActivity.class);
                intent.putExtra("phone",phone);
                intent.putExtra("etCode",etCode);

                startActivity(intent);
                break;

            default:
                break;
        }


    }

    /**
     * Any presenter error clears the verification key and shows its text as a toast.
     */
    @Override
    public void onError(String e) {
        verificationKey = "";
        ToastUtils.showToast(CancellPhoneActivity.this, e);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Acts only when both the answer and its data are present. The login data, token and user id
     * are saved before the code is read; code 0 then opens CancellationSureActivity and any other
     * code shows the message.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginInfoBean> loginInfoBean) {
        if(loginInfoBean!=null&&loginInfoBean.getData()!=null){
            int code = loginInfoBean.getCode();
            String message = loginInfoBean.getMessage();
            SharedPreferencesUtils.saveLoginData(loginInfoBean.getData());
            SharedPreferencesUtils.setParam(this, "login", "" + loginInfoBean.getData().getToken());
            SharedPreferencesUtils.setParam(this, "userid", "" + loginInfoBean.getData().getUserId());
            if (0 == code) {
                    startActivity(CancellationSureActivity.class);
            } else {
                ToastUtils.showToast(CancellPhoneActivity.this, message);
            }
        }
     }

    /**
     * Same handling as colseAccountSms, for the answer to the loginSms call started by a
     * VERIFICATION event.
     */
    @Override
    public void loginSmsSuccess(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                //开启计时器
                new CountDownTimerUtils(tvLogincode, 60000, 1000).start();

            } else {
                verificationKey = "";
                //验证码
                ToastUtils.showToast(CancellPhoneActivity.this, baseObjectBean.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity and from
        // keeping a reference to it.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (captcha != null)
            captcha.destroy();
    }

    /**
     * Delivered on the main thread, so handlers can read the phone field and call the presenter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
                    case MessageEvent.VERIFICATION://验证通过的回传
                            // Null event data skips the branch. Only type 4 results start
                            // loginSms, with the returned JSON as the key.
                            VerificationEvent verificationEvent = (VerificationEvent) messageEvent.data;
                            if (verificationEvent != null && verificationEvent.getType() == 4) {
                                verificationKey = verificationEvent.getJson();
                                mPresenter.loginSms(etLoginphone.getText().toString().trim(), verificationKey);
                            }
                            break;
            case MessageEvent.CAPTCHA://验证通过的回传
                // For type 4, the captcha's validate string is sent with the displayed phone to
                // colseAccountSms, and the reply lands in the colseAccountSms callback above.
                CaptchaEvent captchaEvent = (CaptchaEvent) messageEvent.data;
                if (captchaEvent != null && captchaEvent.getType() == 4) {
                    String validate = captchaEvent.getValidate();
                    mPresenter.colseAccountSms(etLoginphone.getText().toString().trim(), validate);
                }
                break;
            // CancellationSureActivity posts this when the user cancels, so both pages close
            // together.
            case MessageEvent.CANCLEACCOUNTCANCELLATION://取消注销后关闭本页
                finish();
                break;
        }

    }

}
