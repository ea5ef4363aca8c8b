// Stand-in for DKPlayer 3.x (com.dueeeke, not served here): a controller whose gesture components follow horizontal
// slides that seek the video.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public abstract class GestureVideoController extends BaseVideoController {
    private float downX;
    private int startPosition, slidePosition;
    private boolean sliding;

    public GestureVideoController(Context context) {
        super(context);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mControlWrapper == null) return super.onTouchEvent(ev);
        int duration = (int) mControlWrapper.getDuration();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startPosition = (int) mControlWrapper.getCurrentPosition();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (duration <= 0 || getWidth() == 0) break;
                slidePosition = Math.max(0, Math.min(duration, startPosition + (int) ((ev.getX() - downX) / getWidth() * duration)));
                for (IGestureComponent c : gestures()) {
                    if (!sliding) c.onStartSlide();
                    c.onPositionChange(slidePosition, startPosition, duration);
                }
                sliding = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    mControlWrapper.seekTo(slidePosition);
                    for (IGestureComponent c : gestures()) c.onStopSlide();
                    sliding = false;
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A single tap toggles play here; in DKPlayer a single tap shows or hides the
                    // controls and a double tap toggles play.
                    mControlWrapper.togglePlay();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private java.util.List<IGestureComponent> gestures() {
        java.util.List<IGestureComponent> list = new java.util.ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof IGestureComponent) list.add((IGestureComponent) getChildAt(i));
        }
        return list;
    }
}
