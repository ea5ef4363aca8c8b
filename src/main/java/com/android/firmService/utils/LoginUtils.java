package com.android.firmService.utils;

import android.content.Context;

import com.android.firmService.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginUtils {

    /**
     * 未登录时调起登录：发事件 51，由当前页面（BaseActivity）走一键登录或短信登录。
     * cls 为发起登录的页面，登录后各页面自行刷新
     */
    public static void LoginDialog(Context context, Class<?> cls) {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
    }
}
