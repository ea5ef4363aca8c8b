package com.android.firmService.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.firmService.base.Baseapplicton;

public class NetworkUtil {

    public static boolean isConnected() {
        return isConnected(Baseapplicton.getMyApplication());
    }

    /**
     * Package-private; other callers use the no-argument form with the application context. A
     * missing service and no active network both count as disconnected.
     */
    static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
