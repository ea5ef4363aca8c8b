/*
 * Resets a user's password through a form of phone, SMS code and new password, and also serves a
 * settings flow where the phone is fixed to the logged-in user. Getting an SMS code takes two
 * steps: the code button checks the phone and starts a captcha, then eventMessage receives the
 * captcha result over EventBus and asks the presenter to send the SMS to the saved phone. The
 * presenter reports back through resetPwdSmsSuccess, which starts a 60-second countdown, and
 * resetPwdSuccess, which closes the screen and, in the settings flow, logs the user out. initView
 * must run before any click or event, since it creates the presenter and the captcha
 * configuration.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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

public class RestPwdActivity extends BaseMvpActivity<RePwdPresenter> implements RePwdContract.View {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_bartitle)
    TextView tv_bartitle;
    @BindView(R.id.et_resetphone)
    EditText et_resetphone;
    @BindView(R.id.et_repwdcode)
    EditText et_repwdcode;
    @BindView(R.id.et_resetpwd)
    EditText et_resetpwd;
    @BindView(R.id.et_pwdageain)
    EditText et_pwdageain;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLL;
    @BindView(R.id.tv_pwdcode)
    TextView tv_pwdcode;
    /**
     * Kept so resetPwdSuccess can check the same launch extra that initView did.
     */
    private Intent thisIntent;
    private static final String TAG = "RePwdActivity";
    private Captcha captcha;
    private CaptchaConfiguration captchaConfiguration;
    /**
     * Phone captured when the code button passed validation; eventMessage sends the SMS to this
     * number, so it is null until that button is used.
     */
    private String phone;
    /**
     * Holds the VERIFICATION result and is reset to empty whenever an error is reported.
     */
    String verificationKey;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tv_bartitle.setText("重置密码");

        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The presenter is created and attached here, so the click and event handlers rely on
        // initView having run.
        mPresenter= new RePwdPresenter();
        mPresenter.attachView(this);
        thisIntent = getIntent();
        if (thisIntent!=null){
            // In the settings flow the phone is locked to the stored login number, and the bottom
            // area is hidden but keeps its space because INVISIBLE is used.
            if ("Activity_Type_Setting_pwd".equals(thisIntent.getStringExtra("Activity_Type"))){
                bottomLL.setVisibility(View.INVISIBLE);
                et_resetphone.setEnabled(false);
                et_resetphone.setText(""+SharedPreferencesUtils.getLoginUserPhone());
                et_resetphone.setTextColor(Color.parseColor("#FF000000"));
            }
        }
        // The value 3 given here is the same type that eventMessage requires before acting on a
        // captcha result.
        captchaConfiguration = CaptchaUtli.init(this,3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_pwd;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.ivLeft,R.id.tv_resetpwd,R.id.tv_pwdcode})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tv_pwdcode://获取验证码
                // Stops here when DoubleClickUtil refuses the tap; the phone is not read or stored
                // in that case.
                if (!DoubleClickUtil.clickIsNetWork(this)) {
                    return;
                }
                phone = et_resetphone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)){
                    Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Tools.checkPhone(phone)){
                    Toast.makeText(this,"填写正确手机号",Toast.LENGTH_SHORT).show();
                    return;
                }

                // A new captcha instance is made on each tap, and only the last one is kept for
                // onDestroy to destroy.
                captcha = Captcha.getInstance().init(captchaConfiguration);
                // The result comes back later through eventMessage, not as a return value.
                captcha.validate();


                break;
            case R.id.tv_resetpwd://重置密码

                String et_resetphone_str = et_resetphone.getText().toString().trim();
                String et_repwdcod_str = et_repwdcode.getText().toString().trim();
                String et_resetpwd_str = et_resetpwd.getText().toString().trim();
                String et_pwdageain_str = et_pwdageain.getText().toString().trim();
                // Checks run in the order phone empty, phone format, code, password, repeat,
                // match, and stop at the first failure with a toast; for example a valid phone and
                // code with passwords "abc1" and "abc2" reach the last check and show the mismatch
                // message.
                if (TextUtils.isEmpty(et_resetphone_str)){
                    Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Tools.checkPhone(et_resetphone_str)){
                    Toast.makeText(this,"填写正确手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_repwdcod_str)){
                    Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_resetpwd_str)){
                    Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_pwdageain_str)){
                    Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!et_resetpwd_str.equals(et_pwdageain_str)){
                    Toast.makeText(this,"密码不一致",Toast.LENGTH_SHORT).show();
                    return;
                }
                //密码重置
                mPresenter.resetPwd(et_repwdcode.getText().toString().trim(), et_resetpwd.getText().toString().trim(), et_resetphone.getText().toString().trim());

                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Clearing the key means a later request cannot reuse an earlier captcha result.
        verificationKey = "";
        Toast.makeText(this,""+msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        Log.e(TAG, "onSuccess: " + data.getMessage());
        // Code 0 counts as success and closes the screen; any other code keeps the user here with
        // the server message.
        if (data.getCode() == 0) {
            Toast.makeText(this,""+data.getMessage(),Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this,""+data.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (captcha!=null){
            captcha.destroy();
        }
    }

    @Override
    public void resetPwdSuccess(BaseObjectBean<Object> bean) {
        if (bean.getCode() == 0) {
            ToastUtils.showToast(this, "密码重置成功");
            // In the settings flow the session is ended after a reset: the push alias is removed
            // when possible, the stored login data is deleted, and MainActivity is opened.
            if ("Activity_Type_Setting_pwd".equals(thisIntent.getStringExtra("Activity_Type"))){
                String device_token = PushAgent.getInstance(this).getRegistrationId();
                String userId = SharedPreferencesUtils.getLoginUserId();
                boolean loginState = SharedPreferencesUtils.isLogin();
                Log.e("PushHelper","activity-->"+device_token);
                // Alias removal needs a registration id and a live login; the login data is
                // deleted either way, and the callback only logs the outcome.
                if (device_token != null&&loginState) {//当设备token不为空并且仍在登录状态时去删除别名绑定
                    PushAgent.getInstance(this).deleteAlias(userId, "USER_ID", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            Log.e("PushHelper","退出登录别名移除--"+isSuccess+" --value:"+message);
                        }
                    });
                }
                SharedPreferencesUtils.deleteLoginData();

                startActivity(MainActivity.class);
            }
            // Runs for both flows once the reset succeeded.
            finish();
        } else {
            // A failure with an empty message shows nothing.
            if (!StringUtils.isEmpty(bean.getMessage())) {
                ToastUtils.showToast(this, bean.getMessage());
            }
        }
    }

    @Override
    public void resetPwdSmsSuccess(BaseObjectBean<Object> bean) {
        // A null response is ignored, leaving the code button as it was.
        if (bean != null) {
            if (bean.getCode() == 0) {
                // 60000 ms in total with 1000 ms steps gives 60 ticks on tv_pwdcode.
                new CountDownTimerUtils(tv_pwdcode, 60000L, 1000L).start();
            } else {
                verificationKey = "";
                ToastUtils.showToast(this, bean.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent data) {
        // Both cases send the SMS to the phone saved by click; VERIFICATION keeps its JSON in
        // verificationKey, while CAPTCHA passes its validate string without storing it.
        switch (data.type) {
            case MessageEvent.VERIFICATION://滑动验证成功
                VerificationEvent date = (VerificationEvent) data.data;
                // Events whose type is not 3 are dropped, so only results matching this screen's
                // captcha configuration send an SMS.
                if (date != null && date.getType() == 3) {
                    verificationKey = date.getJson();
                    mPresenter.registerSms(phone, verificationKey);
                }
                break;
            case MessageEvent.CAPTCHA://滑动验证成功
                CaptchaEvent date1 = (CaptchaEvent) data.data;
                if (date1 != null && date1.getType() == 3) {
                    String validate = date1.getValidate();
                    mPresenter.registerSms(phone, validate);
                }
                break;
        }
    }

}
