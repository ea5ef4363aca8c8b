package com.android.firmService.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

// 网络断开时提示
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NetworkCallbackImpl(Context context) {
        // Keeps only the application context, so this callback, which may outlive an activity,
        // holds no reference to one.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // The toast is posted to the main looper, and it is shown only if no other network is
        // still connected.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtil.isConnected(context)) {
                    ToastUtils.showToast(context, "网络连接已断开");
                }
            }
        });
    }
}
