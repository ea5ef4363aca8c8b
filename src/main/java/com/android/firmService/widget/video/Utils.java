package com.android.firmService.widget.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Locale;

public class Utils {

    /** 把 view 从它的父布局中移除（列表里复用同一个播放器时用） */
    public static void removeViewFormParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** 毫秒转成 mm:ss，一小时以上为 h:mm:ss */
    static String stringForTime(int timeMs) {
        // Negative times show as 00:00, and integer division drops the milliseconds.
        int totalSeconds = Math.max(0, timeMs) / 1000;
        // 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s, shown as 1:02:05.
        int seconds = totalSeconds % 60, minutes = totalSeconds / 60 % 60, hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
