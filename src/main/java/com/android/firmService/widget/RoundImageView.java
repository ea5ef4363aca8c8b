package com.android.firmService.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 视频封面用的圆角图片，圆角 6dp。
 */
public class RoundImageView extends ImageRadiusView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces the 4 dp default set by the parent constructor. setRadius takes pixels, so dp
        // is converted first.
        setRadius((int) (6 * context.getResources().getDisplayMetrics().density));
    }
}
