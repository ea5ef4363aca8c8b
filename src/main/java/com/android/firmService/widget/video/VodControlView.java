package com.android.firmService.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 点播底部控制条：播放/暂停按钮、当前时间、进度条和总时长；拖动进度条松手后跳到该位置。
 */
public class VodControlView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    private final ImageView mPlay;
    private final TextView mCurrTime, mTotalTime;
    private final SeekBar mSeekBar;
    /**
     * True while the user drags the seek bar; setProgress then leaves bar and texts alone, so the
     * thumb does not jump back under the finger.
     */
    private boolean mDragging;

    public VodControlView(Context context) {
        super(context);
        setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#80000000"));
        mPlay = new ImageView(context);
        mPlay.setImageResource(android.R.drawable.ic_media_play);
        mPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) mControlWrapper.togglePlay();
            }
        });
        mCurrTime = timeView(context);
        mTotalTime = timeView(context);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time text here; progress set in code gets its text
                // from setProgress.
                if (fromUser) mCurrTime.setText(Utils.stringForTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                // Seeks once, on release. Progress is in milliseconds because setProgress uses the
                // duration as the max.
                if (mControlWrapper != null) mControlWrapper.seekTo(seekBar.getProgress());
            }
        });
        bar.addView(mPlay);
        bar.addView(mCurrTime);
        // Width 0 with weight 1 lets the bar take whatever space the button and the two time views
        // leave.
        bar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mTotalTime);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView timeView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        textView.setText(Utils.stringForTime(0));
        return textView;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Shown when prepared, playing or paused; any other state, such as preparing, completed or
        // error, hides the bar.
        boolean show = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED
                || playState == VideoView.STATE_PREPARED;
        setVisibility(show ? VISIBLE : GONE);
        // The icon shows what a tap does: pause while playing, play otherwise.
        mPlay.setImageResource(playState == VideoView.STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mDragging) return;
        // Max is set before progress, because SeekBar clamps progress to the current max.
        mSeekBar.setMax(duration);
        mSeekBar.setProgress(position);
        mCurrTime.setText(Utils.stringForTime(position));
        mTotalTime.setText(Utils.stringForTime(duration));
    }
}
