// Stand-in for the NetEase captcha SDK (not served here): shows no puzzle; validate() hands the listener a fresh
// validate token, which the replacement server accepts.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public enum CloseType {VERIFY_SUCCESS_CLOSE}

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        if (configuration == null || configuration.listener == null) return;
        final CaptchaListener listener = configuration.listener;
        final String token = "validate-" + UUID.randomUUID();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onReady();
                listener.onValidate("true", token, "");
                listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
            }
        });
    }

    public void destroy() {
        configuration = null;
    }
}
