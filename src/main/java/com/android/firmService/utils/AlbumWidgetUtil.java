package com.android.firmService.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.android.firmService.R;
import com.yanzhenjie.album.api.widget.Widget;

public class AlbumWidgetUtil {

    // 相册选择页：白色标题栏、深色状态栏文字
    public static Widget getLightUI(Context context, String title) {
        // The status bar and toolbar are both R.color.white, to match the light builder; the
        // caller supplies the title text.
        return Widget.newLightBuilder(context)
                .title(title)
                .statusBarColor(ContextCompat.getColor(context, R.color.white))
                .toolBarColor(ContextCompat.getColor(context, R.color.white))
                .build();
    }
}
