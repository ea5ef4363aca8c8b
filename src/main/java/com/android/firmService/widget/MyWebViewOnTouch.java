package com.android.firmService.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

/**
 * 列表条目里的 WebView：轻点（没有移动）时触发自己的 OnClickListener，WebView 本身不会触发。
 */
public class MyWebViewOnTouch extends WebView {
    private float downX, downY;

    public MyWebViewOnTouch(Context context) {
        super(context);
    }

    public MyWebViewOnTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // A tap is a release within touch slop of the down point on both axes. A larger
            // movement counts as a scroll and fires no click.
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                performClick();
            }
        }
        // Every event still goes to the WebView, so it keeps handling its own touches.
        return super.onTouchEvent(event);
    }
}
