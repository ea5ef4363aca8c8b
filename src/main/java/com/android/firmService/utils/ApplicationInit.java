package com.android.firmService.utils;

import android.content.Context;
import android.util.Log;

import com.android.firmService.base.Baseapplicton;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 用户同意隐私政策后初始化第三方 SDK：友盟统计与推送、微信分享
 */
public class ApplicationInit {

    public static void initSdk(Context context) {
        // The SDKs get the application context, so they never keep an Activity alive.
        Context app = context.getApplicationContext();
        // appkey 与 message secret 由 AndroidManifest 的 meta-data 提供
        UMConfigure.init(app, null, Baseapplicton.getChannelName(app), UMConfigure.DEVICE_TYPE_PHONE, null);
        // The registration result is only logged. After a failure, push stays unregistered and
        // nothing here tries again.
        PushAgent.getInstance(app).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("ApplicationInit", "push deviceToken --> " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("ApplicationInit", "push register failure --> " + s + "," + s1);
            }
        });
        // Runs after push registration has been requested, without waiting for its callback.
        ShareTools.shareInstance().init(app);
    }
}
