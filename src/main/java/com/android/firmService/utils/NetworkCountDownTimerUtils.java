package com.android.firmService.utils;

import android.content.Context;
import android.os.CountDownTimer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// 刷新计时结束后收起刷新头，无网络时提示
public class NetworkCountDownTimerUtils extends CountDownTimer {
    private final Context context;
    private final SmartRefreshLayout smartRefreshLayout;

    public NetworkCountDownTimerUtils(Context context, SmartRefreshLayout smartRefreshLayout, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The refresh ends as successful only when connected, so the header shows failure when
        // offline. A null context counts as offline but shows no toast.
        boolean connected = context != null && NetworkUtil.isConnected(context);
        smartRefreshLayout.finishRefresh(connected);
        if (context != null && !connected) {
            ToastUtils.showToast(context, "网络连接不可用，请检查网络");
        }
    }
}
