// Stand-in for the Sobot customer-service SDK (not served here): its log helper, over android.util.Log.
package com.sobot.chat.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "sobot_log";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
