// Stand-in for DKPlayer 3.x (com.dueeeke, not served here): a controller layer over the video that hands the play
// state and progress to its control components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoController extends FrameLayout {
    private static final long PROGRESS_INTERVAL = 1000;
    protected ControlWrapper mControlWrapper;
    protected boolean mEnableOrientation;
    private final List<IControlComponent> components = new ArrayList<>();
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper == null || !mControlWrapper.isPlaying()) return;
            for (IControlComponent c : components) {
                c.setProgress((int) mControlWrapper.getDuration(), (int) mControlWrapper.getCurrentPosition());
            }
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void addControlComponent(IControlComponent... list) {
        for (IControlComponent c : list) {
            components.add(c);
            if (mControlWrapper != null) c.attach(mControlWrapper);
            addView(c.getView(), 0);
        }
    }

    /**
     * The flag is only stored here; in DKPlayer it switches fullscreen on device rotation.
     */
    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    public void setMediaPlayer(VideoView player) {
        mControlWrapper = new ControlWrapper(player);
        for (IControlComponent c : components) c.attach(mControlWrapper);
    }

    public void setPlayState(int playState) {
        for (IControlComponent c : components) c.onPlayStateChanged(playState);
        removeCallbacks(progress);
        if (playState == VideoView.STATE_PLAYING) post(progress);
    }
}
