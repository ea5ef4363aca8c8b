package com.android.firmService.utils;

import android.content.Context;
import android.view.View;

public class DoubleClickUtil {
    private static final int SHAKE_TIME = 1000;

    // 点击前检查网络，无网络时提示并返回 false
    public static boolean clickIsNetWork(Context context) {
        // When offline, shows a toast and returns false.
        if (!NetworkUtil.isConnected(context)) {
            ToastUtils.showToast(context, "网络连接不可用，请检查网络");
            return false;
        }
        return true;
    }

    // 点击后短时间内禁止再次点击
    public static void shakeClick(View v) {
        shakeClick(v, SHAKE_TIME);
    }

    public static void shakeClick(final View v, int time) {
        // Only setClickable is toggled. After the delay the view becomes clickable even if it was
        // unclickable before this call.
        v.setClickable(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, time);
    }
}
