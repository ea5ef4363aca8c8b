package com.android.firmService.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮，拖动范围限制在父布局内。点击监听在松手时仍会回调，
 * 调用方用 isDrag() 区分这次是拖动还是点击。
 */
public class FreeView extends AppCompatImageView {
    private float lastX, lastY, downX, downY;
    private boolean isDrag;

    public FreeView(Context context) {
        super(context);
    }

    public FreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX(), y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every press starts out as a click. It becomes a drag once the finger moves past
                // touch slop from the down point, and stays a drag until the next down.
                isDrag = false;
                downX = lastX = x;
                downY = lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(x - downX) > slop || Math.abs(y - downY) > slop) {
                    isDrag = true;
                }
                if (isDrag && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // Translation sits on top of the layout position. Adding the movement since
                    // the last event keeps the button under the finger.
                    float tx = getTranslationX() + x - lastX, ty = getTranslationY() + y - lastY;
                    // The allowed range is -left .. parentWidth-right. For example, left 20 and
                    // right 120 in a 400 px parent gives -20..280.
                    setTranslationX(Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), tx)));
                    setTranslationY(Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), ty)));
                }
                lastX = x;
                lastY = y;
                break;
        }
        // super handles clicks, so the click listener still fires on release after a drag.
        return super.onTouchEvent(event);
    }
}
