package com.android.firmService.widget.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.firmService.R;

/**
 * 抽奖转盘：转盘图（6 格，顺时针从 1 编号，第 1 格从顶部开始）和中间的开始按钮（指针朝上）。
 * 点开始按钮只回调 rotateBefore，转盘在 startRotate 时才转，转几圈后让指定格停在顶部指针下。
 */
public class WheelSurfView extends RelativeLayout {
    private static final int TYPE_NUM = 6;
    /**
     * With six sections, each covers 60 degrees.
     */
    private static final float ANGLE = 360f / TYPE_NUM;
    private final ImageView wheel;
    private final ImageView goImg;
    private RotateListener rotateListener;
    private float currentAngle;
    /** 各次 startRotate 传入的 offset 之和：格子中线相对顶部的角度 */
    private float offsetAngle;
    private boolean isRotating;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new ImageView(context);
        wheel.setScaleType(ImageView.ScaleType.FIT_CENTER);
        wheel.setImageResource(R.mipmap.luck_draw_wheel);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImg = new ImageView(context);
        goImg.setImageResource(R.mipmap.luck_draw_go);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(goImg, lp);
        goImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while spinning, so a second draw cannot start in the middle of a turn.
                if (!isRotating && rotateListener != null) {
                    rotateListener.rotateBefore(goImg);
                }
            }
        });
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * 转 5 圈多后停在第 position 格（1..6）；offset 是转盘图格子中线相对顶部多出的角度，
     * 转盘停下后已对准格子中线，所以只在第一次转时传。
     */
    public void startRotate(final int position, int offset) {
        // A call during a spin is dropped, not queued.
        if (isRotating) {
            return;
        }
        // Offsets add up across calls; Java's % keeps the sign, so the sum stays within (-360,
        // 360).
        offsetAngle = (offsetAngle + offset) % 360;
        // The final angle mod 360, kept within 0..360 even for negative sums. For position 3 and
        // offset 0 it is 360 - 2 * 60 = 240 degrees.
        float rest = ((360 - (position - 1) * ANGLE - offsetAngle) % 360 + 360) % 360;
        // From the last whole turn at or below currentAngle, add five turns plus rest. The wheel
        // always moves forward more than four turns and ends at rest, whatever angle the last spin
        // stopped at.
        float target = (float) Math.floor(currentAngle / 360) * 360 + 360 * 5 + rest;
        // Set before start, so clicks and calls are locked out for the whole animation.
        isRotating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(currentAngle, target);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Tracks the animation so the next spin starts where this one stopped.
                currentAngle = (float) animation.getAnimatedValue();
                wheel.setRotation(currentAngle);
                if (rotateListener != null) {
                    rotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isRotating = false;
                if (rotateListener != null) {
                    // Reports the position that was asked for; des is always empty here.
                    rotateListener.rotateEnd(position, "");
                }
            }
        });
        animator.start();
    }
}
