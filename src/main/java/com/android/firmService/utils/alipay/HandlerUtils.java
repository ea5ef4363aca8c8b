package com.android.firmService.utils.alipay;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {
    private static Handler mainHandler;

    /**
     * Synchronized, so concurrent first callers share one Handler. Its posts run on the main
     * thread.
     */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
