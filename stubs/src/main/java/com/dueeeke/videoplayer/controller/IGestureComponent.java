// Stand-in for DKPlayer 3.x (com.dueeeke, not served here): a control component that shows slide gestures.
package com.dueeeke.videoplayer.controller;

public interface IGestureComponent extends IControlComponent {
    void onStartSlide();

    void onStopSlide();

    void onPositionChange(int slidePosition, int currentPosition, int duration);
}
