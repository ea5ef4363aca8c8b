package com.android.firmService.widget.wheel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * rotateBefore comes first; rotating and rotateEnd follow only once startRotate is called.
 */
public interface RotateListener {
    /** 转动中每一帧回调 */
    void rotating(ValueAnimator va);

    /** 停在第 position 格（从 1 起）时回调，des 为该格的说明 */
    void rotateEnd(int position, String des);

    /** 点了中间的开始按钮，调用方在这里请求抽奖结果，再调 startRotate */
    void rotateBefore(ImageView goImg);
}
