// Stand-in for DKPlayer 3.x (com.dueeeke, not served here): a view that a controller shows over the video.
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onPlayStateChanged(int playState);

    void setProgress(int duration, int position);
}
