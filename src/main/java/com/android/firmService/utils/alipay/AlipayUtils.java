/*
 * Runs an Alipay authorization without blocking the UI thread and hands the parsed result back on
 * the main thread. auth starts a worker thread that calls the SDK's blocking authV2, wraps the
 * result map in AuthResult, then posts the listener callback through HandlerUtils' main handler.
 */
package com.android.firmService.utils.alipay;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

/**
 * 支付宝工具类
 */
public class AlipayUtils {

    /**
     * 获取授权结果
     * @param _activity Activity
     * @param _authAlipayString 传入加签字符串
     * @param _authAlipayListener 授权结果回调监听
     */
    public static void auth(final Activity _activity, final String _authAlipayString, final AuthAlipayListener _authAlipayListener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(_activity);
                // authV2 waits for the user to finish, which is why it runs on this worker thread.
                Map<String, String> result = authTask.authV2(_authAlipayString, true);
                final AuthResult authResult = new AuthResult(result, true);
                // Posting to the main handler lets the listener update views safely.
                HandlerUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        _authAlipayListener.authAlipayResult(authResult);
                    }
                });
            }
        });
        thread.start();
    }




    /**
     * 授权结果回调接口
     */
    public interface AuthAlipayListener{
        /**
         * Invoked once per auth call, on the main thread.
         */
        void authAlipayResult(AuthResult _authResult);
    }


}
