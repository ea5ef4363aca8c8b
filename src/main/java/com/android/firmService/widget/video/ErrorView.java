package com.android.firmService.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 播放出错界面：黑底提示文字，出错时显示。
 */
public class ErrorView extends LinearLayout implements IControlComponent {

    public ErrorView(Context context) {
        super(context);
        setVisibility(GONE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        // 显示时挡住下面的控制器，点击不再切换播放
        setClickable(true);
        TextView message = new TextView(context);
        // The text is fixed and is not taken from the error itself.
        message.setText("视频加载失败");
        message.setTextColor(Color.WHITE);
        message.setTextSize(14);
        addView(message);
    }

    /**
     * Nothing to control, because this view only shows a message.
     */
    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Shown only in STATE_ERROR; any later state hides it again.
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
    }
}
