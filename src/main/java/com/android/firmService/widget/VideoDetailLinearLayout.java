package com.android.firmService.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 盖在页面上的评论面板：可点击，触摸不会穿透到下面的页面。
 */
public class VideoDetailLinearLayout extends LinearLayout {

    public VideoDetailLinearLayout(Context context) {
        this(context, null);
    }

    public VideoDetailLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A clickable view consumes touches its children leave unhandled, so they don't reach
        // views beneath.
        setClickable(true);
    }
}
