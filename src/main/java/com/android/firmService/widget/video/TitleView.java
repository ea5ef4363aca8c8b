package com.android.firmService.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 顶部渐变条：暂停时显示，与底部控制条一起衬托画面上的控件。
 */
public class TitleView extends FrameLayout implements IControlComponent {

    public TitleView(Context context) {
        super(context);
        setVisibility(GONE);
        View shade = new View(context);
        // Fades from half-transparent black at the top edge to transparent.
        shade.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#80000000"), Color.TRANSPARENT}));
        // The shade is 48 dp tall, e.g. 144 px at density 3.0.
        addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density), Gravity.TOP));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Visible only while paused; every other state hides it.
        setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
    }
}
