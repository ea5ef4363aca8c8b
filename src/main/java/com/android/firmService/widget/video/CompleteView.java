package com.android.firmService.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 播放完成界面：半透明遮罩和重播按钮，点击从头重播。
 */
public class CompleteView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;

    public CompleteView(Context context) {
        super(context);
        // Hidden until onPlayStateChanged reports playback completed.
        setVisibility(GONE);
        setBackgroundColor(Color.parseColor("#80000000"));
        ImageView replay = new ImageView(context);
        replay.setImageResource(android.R.drawable.ic_media_play);
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The whole overlay takes the click, not only the centre icon.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before attach does nothing.
                if (mControlWrapper != null) {
                    // Seek first, so the replay starts at position 0 and not from the end where
                    // playback stopped.
                    mControlWrapper.seekTo(0);
                    mControlWrapper.start();
                }
            }
        });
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
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
    }
}
