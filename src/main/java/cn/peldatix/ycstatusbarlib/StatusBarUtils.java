package cn.peldatix.ycstatusbarlib;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具：高度和亮色模式（深色图标）。
 */
public class StatusBarUtils {

    /**
     * 状态栏高度（px），取系统的 status_bar_height，取不到时为 0。
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, so a missing resource gives
        // height 0 instead of a Resources.NotFoundException.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 状态栏亮色模式，图标和文字变深色。type 3 为 Android 6.0 以上的系统方式，也是唯一支持的方式；
     * 其他 type 或更低的系统版本不做处理。
     */
    public static void StatusBarLightMode(Activity activity, int type) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). ORing it in keeps any flags
        // already set on the decor view.
        if (type == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
