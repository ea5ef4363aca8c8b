package com.android.firmService.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IGestureComponent;

/**
 * 左右滑动调进度时在画面中间显示 目标时间/总时长。
 */
public class GestureView extends FrameLayout implements IGestureComponent {
    private final TextView mText;

    public GestureView(Context context) {
        super(context);
        setVisibility(GONE);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(16);
        mText.setBackgroundColor(Color.parseColor("#80000000"));
        // This is 10 dp in pixels; at density 2.0 the padding is 20 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        mText.setPadding(padding, padding, padding, padding);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onStartSlide() {
        // Visible only between the start and stop of a slide.
        setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // Shows the slide target, not the playing position; 90 s of 300 s reads 01:30/05:00.
        mText.setText(Utils.stringForTime(slidePosition) + "/" + Utils.stringForTime(duration));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Visibility follows only the slide callbacks, not the play state.
     */
    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }
}
