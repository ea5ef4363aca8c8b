// Stand-in for Album 2.0.x (com.yanzhenjie): display helpers.
package com.yanzhenjie.album.util;

import android.content.res.Resources;

public class DisplayUtils {
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
