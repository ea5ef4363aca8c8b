package com.android.firmService.utils;

import android.content.Context;
import android.util.Log;

import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.CaptchaEvent;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 滑块验证码配置。验证通过后发事件 127（CaptchaEvent：当前 type + validate），
 * type 区分发起场景：1 登录短信，2 注册，3 找回密码，4 注销换绑，5 密码登录
 */
public class CaptchaUtli {
    // 验证码业务 id（未配置）
    private static final String CAPTCHA_ID = "";
    // 登录页的 type（1/5，setType 切换）；其他页面用各自 init 时的 type
    private static int type;

    public static CaptchaConfiguration init(Context context, final int captchaType) {
        if (captchaType == 1 || captchaType == 5) type = captchaType;
        return new CaptchaConfiguration.Builder()
                .captchaId(CAPTCHA_ID)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        if (validate != null && !validate.isEmpty()) {
                            CaptchaEvent event = new CaptchaEvent();
                            event.setType(captchaType == 1 || captchaType == 5 ? type : captchaType);
                            event.setValidate(validate);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CAPTCHA, event));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("CaptchaUtli", "captcha error " + code + ":" + msg);
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }
                })
                .build(context);
    }

    public static void setType(int captchaType) {
        type = captchaType;
    }
}
